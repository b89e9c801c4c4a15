package cfca.paperless.dto.request.tx50;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx50.GetSceneCertAmountRequestBody;

/**
 * 查询场景证书数量的请求报文
 */
public class GetSceneCertAmountRequest extends RequestDto {

    /**
     * Null until setBody is called; the constructor sets only the transaction code.
     */
    private GetSceneCertAmountRequestBody body;

    /**
     * Fixes the transaction code to Tx5005, so callers only need to supply the body.
     */
    public GetSceneCertAmountRequest() {
        setTxCode("Tx5005");
    }

    public GetSceneCertAmountRequestBody getBody() {
        return body;
    }

    public void setBody(GetSceneCertAmountRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // Concatenation prints a null body as "null" instead of throwing.
        return "GetSceneCertAmountRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
