/*
 * Response for updating an organization. It has no fields of its own and only wraps the inherited
 * ResponseDto text.
 */
package cfca.paperless.dto.response.tx10;

import cfca.paperless.dto.ResponseDto;

/**
 * 修改机构的响应
 */
public class UpdateOrganizationResponse extends ResponseDto {

    @Override
    public String toString() {
        return "UpdateOrganizationResponse [toString()=" + super.toString() + "]";
    }
}
