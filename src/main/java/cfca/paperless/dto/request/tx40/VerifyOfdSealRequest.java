/*
 * Request message wrapping a VerifyOfdSealRequestBody; the no-argument constructor sets
 * transaction code Tx4105, so callers fill in only the body.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.VerifyOfdSealRequestBody;

/**
 * 验证OFD文件签章的请求报文
 */
public class VerifyOfdSealRequest extends RequestDto {

    /** 请求报文体 **/
    private VerifyOfdSealRequestBody body = null;

    public VerifyOfdSealRequest() {
        setTxCode("Tx4105");
    }

    public VerifyOfdSealRequestBody getBody() {
        return body;
    }

    public void setBody(VerifyOfdSealRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // The parent's toString is nested after the body, so the inherited fields' text appears in
        // the same string as the body's.
        return new StringBuffer("VerifyOfdSealRequest")
                .append(" [body=").append(body)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
