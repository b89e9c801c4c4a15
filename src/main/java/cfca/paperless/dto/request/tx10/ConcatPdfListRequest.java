/*
 * Wraps a ConcatPdfListRequestBody for merging a list of files. The constructor tags the request
 * with Tx1005's transaction code, and the body starts null.
 */
package cfca.paperless.dto.request.tx10;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.TransType;
import cfca.paperless.dto.request.requestbody.tx10.ConcatPdfListRequestBody;

/** 合并文件列表请求报文
 */
public class ConcatPdfListRequest extends RequestDto {

    private ConcatPdfListRequestBody body;

    public ConcatPdfListRequest() {
        setTxCode(TransType.Tx1005.getTxCode());
    }

    public ConcatPdfListRequestBody getBody() {
        return body;
    }

    public void setBody(ConcatPdfListRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // Concatenation turns a null body into the text "null" rather than failing.
        return "ConcatPdfListRequestBody [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
