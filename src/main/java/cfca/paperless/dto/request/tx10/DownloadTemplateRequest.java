/*
 * Wraps a DownloadTemplateRequestBody in a RequestDto tagged with Tx1002's transaction code. The
 * body stays null until setBody is called.
 */
package cfca.paperless.dto.request.tx10;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.TransType;
import cfca.paperless.dto.request.requestbody.tx10.DownloadTemplateRequestBody;

/**
 * 下载模板的请求报文
 */
public class DownloadTemplateRequest extends RequestDto {

    private DownloadTemplateRequestBody body;

    /**
     * Fixes the transaction code to Tx1002, so callers only need to supply the body.
     */
    public DownloadTemplateRequest() {
        setTxCode(TransType.Tx1002.getTxCode());
    }

    public DownloadTemplateRequestBody getBody() {
        return body;
    }

    public void setBody(DownloadTemplateRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // Nests the body's text ahead of the inherited toString; an unset body prints as "null".
        return "DownloadTemplateRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
