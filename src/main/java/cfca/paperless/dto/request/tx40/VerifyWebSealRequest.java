/*
 * Request message wrapping a VerifyWebSealRequestBody; the constructor fixes transaction code
 * Tx4018, so callers only need to provide the body through setBody.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.VerifyWebSealRequestBody;

/**
 * 验证网页签章的请求报文
 */
public class VerifyWebSealRequest extends RequestDto {

    /** 请求报文体 **/
    private VerifyWebSealRequestBody body = null;

    public VerifyWebSealRequest() {
        setTxCode("Tx4018");
    }

    public VerifyWebSealRequestBody getBody() {
        return body;
    }

    public void setBody(VerifyWebSealRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // The body's own toString supplies its part, and the parent's toString is nested after it
        // in one bracketed string.
        return new StringBuffer("VerifyWebSealRequest")
                .append(" [body=").append(body)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
