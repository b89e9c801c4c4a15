/*
 * Response for adding a cross (straddle) seal. It puts a type-specific body on top of the common
 * fields inherited from ResponseDto.
 */
package cfca.paperless.dto.response.tx10;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.response.responsebody.tx10.AddCrossToPdfResponseBody;

/**
 * 添加骑缝的响应
 */
public class AddCrossToPdfResponse extends ResponseDto {

    private AddCrossToPdfResponseBody body;

    public AddCrossToPdfResponseBody getBody() {
        return body;
    }

    public void setBody(AddCrossToPdfResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // String concatenation prints "null" when no body is set. Otherwise it uses the body's own
        // toString, followed by the inherited ResponseDto text.
        return "AddCrossToPdfResponse [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
