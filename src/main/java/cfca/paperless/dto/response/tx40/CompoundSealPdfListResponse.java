/*
 * Response for compound-sealing a batch of PDF files. It carries a CompoundSealPdfListResponseBody
 * that starts as null, plus the common ResponseDto fields.
 */
package cfca.paperless.dto.response.tx40;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.response.responsebody.tx40.CompoundSealPdfListResponseBody;

/**
 * 批量PDF文件复合签章的响应
 */
public class CompoundSealPdfListResponse extends ResponseDto {

    /** 响应报文体 **/
    private CompoundSealPdfListResponseBody body = null;

    public CompoundSealPdfListResponseBody getBody() {
        return body;
    }

    public void setBody(CompoundSealPdfListResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // A missing body prints as "null" through StringBuffer.append. The body's own toString
        // decides how much of each file is shown.
        return new StringBuffer("CompoundSealPdfListResponse")
                .append(" [body=").append(body)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
