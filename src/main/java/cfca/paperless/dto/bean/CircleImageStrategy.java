/*
 * Carries the settings for drawing a round seal image: its shape, size, unit and resolution, the
 * main text and font, an optional middle text, and an optional seal code with its own font and
 * position ratios. Every value is kept as a string and none is parsed here. The javax.validation
 * annotations take effect only when a validator runs on the bean. Four required fields start empty
 * (imageName, imageWidth, imageHeight and fontSize), so a new instance fails validation until all
 * four are set.
 */
package cfca.paperless.dto.bean;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 制作圆形印章图片的策略
 */
public class CircleImageStrategy {

    /** 印章形状，3：圆形章，4：带五角星圆形章 **/
    @NotBlank
    @Size(max = 1)
    private String imageShape = "3";

    /** 印章名称 **/
    @NotBlank
    private String imageName = "";

    /** 图片宽 **/
    @NotBlank
    private String imageWidth = "";

    /** 图片高 **/
    @NotBlank
    private String imageHeight = "";

    /** 字体大小 **/
    @NotBlank
    private String fontSize = "";

    /** 单位，1：mm，2：px **/
    @Size(max = 1)
    private String unit = "2";

    /** 分辨率 **/
    private String dpi = "96";

    /** 字体名称 **/
    private String family = "";

    /** 印章中间文字 **/
    private String imageName2 = "";

    /** 中间文字字体大小 **/
    private String imageName2FontSize = "12";

    /** 中间文字横向位置比例 **/
    private String imageName2RatioX = "0.5";

    /** 中间文字纵向位置比例 **/
    private String imageName2RatioY = "0.5";

    /** 特殊印章编码 **/
    private String businessCode = "";

    /** 印章编码字体名称 **/
    private String businessFamily = "";

    /** 印章编码字体大小 **/
    private String businessFontSize = "12";

    /** 印章编码横向位置比例 **/
    private String businessRatioX = "0.5";

    /** 印章编码纵向位置比例 **/
    private String businessRatioY = "0.5";

    /**
     * Defaults to "3", a plain round seal, per the field comment.
     */
    public String getImageShape() {
        return imageShape;
    }

    public void setImageShape(String imageShape) {
        this.imageShape = imageShape;
    }

    public String getImageName() {
        return imageName;
    }

    /**
     * Required, and it starts empty, so it must be set before validation will pass.
     */
    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getImageWidth() {
        return imageWidth;
    }

    /**
     * Stored as text with no numeric check, so "120" and "abc" are both accepted here. The value
     * is in mm or px depending on unit.
     */
    public void setImageWidth(String imageWidth) {
        this.imageWidth = imageWidth;
    }

    public String getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(String imageHeight) {
        this.imageHeight = imageHeight;
    }

    public String getFontSize() {
        return fontSize;
    }

    /**
     * Required. Like the width and height, it is stored without being parsed.
     */
    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDpi() {
        return dpi;
    }

    /**
     * Defaults to "96". It has no validation annotation, so an empty value passes.
     */
    public void setDpi(String dpi) {
        this.dpi = dpi;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getImageName2() {
        return imageName2;
    }

    /**
     * Optional and empty by default. Its font size and X/Y ratios default to "12", "0.5" and "0.5"
     * even when no middle text is set.
     */
    public void setImageName2(String imageName2) {
        this.imageName2 = imageName2;
    }

    public String getImageName2FontSize() {
        return imageName2FontSize;
    }

    /**
     * A plain string with no constraint. Its default is "12", not the main fontSize.
     */
    public void setImageName2FontSize(String imageName2FontSize) {
        this.imageName2FontSize = imageName2FontSize;
    }

    public String getImageName2RatioX() {
        return imageName2RatioX;
    }

    /**
     * Stored unparsed, so a value outside 0 to 1 is not rejected here.
     */
    public void setImageName2RatioX(String imageName2RatioX) {
        this.imageName2RatioX = imageName2RatioX;
    }

    public String getImageName2RatioY() {
        return imageName2RatioY;
    }

    public void setImageName2RatioY(String imageName2RatioY) {
        this.imageName2RatioY = imageName2RatioY;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    /**
     * Optional and empty by default. The business font and ratio fields apply to this code.
     */
    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getBusinessFamily() {
        return businessFamily;
    }

    public void setBusinessFamily(String businessFamily) {
        this.businessFamily = businessFamily;
    }

    public String getBusinessFontSize() {
        return businessFontSize;
    }

    /**
     * Defaults to "12", separately from the middle text's font size.
     */
    public void setBusinessFontSize(String businessFontSize) {
        this.businessFontSize = businessFontSize;
    }

    public String getBusinessRatioX() {
        return businessRatioX;
    }

    /**
     * Like the middle-text ratios, this is an unchecked string whose default is "0.5".
     */
    public void setBusinessRatioX(String businessRatioX) {
        this.businessRatioX = businessRatioX;
    }

    public String getBusinessRatioY() {
        return businessRatioY;
    }

    public void setBusinessRatioY(String businessRatioY) {
        this.businessRatioY = businessRatioY;
    }

    /**
     * Prints all seventeen fields in declaration order.
     */
    @Override
    public String toString() {
        return new StringBuffer("CircleImageStrategy")
                .append(" [imageShape=").append(imageShape)
                .append(", imageName=").append(imageName)
                .append(", imageWidth=").append(imageWidth)
                .append(", imageHeight=").append(imageHeight)
                .append(", fontSize=").append(fontSize)
                .append(", unit=").append(unit)
                .append(", dpi=").append(dpi)
                .append(", family=").append(family)
                .append(", imageName2=").append(imageName2)
                .append(", imageName2FontSize=").append(imageName2FontSize)
                .append(", imageName2RatioX=").append(imageName2RatioX)
                .append(", imageName2RatioY=").append(imageName2RatioY)
                .append(", businessCode=").append(businessCode)
                .append(", businessFamily=").append(businessFamily)
                .append(", businessFontSize=").append(businessFontSize)
                .append(", businessRatioX=").append(businessRatioX)
                .append(", businessRatioY=").append(businessRatioY)
                .append("]").toString();
    }
}
