/*
 * Describes one image to place in a PDF, located either by page and lower-left coordinates or by a
 * keyword plus offsets. The type code picks the method, and the fields for the other method keep
 * their defaults. The image itself comes as a base64 string. Width and height of "0" mean the
 * image's original size.
 */
package cfca.paperless.dto.bean;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 合成到PDF中的图片
 */
public class ImageInfoBean {

    /** 定位类型，2：坐标定位，3：关键字定位 **/
    @NotBlank
    @Size(max = 1)
    private String type = "2";

    /** 页码，关键字定位时0表示查找所有页 **/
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

    /** 图片数据的Base64编码 **/
    @NotBlank
    private String imageSource = "";

    /** 图片宽，0表示取图片原始大小 **/
    private String width = "0";

    /** 图片高，0表示取图片原始大小 **/
    private String height = "0";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPageNo() {
        return pageNo;
    }

    /**
     * Defaults to "1". Per the field comment, "0" means all pages, but only when locating by
     * keyword.
     */
    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getLx() {
        return lx;
    }

    /**
     * Lx and ly default to "0", which is the lower-left corner. They are used when type is "2".
     */
    public void setLx(String lx) {
        this.lx = lx;
    }

    public String getLy() {
        return ly;
    }

    public void setLy(String ly) {
        this.ly = ly;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Empty by default and not required by validation, even when type is "3".
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getOffsetX() {
        return offsetX;
    }

    /**
     * Both offsets default to "0" and are relative to where the keyword is found.
     */
    public void setOffsetX(String offsetX) {
        this.offsetX = offsetX;
    }

    public String getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(String offsetY) {
        this.offsetY = offsetY;
    }

    public String getImageSource() {
        return imageSource;
    }

    /**
     * The only required field besides type, and it starts empty, so it must be set before
     * validation passes.
     */
    public void setImageSource(String imageSource) {
        this.imageSource = imageSource;
    }

    public String getWidth() {
        return width;
    }

    /**
     * A value of "0" (the default) keeps the original width. The height works the same way.
     */
    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * Prints every field, including the whole base64 image string, so the output grows with the
     * size of the image.
     */
    @Override
    public String toString() {
        return new StringBuffer("ImageInfoBean")
                .append(" [type=").append(type)
                .append(", pageNo=").append(pageNo)
                .append(", lx=").append(lx)
                .append(", ly=").append(ly)
                .append(", keyword=").append(keyword)
                .append(", offsetX=").append(offsetX)
                .append(", offsetY=").append(offsetY)
                .append(", imageSource=").append(imageSource)
                .append(", width=").append(width)
                .append(", height=").append(height)
                .append("]").toString();
    }
}
