/*
 * Response for synthesizing an outer signature into an OFD document. It holds a
 * SynthesizeOfdOuterSignatureResponseBody, initialised to null, beside the inherited ResponseDto
 * fields.
 */
package cfca.paperless.dto.response.tx40;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.response.responsebody.tx40.SynthesizeOfdOuterSignatureResponseBody;

/**
 * 合成OFD外部签名的响应
 */
public class SynthesizeOfdOuterSignatureResponse extends ResponseDto {

    /** 响应报文体 **/
    private SynthesizeOfdOuterSignatureResponseBody body = null;

    public SynthesizeOfdOuterSignatureResponseBody getBody() {
        return body;
    }

    public void setBody(SynthesizeOfdOuterSignatureResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // StringBuffer.append writes "null" for an unset body. Otherwise it appends the body's own
        // text and then the parent's.
        return new StringBuffer("SynthesizeOfdOuterSignatureResponse")
                .append(" [body=").append(body)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
