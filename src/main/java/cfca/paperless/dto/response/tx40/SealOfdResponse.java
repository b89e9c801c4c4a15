/*
 * Response for sealing an OFD file. It holds a SealOfdResponseBody, initialised to null, beside
 * the fields inherited from ResponseDto.
 */
package cfca.paperless.dto.response.tx40;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.response.responsebody.tx40.SealOfdResponseBody;

/**
 * OFD文件签章的响应
 */
public class SealOfdResponse extends ResponseDto {

    /** 响应报文体 **/
    private SealOfdResponseBody body = null;

    public SealOfdResponseBody getBody() {
        return body;
    }

    public void setBody(SealOfdResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // StringBuffer.append shows a null body as "null". A set body contributes whatever its own
        // toString returns.
        return new StringBuffer("SealOfdResponse")
                .append(" [body=").append(body)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
