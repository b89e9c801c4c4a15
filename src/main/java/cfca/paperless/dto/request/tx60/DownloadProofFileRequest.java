package cfca.paperless.dto.request.tx60;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx60.DownloadProofFileRequestBody;

/**
 * 下载证据文件的请求报文
 */
public class DownloadProofFileRequest extends RequestDto {

    /**
     * Null until setBody is called; the constructor sets only the transaction code.
     */
    private DownloadProofFileRequestBody body;

    /**
     * Fixes the transaction code to Tx6002, so callers only need to supply the body.
     */
    public DownloadProofFileRequest() {
        setTxCode("Tx6002");
    }

    public DownloadProofFileRequestBody getBody() {
        return body;
    }

    public void setBody(DownloadProofFileRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // Concatenation prints a null body as "null" instead of throwing.
        return "DownloadProofFileRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
