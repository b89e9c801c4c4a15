/*
 * Response for deleting an organization. It declares no fields of its own and only relabels the
 * inherited ResponseDto text.
 */
package cfca.paperless.dto.response.tx10;

import cfca.paperless.dto.ResponseDto;

/**
 * 删除机构的响应
 */
public class DeleteOrganizationResponse extends ResponseDto {

    @Override
    public String toString() {
        return "DeleteOrganizationResponse [toString()=" + super.toString() + "]";
    }
}
