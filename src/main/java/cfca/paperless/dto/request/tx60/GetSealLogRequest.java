package cfca.paperless.dto.request.tx60;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx60.GetSealLogRequestBody;

/**
 * 获取签章日志的请求报文
 */
public class GetSealLogRequest extends RequestDto {

    /**
     * Null until setBody is called; the constructor sets only the transaction code.
     */
    private GetSealLogRequestBody body;

    /**
     * Fixes the transaction code to Tx6006, so callers only need to supply the body.
     */
    public GetSealLogRequest() {
        setTxCode("Tx6006");
    }

    public GetSealLogRequestBody getBody() {
        return body;
    }

    public void setBody(GetSealLogRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // A null body prints as "null" instead of throwing.
        return "GetSealLogRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
