/*
 * Request message wrapping a VerifyMessageSealRequestBody; construction stamps transaction code
 * Tx4019 through the inherited setter, leaving only the body for the caller to set.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.VerifyMessageSealRequestBody;

/**
 * 验证报文签章的请求报文
 */
public class VerifyMessageSealRequest extends RequestDto {

    /** 请求报文体 **/
    private VerifyMessageSealRequestBody body = null;

    public VerifyMessageSealRequest() {
        setTxCode("Tx4019");
    }

    public VerifyMessageSealRequestBody getBody() {
        return body;
    }

    public void setBody(VerifyMessageSealRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // An unset body prints as null, because StringBuffer.append(Object) turns a null reference
        // into that text instead of throwing.
        return new StringBuffer("VerifyMessageSealRequest")
                .append(" [body=").append(body)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
