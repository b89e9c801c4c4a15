/*
 * Request envelope for transaction Tx4108 that carries a SynthesizeOfdOuterSignatureRequestBody;
 * the code is fixed in the constructor, so a caller sets only the body.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.SynthesizeOfdOuterSignatureRequestBody;

/**
 * 合成OFD外部签名的请求报文
 */
public class SynthesizeOfdOuterSignatureRequest extends RequestDto {

    /** 请求报文体 **/
    private SynthesizeOfdOuterSignatureRequestBody body = null;

    public SynthesizeOfdOuterSignatureRequest() {
        setTxCode("Tx4108");
    }

    public SynthesizeOfdOuterSignatureRequestBody getBody() {
        return body;
    }

    /**
     * Keeps the given reference as it is, including null.
     */
    public void setBody(SynthesizeOfdOuterSignatureRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // Renders as SynthesizeOfdOuterSignatureRequest [body=..., toString()=...], with null for
        // a body that was never set.
        return new StringBuffer("SynthesizeOfdOuterSignatureRequest")
                .append(" [body=").append(body)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
