/*
 * Holds, as strings, the settings for drawing a rectangular seal image: shape code, seal name,
 * size, font size, unit, resolution, font family and colour. Every field has a default. The Bean
 * Validation annotations take effect only when a validator is run over an instance. toString joins
 * every value for logging.
 */
package cfca.paperless.dto.bean;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 制作长方形印章图片的策略
 */
public class RectangleImageStrategy {

    /** 印章形状，2：无底框长方形，21：带底框长方形 **/
    @NotBlank
    @Size(max = 2)
    private String imageShape = "2";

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

    /** 字体颜色，RRGGBB **/
    private String color = "FF0000";

    public String getImageShape() {
        return imageShape;
    }

    public void setImageShape(String imageShape) {
        this.imageShape = imageShape;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(String imageWidth) {
        this.imageWidth = imageWidth;
    }

    public String getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(String imageHeight) {
        this.imageHeight = imageHeight;
    }

    /**
     * Like width and height, fontSize is only checked for being non-blank. Any non-blank text,
     * numeric or not, passes validation.
     */
    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * dpi carries no validation constraint; its default is 96.
     */
    public String getDpi() {
        return dpi;
    }

    public void setDpi(String dpi) {
        this.dpi = dpi;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    /**
     * No annotation checks the RRGGBB format, so a malformed colour string is kept as given.
     */
    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    @Override
    public String toString() {
        // Appends every field name and value in declaration order, with no value masked or
        // shortened.
        return new StringBuffer("RectangleImageStrategy")
                .append(" [imageShape=").append(imageShape)
                .append(", imageName=").append(imageName)
                .append(", imageWidth=").append(imageWidth)
                .append(", imageHeight=").append(imageHeight)
                .append(", fontSize=").append(fontSize)
                .append(", unit=").append(unit)
                .append(", dpi=").append(dpi)
                .append(", family=").append(family)
                .append(", color=").append(color)
                .append("]").toString();
    }
}
