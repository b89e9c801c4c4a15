/*
 * Response for generating a rectangular seal image. It wraps a MakeRectangleSealImageResponseBody
 * together with the inherited ResponseDto fields.
 */
package cfca.paperless.dto.response.tx20;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.response.responsebody.tx20.MakeRectangleSealImageResponseBody;

/**
 * 制作长方形印章图片的响应
 */
public class MakeRectangleSealImageResponse extends ResponseDto {

    private MakeRectangleSealImageResponseBody body;

    public MakeRectangleSealImageResponseBody getBody() {
        return body;
    }

    public void setBody(MakeRectangleSealImageResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // An unset body prints as "null" rather than throwing. A set body is printed by its own
        // toString, followed by the parent's text.
        return "MakeRectangleSealImageResponse [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
