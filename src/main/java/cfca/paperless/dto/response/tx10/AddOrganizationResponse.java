/*
 * Response for adding an organization. It adds no fields and only wraps the inherited ResponseDto
 * text in toString.
 */
package cfca.paperless.dto.response.tx10;

import cfca.paperless.dto.ResponseDto;

/**
 * 添加机构的响应
 */
public class AddOrganizationResponse extends ResponseDto {

    @Override
    public String toString() {
        return "AddOrganizationResponse [toString()=" + super.toString() + "]";
    }
}
