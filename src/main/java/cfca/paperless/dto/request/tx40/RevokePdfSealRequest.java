/*
 * Request envelope for transaction Tx4006 that carries a RevokePdfSealRequestBody; the code is set
 * in the constructor, so a caller supplies only the body.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.RevokePdfSealRequestBody;

/**
 * 撤销PDF文件签章的请求报文
 */
public class RevokePdfSealRequest extends RequestDto {

    /** 请求报文体 **/
    private RevokePdfSealRequestBody body = null;

    public RevokePdfSealRequest() {
        setTxCode("Tx4006");
    }

    public RevokePdfSealRequestBody getBody() {
        return body;
    }

    public void setBody(RevokePdfSealRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // Produces RevokePdfSealRequest [body=..., toString()=...] and prints null when no body
        // has been set.
        return new StringBuffer("RevokePdfSealRequest")
                .append(" [body=").append(body)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
