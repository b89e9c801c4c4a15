/*
 * Carries a seal's code, name and owning organization code as strings that default to empty. Only
 * the code is @NotBlank. A validator applies the @Size limits of 64, 128 and 32 characters, and
 * toString prints all three values unmasked.
 */
package cfca.paperless.dto.bean;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 印章信息
 */
public class SealInfoBean {

    /** 印章编码 **/
    @NotBlank
    @Size(max = 64)
    private String sealCode = "";

    /** 印章名称 **/
    @Size(max = 128)
    private String sealName = "";

    /** 所属机构编码 **/
    @Size(max = 32)
    private String organizationCode = "";

    public String getSealCode() {
        return sealCode;
    }

    public void setSealCode(String sealCode) {
        this.sealCode = sealCode;
    }

    public String getSealName() {
        return sealName;
    }

    public void setSealName(String sealName) {
        this.sealName = sealName;
    }

    /**
     * Allows up to 32 characters, the same limit AddOrganizationRequestBody puts on its
     * organizationCode.
     */
    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    @Override
    public String toString() {
        return new StringBuffer("SealInfoBean")
                .append(" [sealCode=").append(sealCode)
                .append(", sealName=").append(sealName)
                .append(", organizationCode=").append(organizationCode)
                .append("]").toString();
    }
}
