/*
 * Response for verifying seals on a PDF file. Its body holds the list of seal certificates as
 * CertBean entries, and that body is null until setBody is called.
 */
package cfca.paperless.dto.response.tx40;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.response.responsebody.tx40.VerifyPdfSealResponseBody;

/**
 * 验证PDF文件签章的响应：签章证书列表
 */
public class VerifyPdfSealResponse extends ResponseDto {

    /** 响应报文体 **/
    private VerifyPdfSealResponseBody body = null;

    public VerifyPdfSealResponseBody getBody() {
        return body;
    }

    public void setBody(VerifyPdfSealResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // Through the body's toString, each CertBean in the list prints in its own format. A null
        // body appears as "null".
        return new StringBuffer("VerifyPdfSealResponse")
                .append(" [body=").append(body)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
