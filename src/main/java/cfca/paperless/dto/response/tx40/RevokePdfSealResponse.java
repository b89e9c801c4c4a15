/*
 * Response for revoking a seal on a PDF file. It carries a RevokePdfSealResponseBody that starts
 * as null, alongside the common ResponseDto fields.
 */
package cfca.paperless.dto.response.tx40;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.response.responsebody.tx40.RevokePdfSealResponseBody;

/**
 * 撤销PDF文件签章的响应
 */
public class RevokePdfSealResponse extends ResponseDto {

    /** 响应报文体 **/
    private RevokePdfSealResponseBody body = null;

    public RevokePdfSealResponseBody getBody() {
        return body;
    }

    public void setBody(RevokePdfSealResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // An unset body is appended as "null". Otherwise the body prints itself, and the inherited
        // text is added last.
        return new StringBuffer("RevokePdfSealResponse")
                .append(" [body=").append(body)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
