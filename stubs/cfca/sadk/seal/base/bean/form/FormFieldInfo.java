// Stand-in for the signing library's form field bean: a field name, the text to fill and the font to draw it with.
package cfca.sadk.seal.base.bean.form;

import cfca.sadk.pdftoolkit.core.font.PdfFont;

public class FormFieldInfo {

    private String fieldName;
    private String textValue;
    private PdfFont font;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getTextValue() {
        return textValue;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }

    public PdfFont getFont() {
        return font;
    }

    public void setFont(PdfFont font) {
        this.font = font;
    }
}
