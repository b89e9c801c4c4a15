/*
 * Response for generating a circular seal image. It holds a MakeCircleSealImageResponseBody beside
 * the common ResponseDto fields, and the body is null until it is set.
 */
package cfca.paperless.dto.response.tx20;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.response.responsebody.tx20.MakeCircleSealImageResponseBody;

/**
 * 制作圆形印章图片的响应
 */
public class MakeCircleSealImageResponse extends ResponseDto {

    private MakeCircleSealImageResponseBody body;

    public MakeCircleSealImageResponseBody getBody() {
        return body;
    }

    public void setBody(MakeCircleSealImageResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // Concatenation shows a missing body as "null". The body's toString decides what of the
        // image data reaches the log.
        return "MakeCircleSealImageResponse [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
