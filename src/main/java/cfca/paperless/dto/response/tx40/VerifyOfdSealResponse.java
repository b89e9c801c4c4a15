/*
 * Response for verifying seals on an OFD document. It reuses VerifyPdfSealResponseBody, the same
 * CertBean list holder that the PDF and web verification responses use, beside the inherited
 * ResponseDto fields.
 */
package cfca.paperless.dto.response.tx40;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.response.responsebody.tx40.VerifyPdfSealResponseBody;

/**
 * 验章的返回对象
 */
public class VerifyOfdSealResponse extends ResponseDto {

    /**
     * 返回报文体
     */
    private VerifyPdfSealResponseBody body;

    public VerifyPdfSealResponseBody getBody() {
        return body;
    }

    public void setBody(VerifyPdfSealResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // Concatenation prints "null" for an unset body. A set body renders as its list of
        // CertBean entries.
        return "VerifyPdfSealResponse [body=" + body + ", toString()="
                + super.toString() + "]";
    }
}
