/*
 * Response for downloading a proof file. It holds a DownloadProofFileResponseBody carrying the PDF
 * bytes and digest beside the inherited ResponseDto fields.
 */
package cfca.paperless.dto.response.tx60;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.response.responsebody.tx60.DownloadProofFileResponseBody;

/**
 * 下载证据文件的响应
 */
public class DownloadProofFileResponse extends ResponseDto {

    private DownloadProofFileResponseBody body;

    public DownloadProofFileResponseBody getBody() {
        return body;
    }

    public void setBody(DownloadProofFileResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // The body's toString prints only the PDF length and digest. An unset body appears as
        // "null".
        return "DownloadProofFileResponse [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
