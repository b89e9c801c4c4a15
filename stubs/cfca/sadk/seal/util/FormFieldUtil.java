// Stand-in for the signing library's form field helper: fills AcroForm text fields and check boxes with PDFBox.
package cfca.sadk.seal.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDCheckBox;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;
import org.apache.pdfbox.pdmodel.interactive.form.PDTextField;

import cfca.sadk.seal.base.bean.form.FormFieldInfo;

public class FormFieldUtil {

    private static final List<String> CHECKED = Arrays.asList("true", "1", "yes", "on", "checked");

    /**
     * Fills each listed text field (drawn with its font when one is given) and then flattens the fields named in
     * flattenFields (null: none). A listed field that is missing or no text field throws unless ignoreMissing; with
     * checkMaxLength a value longer than the field's MaxLen throws.
     */
    public static byte[] fillAndCheckTextFormField(byte[] pdfData, List<FormFieldInfo> fieldInfos, String[] flattenFields,
            boolean ignoreMissing, boolean checkMaxLength) throws IOException {
        try (PDDocument document = Loader.loadPDF(pdfData)) {
            PDAcroForm form = acroForm(document);
            // 字段外观中用到的字形由此处取子集（外观流不登记到文档的子集字体中）
            Set<PDFont> subsetFonts = new HashSet<PDFont>();
            for (FormFieldInfo info : fieldInfos) {
                PDField field = form.getField(info.getFieldName());
                if (!(field instanceof PDTextField)) {
                    if (ignoreMissing) {
                        continue;
                    }
                    throw new IOException("text field not found: " + info.getFieldName());
                }
                PDTextField textField = (PDTextField) field;
                String value = info.getTextValue() == null ? "" : info.getTextValue();
                if (checkMaxLength && textField.getMaxLen() >= 0
                        && value.codePointCount(0, value.length()) > textField.getMaxLen()) {
                    throw new IOException("value too long for field " + info.getFieldName() + ", MaxLen "
                            + textField.getMaxLen());
                }
                PDFont font = info.getFont() != null ? info.getFont().getPDFont(document) : null;
                if (font != null) {
                    useFont(form, textField, font);
                }
                textField.setValue(value);
                if (font != null && font.willBeSubset()) {
                    value.codePoints().forEach(font::addToSubset);
                    subsetFonts.add(font);
                }
            }
            for (PDFont font : subsetFonts) {
                font.subset();
            }
            if (flattenFields != null) {
                List<PDField> fields = new ArrayList<PDField>();
                for (String name : flattenFields) {
                    PDField field = form.getField(name);
                    if (field != null) {
                        fields.add(field);
                    }
                }
                form.flatten(fields, false);
            }
            return save(document);
        }
    }

    /**
     * Checks a check box whose value is one of its export values or true/1/yes/on/checked and unchecks it
     * otherwise. With strict a named field that is missing or no check box throws, else it is skipped.
     */
    public static byte[] fillCheckBox(byte[] pdfData, Map<String, String> values, boolean strict) throws IOException {
        try (PDDocument document = Loader.loadPDF(pdfData)) {
            PDAcroForm form = acroForm(document);
            for (Map.Entry<String, String> entry : values.entrySet()) {
                PDField field = form.getField(entry.getKey());
                if (!(field instanceof PDCheckBox)) {
                    if (!strict) {
                        continue;
                    }
                    throw new IOException("check box not found: " + entry.getKey());
                }
                PDCheckBox checkBox = (PDCheckBox) field;
                String value = entry.getValue() == null ? "" : entry.getValue();
                if (checkBox.getOnValues().contains(value)) {
                    checkBox.setValue(value);
                } else if (CHECKED.contains(value.toLowerCase())) {
                    checkBox.check();
                } else {
                    checkBox.unCheck();
                }
            }
            return save(document);
        }
    }

    /** The form with appearances built by PDFBox (NeedAppearances off). */
    private static PDAcroForm acroForm(PDDocument document) throws IOException {
        PDAcroForm form = document.getDocumentCatalog().getAcroForm(null);
        if (form == null) {
            throw new IOException("pdf has no form fields");
        }
        form.setNeedAppearances(false);
        return form;
    }

    /** Puts the font in the form's resources and into the field's DA, keeping size and colour. */
    private static void useFont(PDAcroForm form, PDTextField field, PDFont font) {
        PDResources resources = form.getDefaultResources();
        if (resources == null) {
            resources = new PDResources();
            form.setDefaultResources(resources);
        }
        String fontTf = "/" + resources.add(font).getName() + " $1 Tf";
        String da = field.getDefaultAppearance();
        String regex = "/\\S+\\s+(-?[\\d.]+)\\s+Tf";
        String newDa = da != null && da.matches("(?s).*" + regex + ".*") ? da.replaceFirst(regex, fontTf)
                : fontTf.replace("$1", "0") + " 0 g";
        field.setDefaultAppearance(newDa);
        for (PDAnnotationWidget widget : field.getWidgets()) {
            if (widget.getCOSObject().containsKey(COSName.DA)) {
                widget.getCOSObject().setString(COSName.DA, newDa);
            }
        }
    }

    private static byte[] save(PDDocument document) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        document.save(out);
        return out.toByteArray();
    }
}
