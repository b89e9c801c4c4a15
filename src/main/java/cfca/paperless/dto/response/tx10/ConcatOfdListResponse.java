/*
 * Response for merging a list of OFD files. It carries a ConcatOfdListResponseBody alongside the
 * common ResponseDto fields.
 */
package cfca.paperless.dto.response.tx10;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.response.responsebody.tx10.ConcatOfdListResponseBody;

/**
 * 合并OFD文件列表的响应
 */
public class ConcatOfdListResponse extends ResponseDto {

    private ConcatOfdListResponseBody body;

    public ConcatOfdListResponseBody getBody() {
        return body;
    }

    public void setBody(ConcatOfdListResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // Relies on the body's toString for its contents. A null body prints as "null", and then
        // the parent's text follows.
        return "ConcatOfdListResponse [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
