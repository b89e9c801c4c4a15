/*
 * Response for compound-sealing a single PDF file. It wraps a CompoundSealPdfResponseBody, null
 * until it is set, together with the inherited ResponseDto fields.
 */
package cfca.paperless.dto.response.tx40;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.response.responsebody.tx40.CompoundSealPdfResponseBody;

/**
 * PDF文件复合签章的响应
 */
public class CompoundSealPdfResponse extends ResponseDto {

    /** 响应报文体 **/
    private CompoundSealPdfResponseBody body = null;

    public CompoundSealPdfResponseBody getBody() {
        return body;
    }

    public void setBody(CompoundSealPdfResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // The body is appended as an object, so null appears as "null" and a set body uses its own
        // toString. The parent's text comes after it.
        return new StringBuffer("CompoundSealPdfResponse")
                .append(" [body=").append(body)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
