/*
 * Describes one piece of text to place into a PDF. It carries a positioning mode, the coordinate
 * fields and keyword-offset fields both modes could use, the text itself and its font settings,
 * all as strings. Only type and textValue are validated. Whichever mode type selects, the fields
 * of the other mode keep their defaults.
 */
package cfca.paperless.dto.bean;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 合成到PDF中的文本
 */
public class TextBean {

    /** 定位类型，2：坐标定位，3：关键字定位 **/
    @NotBlank
    @Size(max = 1)
    private String type = "2";

    /** 页码 **/
    private String pageNo = "1";

    /** 左下角X坐标 **/
    private String lx = "0";

    /** 左下角Y坐标 **/
    private String ly = "0";

    /** 关键字 **/
    private String keyword = "";

    /** 相对关键字的X偏移 **/
    private String offsetX = "0";

    /** 相对关键字的Y偏移 **/
    private String offsetY = "0";

    /** 文本内容 **/
    @NotBlank
    private String textValue = "";

    /** 字体名称 **/
    private String textFontName = "";

    /** 字体大小，默认12 **/
    private String textFontSize = "";

    /** 字体颜色，十六进制 **/
    private String textColor = "";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The coordinate fields default to page 1 at 0,0 and carry no constraint.
     */
    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public String getLy() {
        return ly;
    }

    public void setLy(String ly) {
        this.ly = ly;
    }

    /**
     * The keyword defaults to empty and both offsets default to 0; none is validated.
     */
    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(String offsetX) {
        this.offsetX = offsetX;
    }

    public String getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(String offsetY) {
        this.offsetY = offsetY;
    }

    public String getTextValue() {
        return textValue;
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
    }

    public String getTextFontName() {
        return textFontName;
    }

    public void setTextFontName(String textFontName) {
        this.textFontName = textFontName;
    }

    /**
     * Starts empty; this class never fills in the size of 12 that the field comment names.
     */
    public String getTextFontSize() {
        return textFontSize;
    }

    public void setTextFontSize(String textFontSize) {
        this.textFontSize = textFontSize;
    }

    /**
     * No annotation checks the hexadecimal form.
     */
    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    @Override
    public String toString() {
        // Appends all eleven fields in declaration order, including the full text value.
        return new StringBuffer("TextBean")
                .append(" [type=").append(type)
                .append(", pageNo=").append(pageNo)
                .append(", lx=").append(lx)
                .append(", ly=").append(ly)
                .append(", keyword=").append(keyword)
                .append(", offsetX=").append(offsetX)
                .append(", offsetY=").append(offsetY)
                .append(", textValue=").append(textValue)
                .append(", textFontName=").append(textFontName)
                .append(", textFontSize=").append(textFontSize)
                .append(", textColor=").append(textColor)
                .append("]").toString();
    }
}
