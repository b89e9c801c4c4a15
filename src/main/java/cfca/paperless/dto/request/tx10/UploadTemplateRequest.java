package cfca.paperless.dto.request.tx10;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.TransType;
import cfca.paperless.dto.request.requestbody.tx10.UploadTemplateRequestBody;

/**
 * 上传模板的请求报文
 */
public class UploadTemplateRequest extends RequestDto {

    private UploadTemplateRequestBody body;

    /**
     * Fixes the transaction code to Tx1001, so callers only need to supply the body.
     */
    public UploadTemplateRequest() {
        setTxCode(TransType.Tx1001.getTxCode());
    }

    public UploadTemplateRequestBody getBody() {
        return body;
    }

    /**
     * Replaces the body outright, and passing null clears it. The Tx1001 code set at construction
     * stays as it is.
     */
    public void setBody(UploadTemplateRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "UploadTemplateRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
