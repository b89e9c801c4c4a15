/*
 * Carries a TransformPdfToImageRequestBody on top of the inherited RequestDto fields; no
 * constructor here sets a transaction code, so the code is whatever RequestDto holds unless a
 * caller sets it.
 */
package cfca.paperless.dto.request.tx30;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx30.TransformPdfToImageRequestBody;

/**
 * PDF转换为图片的请求报文
 */
public class TransformPdfToImageRequest extends RequestDto {

    private TransformPdfToImageRequestBody body;

    public TransformPdfToImageRequestBody getBody() {
        return body;
    }

    public void setBody(TransformPdfToImageRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // A body that was never set prints as body=null.
        return "TransformPdfToImageRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
