/*
 * Wraps the raw bytes of one image that is to become a PDF, with a toString that reports only the
 * byte count.
 */
package cfca.paperless.dto.bean;

/**
 * 待转换为PDF的图片
 */
public class ImageBean {

    /** 图片字节数据 **/
    private byte[] imageData = null;

    public byte[] getImageData() {
        return imageData;
    }

    /**
     * Stores the array reference itself, so changes the caller later makes to the array are
     * visible through this bean.
     */
    public void setImageData(byte[] imageData) {
        this.imageData = imageData;
    }

    @Override
    public String toString() {
        return new StringBuffer("ImageBean")
                .append(" [imageData.length=").append(imageData == null ? 0 : imageData.length)
                .append("]").toString();
    }
}
