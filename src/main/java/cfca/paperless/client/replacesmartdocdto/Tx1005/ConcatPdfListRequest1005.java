package cfca.paperless.client.replacesmartdocdto.Tx1005;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.TransType;

/** 合并文件列表请求报文
 */
public class ConcatPdfListRequest1005 extends RequestDto {

    private ConcatPdfListRequestBody1005 body;

    /**
     * Fixes the transaction code to Tx1005, so callers only need to supply the body.
     */
    public ConcatPdfListRequest1005() {
        setTxCode(TransType.Tx1005.getTxCode());
    }

    public ConcatPdfListRequestBody1005 getBody() {
        return body;
    }

    public void setBody(ConcatPdfListRequestBody1005 body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "ConcatPdfListRequestBody1005 [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
