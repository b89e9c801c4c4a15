/*
 * Carries a TransformImageToPdfRequestBody on top of the inherited RequestDto fields; no
 * constructor here sets a transaction code, so the code is whatever RequestDto holds unless a
 * caller sets it.
 */
package cfca.paperless.dto.request.tx30;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx30.TransformImageToPdfRequestBody;

/**
 * 图片转换为PDF的请求报文
 */
public class TransformImageToPdfRequest extends RequestDto {

    private TransformImageToPdfRequestBody body;

    public TransformImageToPdfRequestBody getBody() {
        return body;
    }

    public void setBody(TransformImageToPdfRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // A body that was never set prints as body=null.
        return "TransformImageToPdfRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
