package cfca.paperless.dto.request.tx10;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.TransType;
import cfca.paperless.dto.request.requestbody.tx10.ConcatOfdListRequestBody;

/**
 * 合并OFD文件列表的请求报文
 */
public class ConcatOfdListRequest extends RequestDto {

    /**
     * The body starts null until setBody is called.
     */
    private ConcatOfdListRequestBody body;

    /**
     * Fixes the transaction code to Tx1020, so callers only need to supply the body.
     */
    public ConcatOfdListRequest() {
        setTxCode(TransType.Tx1020.getTxCode());
    }

    public ConcatOfdListRequestBody getBody() {
        return body;
    }

    /**
     * Nothing here checks that the body suits the Tx1020 code set in the constructor.
     */
    public void setBody(ConcatOfdListRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // A null body prints as null. The RequestDto part follows the body.
        return "ConcatOfdListRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
