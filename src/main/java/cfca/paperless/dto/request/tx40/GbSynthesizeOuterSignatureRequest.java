/*
 * Request envelope for transaction Tx4208 with a SynthesizeOuterSignatureRequestBody payload that
 * starts as null.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.SynthesizeOuterSignatureRequestBody;

/**
 * 合成国标外部签名的请求报文
 */
public class GbSynthesizeOuterSignatureRequest extends RequestDto {

    /** 请求报文体 **/
    private SynthesizeOuterSignatureRequestBody body = null;

    /**
     * Each instance gets code Tx4208 through the inherited setter.
     */
    public GbSynthesizeOuterSignatureRequest() {
        setTxCode("Tx4208");
    }

    public SynthesizeOuterSignatureRequestBody getBody() {
        return body;
    }

    public void setBody(SynthesizeOuterSignatureRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // StringBuffer.append(Object) writes an unset body as null, and the parent's toString is
        // appended inside the same brackets.
        return new StringBuffer("GbSynthesizeOuterSignatureRequest")
                .append(" [body=").append(body)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
