/*
 * Identifies an institution by a required code of up to 32 characters and an optional name of up
 * to 128 characters, checked by javax.validation.
 */
package cfca.paperless.dto.bean;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 机构
 */
public class Organization {

    /** 机构编码 **/
    @NotBlank
    @Size(max = 32)
    private String organizationCode = "";

    /** 机构名称 **/
    @Size(max = 128)
    private String organizationName = "";

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    /**
     * Optional. Only its length is limited, to 128 characters.
     */
    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    @Override
    public String toString() {
        return new StringBuffer("Organization")
                .append(" [organizationCode=").append(organizationCode)
                .append(", organizationName=").append(organizationName)
                .append("]").toString();
    }
}
