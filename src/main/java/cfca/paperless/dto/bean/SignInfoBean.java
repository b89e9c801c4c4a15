/*
 * Holds the digest algorithm and the optional signer, location and reason texts for a signature,
 * all strings that default to empty. Only hashAlg is @NotBlank. A validator limits it to 8
 * characters and limits each of the three descriptive texts to 128 characters.
 */
package cfca.paperless.dto.bean;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 签名信息：摘要算法与签名人、签名地点、签名原因
 */
public class SignInfoBean {

    /** 摘要算法 **/
    @NotBlank
    @Size(max = 8)
    private String hashAlg = "";

    /** 签名人 **/
    @Size(max = 128)
    private String sealPerson = "";

    /** 签名地点 **/
    @Size(max = 128)
    private String sealLocation = "";

    /** 签名原因 **/
    @Size(max = 128)
    private String sealReason = "";

    public String getHashAlg() {
        return hashAlg;
    }

    public void setHashAlg(String hashAlg) {
        this.hashAlg = hashAlg;
    }

    public String getSealPerson() {
        return sealPerson;
    }

    public void setSealPerson(String sealPerson) {
        this.sealPerson = sealPerson;
    }

    public String getSealLocation() {
        return sealLocation;
    }

    public void setSealLocation(String sealLocation) {
        this.sealLocation = sealLocation;
    }

    public String getSealReason() {
        return sealReason;
    }

    public void setSealReason(String sealReason) {
        this.sealReason = sealReason;
    }

    @Override
    public String toString() {
        // Prints all four fields unmasked.
        return new StringBuffer("SignInfoBean")
                .append(" [hashAlg=").append(hashAlg)
                .append(", sealPerson=").append(sealPerson)
                .append(", sealLocation=").append(sealLocation)
                .append(", sealReason=").append(sealReason)
                .append("]").toString();
    }
}
