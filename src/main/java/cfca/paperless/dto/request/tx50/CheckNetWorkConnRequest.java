package cfca.paperless.dto.request.tx50;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx50.CheckNetWorkConnRequestBody;

/**
 * 网络连通性检测的请求报文
 */
public class CheckNetWorkConnRequest extends RequestDto {

    /**
     * Has no initializer, so it is null until setBody is called.
     */
    private CheckNetWorkConnRequestBody body;

    /**
     * Fixes the transaction code to Tx5001, so callers only need to supply the body.
     */
    public CheckNetWorkConnRequest() {
        setTxCode("Tx5001");
    }

    public CheckNetWorkConnRequestBody getBody() {
        return body;
    }

    public void setBody(CheckNetWorkConnRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // String concatenation prints a null body as "null" rather than throwing.
        return "CheckNetWorkConnRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
