/*
 * Request body naming an organization to add by code and name, both @NotBlank strings that default
 * to empty. A validator limits the code to 32 characters and the name to 128. toString prints both
 * values.
 */
package cfca.paperless.dto.request.requestbody.tx10;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 添加机构的请求体
 */
public class AddOrganizationRequestBody {

    /** 机构编码 **/
    @NotBlank
    @Size(max = 32)
    private String organizationCode = "";

    /** 机构名称 **/
    @NotBlank
    @Size(max = 128)
    private String organizationName = "";

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    /**
     * The name must be non-blank and at most 128 characters.
     */
    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    @Override
    public String toString() {
        return new StringBuffer("AddOrganizationRequestBody")
                .append(" [organizationCode=").append(organizationCode)
                .append(", organizationName=").append(organizationName)
                .append("]").toString();
    }
}
