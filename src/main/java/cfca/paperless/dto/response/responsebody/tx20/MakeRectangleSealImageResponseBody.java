/*
 * Response body holding a single image string for a rectangular seal, empty until set; toString
 * prints the full string, not just its length.
 */
package cfca.paperless.dto.response.responsebody.tx20;

/**
 * 制作长方形印章图片的响应体
 */
public class MakeRectangleSealImageResponseBody {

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
        return new StringBuffer("MakeRectangleSealImageResponseBody")
                .append(" [image=").append(image)
                .append("]").toString();
    }
}
