package cfca.paperless.dto.request.tx60;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx60.QueryProofInfoListRequestBody;

/**
 * 查询证据信息列表的请求报文
 */
public class QueryProofInfoListRequest extends RequestDto {

    /**
     * Null until setBody is called; the constructor sets only the transaction code.
     */
    private QueryProofInfoListRequestBody body;

    /**
     * Fixes the transaction code to Tx6001, so callers only need to supply the body.
     */
    public QueryProofInfoListRequest() {
        setTxCode("Tx6001");
    }

    public QueryProofInfoListRequestBody getBody() {
        return body;
    }

    public void setBody(QueryProofInfoListRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // Concatenation prints a null body as "null" instead of throwing.
        return "QueryProofInfoListRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
