/*
 * Holds the page range, placement, spacing, rotation, opacity, layering and size settings for a
 * PDF watermark. The mark itself is either a text string or image bytes. Every value except the
 * image bytes is a string with a default. Only fromPage, toPage and isAboveText carry validation
 * annotations, and nothing here enforces that just one of text or image is supplied. toString logs
 * the image as a byte count.
 */
package cfca.paperless.dto.bean;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 添加水印的策略，文本水印与图片水印二选一
 */
public class WaterMarkStrategy {

    /** 水印起始页码，0表示全部页 **/
    @NotBlank
    @Size(max = 6)
    private String fromPage = "0";

    /** 水印结束页码 **/
    @Size(max = 6)
    private String toPage = "";

    /** 水印文本 **/
    private String waterMarkText = "";

    /** 水印图片字节数据 **/
    private byte[] waterMarkImageData = null;

    /** 水印X坐标 **/
    private String absoluteX = "0";

    /** 水印Y坐标 **/
    private String absoluteY = "0";

    /** 水印横向间距 **/
    private String apartX = "-1";

    /** 水印纵向间距 **/
    private String apartY = "-1";

    /** 旋转角度 **/
    private String rotationDegree = "0";

    /** 透明度 **/
    private String alpha = "1";

    /** 文本颜色，十六进制 **/
    private String color = "";

    /** 文本字体大小，默认12 **/
    private String fontSize = "";

    /** 水印层次，1：置于文字下方，其他：置于文字上方 **/
    @Size(max = 1)
    private String isAboveText = "0";

    /** 图片水印宽 **/
    private String fitWidth = "0";

    /** 图片水印高 **/
    private String fitHeight = "0";

    public String getFromPage() {
        return fromPage;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    public String getToPage() {
        return toPage;
    }

    public void setToPage(String toPage) {
        this.toPage = toPage;
    }

    /**
     * The text defaults to empty and is not validated; an empty text with null image data still
     * passes validation.
     */
    public String getWaterMarkText() {
        return waterMarkText;
    }

    public void setWaterMarkText(String waterMarkText) {
        this.waterMarkText = waterMarkText;
    }

    /**
     * The array is stored and returned as the same reference, so changes the caller makes after
     * setting are visible through this getter.
     */
    public byte[] getWaterMarkImageData() {
        return waterMarkImageData;
    }

    public void setWaterMarkImageData(byte[] waterMarkImageData) {
        this.waterMarkImageData = waterMarkImageData;
    }

    /**
     * The position values default to 0 and carry no constraint.
     */
    public String getAbsoluteX() {
        return absoluteX;
    }

    public void setAbsoluteX(String absoluteX) {
        this.absoluteX = absoluteX;
    }

    public String getAbsoluteY() {
        return absoluteY;
    }

    public void setAbsoluteY(String absoluteY) {
        this.absoluteY = absoluteY;
    }

    /**
     * Both spacing values start at -1 and carry no constraint.
     */
    public String getApartX() {
        return apartX;
    }

    public void setApartX(String apartX) {
        this.apartX = apartX;
    }

    public String getApartY() {
        return apartY;
    }

    public void setApartY(String apartY) {
        this.apartY = apartY;
    }

    /**
     * Rotation defaults to 0 and alpha to 1; neither is range-checked, so any string is accepted.
     */
    public String getRotationDegree() {
        return rotationDegree;
    }

    public void setRotationDegree(String rotationDegree) {
        this.rotationDegree = rotationDegree;
    }

    public String getAlpha() {
        return alpha;
    }

    public void setAlpha(String alpha) {
        this.alpha = alpha;
    }

    /**
     * colour and fontSize start empty and carry no validation.
     */
    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public String getIsAboveText() {
        return isAboveText;
    }

    public void setIsAboveText(String isAboveText) {
        this.isAboveText = isAboveText;
    }

    /**
     * Both fit dimensions default to 0 and are not validated.
     */
    public String getFitWidth() {
        return fitWidth;
    }

    public void setFitWidth(String fitWidth) {
        this.fitWidth = fitWidth;
    }

    public String getFitHeight() {
        return fitHeight;
    }

    public void setFitHeight(String fitHeight) {
        this.fitHeight = fitHeight;
    }

    @Override
    public String toString() {
        // Reports the image data only by length, 0 when it is null; every string field is printed
        // in full.
        return new StringBuffer("WaterMarkStrategy")
                .append(" [fromPage=").append(fromPage)
                .append(", toPage=").append(toPage)
                .append(", waterMarkText=").append(waterMarkText)
                .append(", waterMarkImageData.length=").append(waterMarkImageData == null ? 0 : waterMarkImageData.length)
                .append(", absoluteX=").append(absoluteX)
                .append(", absoluteY=").append(absoluteY)
                .append(", apartX=").append(apartX)
                .append(", apartY=").append(apartY)
                .append(", rotationDegree=").append(rotationDegree)
                .append(", alpha=").append(alpha)
                .append(", color=").append(color)
                .append(", fontSize=").append(fontSize)
                .append(", isAboveText=").append(isAboveText)
                .append(", fitWidth=").append(fitWidth)
                .append(", fitHeight=").append(fitHeight)
                .append("]").toString();
    }
}
