/*
 * Response for querying seal information. Unlike most sibling responses, its body is a
 * SealInfoBean used directly rather than a dedicated body class.
 */
package cfca.paperless.dto.response.tx60;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.bean.SealInfoBean;

/**
 * 印章信息查询的响应
 */
public class GetSealInfoResponse extends ResponseDto {

    private SealInfoBean body;

    public SealInfoBean getBody() {
        return body;
    }

    public void setBody(SealInfoBean body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // A null body prints as "null" through concatenation, and the parent's text follows.
        return "GetSealInfoResponse [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
