/*
 * Request envelope for transaction Tx4205 that carries a VerifyPdfSealRequestBody, with the code
 * set once in the constructor.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.VerifyPdfSealRequestBody;

/**
 * 验证PDF文件国标签章的请求报文
 */
public class GbVerifyPdfSealRequest extends RequestDto {

    /** 请求报文体 **/
    private VerifyPdfSealRequestBody body = null;

    public GbVerifyPdfSealRequest() {
        setTxCode("Tx4205");
    }

    public VerifyPdfSealRequestBody getBody() {
        return body;
    }

    public void setBody(VerifyPdfSealRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // The output has the form GbVerifyPdfSealRequest [body=..., toString()=...], with null
        // shown for a body that was never set.
        return new StringBuffer("GbVerifyPdfSealRequest")
                .append(" [body=").append(body)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
