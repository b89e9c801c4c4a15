/*
 * Response for generating a square seal image. It carries a MakeSquareSealImageResponseBody on top
 * of the common ResponseDto fields.
 */
package cfca.paperless.dto.response.tx20;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.response.responsebody.tx20.MakeSquareSealImageResponseBody;

/**
 * 制作方形印章图片的响应
 */
public class MakeSquareSealImageResponse extends ResponseDto {

    private MakeSquareSealImageResponseBody body;

    public MakeSquareSealImageResponseBody getBody() {
        return body;
    }

    public void setBody(MakeSquareSealImageResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // The body is rendered through its own toString, and null prints as "null". The inherited
        // fields follow it.
        return "MakeSquareSealImageResponse [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
