/*
 * Request message that wraps a SynthesizeOuterSignatureRequestBody; the constructor fixes the
 * transaction code to Tx4008, so a caller only supplies the body through setBody.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.SynthesizeOuterSignatureRequestBody;

/**
 * 合成外部签名的请求报文
 */
public class SynthesizeOuterSignatureRequest extends RequestDto {

    /** 请求报文体 **/
    private SynthesizeOuterSignatureRequestBody body = null;

    public SynthesizeOuterSignatureRequest() {
        setTxCode("Tx4008");
    }

    public SynthesizeOuterSignatureRequestBody getBody() {
        return body;
    }

    public void setBody(SynthesizeOuterSignatureRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // The body is appended through its own toString, or as the text null when unset, followed
        // by the parent's toString inside the same brackets.
        return new StringBuffer("SynthesizeOuterSignatureRequest")
                .append(" [body=").append(body)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
