/*
 * Response for synthesizing an outer signature and then sealing the PDF. It carries a
 * SynthesizeOuterSignatureAndSealPdfResponseBody that starts as null, plus the common ResponseDto
 * fields.
 */
package cfca.paperless.dto.response.tx40;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.response.responsebody.tx40.SynthesizeOuterSignatureAndSealPdfResponseBody;

/**
 * 合成外部签名并签章的响应
 */
public class SynthesizeOuterSignatureAndSealPdfResponse extends ResponseDto {

    /** 响应报文体 **/
    private SynthesizeOuterSignatureAndSealPdfResponseBody body = null;

    public SynthesizeOuterSignatureAndSealPdfResponseBody getBody() {
        return body;
    }

    public void setBody(SynthesizeOuterSignatureAndSealPdfResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // A null body is appended as "null". A set body prints through its own toString, ahead of
        // the inherited fields.
        return new StringBuffer("SynthesizeOuterSignatureAndSealPdfResponse")
                .append(" [body=").append(body)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
