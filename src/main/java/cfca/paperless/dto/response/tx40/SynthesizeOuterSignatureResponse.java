/*
 * Response for synthesizing an outer signature into a PDF. The returned document sits in a
 * SynthesizeOuterSignatureResponseBody, which is null by default, next to the ResponseDto fields.
 */
package cfca.paperless.dto.response.tx40;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.response.responsebody.tx40.SynthesizeOuterSignatureResponseBody;

/**
 * 合成外部签名的响应
 */
public class SynthesizeOuterSignatureResponse extends ResponseDto {

    /** 响应报文体 **/
    private SynthesizeOuterSignatureResponseBody body = null;

    public SynthesizeOuterSignatureResponseBody getBody() {
        return body;
    }

    public void setBody(SynthesizeOuterSignatureResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // The body prints as its own toString, which reports only the PDF length and digest. A
        // null body shows as "null".
        return new StringBuffer("SynthesizeOuterSignatureResponse")
                .append(" [body=").append(body)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
