/*
 * Response for sealing a PDF file. It carries a SealPdfResponseBody, null until it is set,
 * together with the common ResponseDto fields.
 */
package cfca.paperless.dto.response.tx40;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.response.responsebody.tx40.SealPdfResponseBody;

/**
 * PDF文件签章的响应
 */
public class SealPdfResponse extends ResponseDto {

    /** 响应报文体 **/
    private SealPdfResponseBody body = null;

    public SealPdfResponseBody getBody() {
        return body;
    }

    public void setBody(SealPdfResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // A missing body prints as "null". The body's own toString controls what of the sealed
        // file reaches the log.
        return new StringBuffer("SealPdfResponse")
                .append(" [body=").append(body)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
