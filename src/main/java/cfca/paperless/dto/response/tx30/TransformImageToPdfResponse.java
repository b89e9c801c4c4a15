/*
 * Response for converting images into a PDF. It stores a TransformImageToPdfResponseBody next to
 * the inherited ResponseDto fields.
 */
package cfca.paperless.dto.response.tx30;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.response.responsebody.tx30.TransformImageToPdfResponseBody;

/**
 * 图片转换为PDF的响应
 */
public class TransformImageToPdfResponse extends ResponseDto {

    private TransformImageToPdfResponseBody body;

    public TransformImageToPdfResponseBody getBody() {
        return body;
    }

    public void setBody(TransformImageToPdfResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // Concatenation handles a null body by printing "null". The output size therefore depends
        // on how the body prints itself.
        return "TransformImageToPdfResponse [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
