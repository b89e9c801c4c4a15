package cfca.paperless.dto.request.tx50;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx50.GetP10AmountRequestBody;

/**
 * 查询P10证书数量的请求报文
 */
public class GetP10AmountRequest extends RequestDto {

    /**
     * Null until setBody is called; the constructor sets only the transaction code.
     */
    private GetP10AmountRequestBody body;

    /**
     * Fixes the transaction code to Tx5004, so callers only need to supply the body.
     */
    public GetP10AmountRequest() {
        setTxCode("Tx5004");
    }

    public GetP10AmountRequestBody getBody() {
        return body;
    }

    public void setBody(GetP10AmountRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // Concatenation prints a null body as "null" instead of throwing.
        return "GetP10AmountRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
