/*
 * Response for checking network connectivity. It adds no fields and only wraps the inherited
 * ResponseDto text.
 */
package cfca.paperless.dto.response.tx50;

import cfca.paperless.dto.ResponseDto;

/**
 * 网络连通性检测的响应
 */
public class CheckNetWorkConnResponse extends ResponseDto {

    @Override
    public String toString() {
        return "CheckNetWorkConnResponse [toString()=" + super.toString() + "]";
    }
}
