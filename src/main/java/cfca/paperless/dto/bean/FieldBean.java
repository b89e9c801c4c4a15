/*
 * Describes the value to put into one named PDF form field. The field name and the field type are
 * required under javax.validation. The type defaults to "text" and the value to an empty string.
 */
package cfca.paperless.dto.bean;

import javax.validation.constraints.NotBlank;

/**
 * PDF表单域的填充内容
 */
public class FieldBean {

    /** 域名称 **/
    @NotBlank
    private String fieldId = "";

    /** 域类型，text：文本域，checkbox：复选框 **/
    @NotBlank
    private String fieldType = "text";

    /** 域值 **/
    private String fieldValue = "";

    /** 字体名称 **/
    private String fontName = "";

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    /**
     * There is no constraint, so an empty value is valid for either field type.
     */
    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public String getFontName() {
        return fontName;
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    /**
     * Prints all four fields, including the full field value.
     */
    @Override
    public String toString() {
        return new StringBuffer("FieldBean")
                .append(" [fieldId=").append(fieldId)
                .append(", fieldType=").append(fieldType)
                .append(", fieldValue=").append(fieldValue)
                .append(", fontName=").append(fontName)
                .append("]").toString();
    }
}
