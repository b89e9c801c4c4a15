/*
 * Response for compound-sealing a batch of PDF files with results returned one per file, according
 * to the class comment. It holds a CompoundSealPdfListDetachedResponseBody, initialised to null,
 * beside the inherited ResponseDto fields.
 */
package cfca.paperless.dto.response.tx40;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.response.responsebody.tx40.CompoundSealPdfListDetachedResponseBody;

/**
 * 批量PDF文件复合签章（逐个返回）的响应
 */
public class CompoundSealPdfListDetachedResponse extends ResponseDto {

    /** 响应报文体 **/
    private CompoundSealPdfListDetachedResponseBody body = null;

    public CompoundSealPdfListDetachedResponseBody getBody() {
        return body;
    }

    public void setBody(CompoundSealPdfListDetachedResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // StringBuffer.append(Object) prints "null" for an unset body. Otherwise it uses the
        // body's own toString, and the parent's text follows.
        return new StringBuffer("CompoundSealPdfListDetachedResponse")
                .append(" [body=").append(body)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
