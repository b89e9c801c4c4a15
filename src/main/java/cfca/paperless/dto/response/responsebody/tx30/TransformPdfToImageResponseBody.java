/*
 * Response body holding the image string produced from a PDF, empty until set; toString prints the
 * full string, which can be long for a large image.
 */
package cfca.paperless.dto.response.responsebody.tx30;

/**
 * PDF转换为图片的响应体
 */
public class TransformPdfToImageResponseBody {

    /** 图片数据的Base64编码 **/
    private String image = "";

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public String toString() {
        return new StringBuffer("TransformPdfToImageResponseBody")
                .append(" [image=").append(image)
                .append("]").toString();
    }
}
