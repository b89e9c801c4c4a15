/*
 * Response for adding a watermark to a PDF. It pairs the inherited ResponseDto fields with an
 * AddWaterMarkToPdfResponseBody, which is null until it is set.
 */
package cfca.paperless.dto.response.tx10;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.response.responsebody.tx10.AddWaterMarkToPdfResponseBody;

/**
 * 添加水印的响应
 */
public class AddWaterMarkToPdfResponse extends ResponseDto {

    private AddWaterMarkToPdfResponseBody body;

    public AddWaterMarkToPdfResponseBody getBody() {
        return body;
    }

    public void setBody(AddWaterMarkToPdfResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // The body is concatenated directly, so a missing body shows as "null" rather than
        // throwing.
        return "AddWaterMarkToPdfResponse [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
