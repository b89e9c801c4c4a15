/*
 * Request message wrapping a VerifyPdfSealRequestBody; the constructor sets transaction code
 * Tx4005, and the body stays null until setBody is called.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.VerifyPdfSealRequestBody;

/**
 * 验证PDF文件签章的请求报文
 */
public class VerifyPdfSealRequest extends RequestDto {

    /** 请求报文体 **/
    private VerifyPdfSealRequestBody body = null;

    public VerifyPdfSealRequest() {
        setTxCode("Tx4005");
    }

    public VerifyPdfSealRequestBody getBody() {
        return body;
    }

    public void setBody(VerifyPdfSealRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // Builds the text with a StringBuffer; a null body appears as null rather than causing an
        // exception.
        return new StringBuffer("VerifyPdfSealRequest")
                .append(" [body=").append(body)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
