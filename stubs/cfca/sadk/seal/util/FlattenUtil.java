// Stand-in for the signing library's flatten helper: flattens AcroForm fields into the page content with PDFBox.
package cfca.sadk.seal.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;

public class FlattenUtil {

    /** Flattens the named fields, or every field when fieldNames is null; a PDF without form is returned re-saved. */
    public static byte[] flattenFields(byte[] pdfData, String[] fieldNames) throws IOException {
        try (PDDocument document = Loader.loadPDF(pdfData)) {
            PDAcroForm form = document.getDocumentCatalog().getAcroForm(null);
            if (form != null) {
                if (form.getNeedAppearances()) {
                    form.refreshAppearances();
                }
                if (fieldNames == null) {
                    form.flatten();
                } else {
                    List<PDField> fields = new ArrayList<PDField>();
                    for (String name : fieldNames) {
                        PDField field = form.getField(name);
                        if (field != null) {
                            fields.add(field);
                        }
                    }
                    form.flatten(fields, false);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            document.save(out);
            return out.toByteArray();
        }
    }
}
