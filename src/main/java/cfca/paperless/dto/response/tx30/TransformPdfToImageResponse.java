/*
 * Response for rendering a PDF into images. It pairs a TransformPdfToImageResponseBody with the
 * common fields from ResponseDto.
 */
package cfca.paperless.dto.response.tx30;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.response.responsebody.tx30.TransformPdfToImageResponseBody;

/**
 * PDF转换为图片的响应
 */
public class TransformPdfToImageResponse extends ResponseDto {

    private TransformPdfToImageResponseBody body;

    public TransformPdfToImageResponseBody getBody() {
        return body;
    }

    public void setBody(TransformPdfToImageResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // A missing body is printed as "null". Otherwise the body's own toString is used, and then
        // the parent's text.
        return "TransformPdfToImageResponse [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
