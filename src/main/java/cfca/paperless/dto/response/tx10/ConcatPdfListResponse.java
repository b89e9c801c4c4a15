/*
 * Response for merging a list of PDF files. It wraps a ConcatPdfListResponseBody together with the
 * inherited ResponseDto fields.
 */
package cfca.paperless.dto.response.tx10;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.response.responsebody.tx10.ConcatPdfListResponseBody;

/**
 * 合并PDF文件列表的响应
 */
public class ConcatPdfListResponse extends ResponseDto {

    private ConcatPdfListResponseBody body;

    public ConcatPdfListResponseBody getBody() {
        return body;
    }

    public void setBody(ConcatPdfListResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // Concatenation turns an unset body into the text "null" instead of failing, and the
        // inherited fields are appended after it.
        return "ConcatPdfListResponse [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
