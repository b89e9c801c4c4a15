/*
 * Holds the message text to be sealed, a seal code and its password, and a digest algorithm name,
 * with Bean Validation limits that apply when the object is validated.
 */
package cfca.paperless.dto.request.requestbody.tx40;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 报文签章的请求体：对报文原文签章
 */
public class MessageSealRequestBody {

    /** 待签报文原文 **/
    @NotBlank
    private String message = "";

    /** 印章编码 **/
    @NotBlank
    @Size(max = 32)
    private String sealCode = "";

    /** 印章密码 **/
    @NotBlank
    @Size(max = 64)
    private String sealPassword = "";

    /** 摘要算法 **/
    @Size(max = 8)
    private String hashAlg = "SHA256";

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSealCode() {
        return sealCode;
    }

    public void setSealCode(String sealCode) {
        this.sealCode = sealCode;
    }

    /**
     * Must be non-blank and at most 64 characters when validated. The default empty string fails
     * until a password is set.
     */
    public String getSealPassword() {
        return sealPassword;
    }

    public void setSealPassword(String sealPassword) {
        this.sealPassword = sealPassword;
    }

    public String getHashAlg() {
        return hashAlg;
    }

    public void setHashAlg(String hashAlg) {
        this.hashAlg = hashAlg;
    }

    /**
     * Lists message, sealCode and hashAlg only; sealPassword is left out of the output. message is
     * printed in full whatever its length.
     */
    @Override
    public String toString() {
        return new StringBuffer("MessageSealRequestBody")
                .append(" [message=").append(message)
                .append(", sealCode=").append(sealCode)
                .append(", hashAlg=").append(hashAlg)
                .append("]").toString();
    }
}
