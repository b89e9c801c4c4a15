/*
 * Holds a message and its base64 signature for checking a seal over that message. Both fields
 * start as empty strings, which @NotBlank rejects, so each must be set before validation passes.
 */
package cfca.paperless.dto.request.requestbody.tx40;

import javax.validation.constraints.NotBlank;

/**
 * 验证报文签章的请求体
 */
public class VerifyMessageSealRequestBody {

    /** 报文原文 **/
    @NotBlank
    private String message = "";

    /** 签名值，base64编码 **/
    @NotBlank
    private String signature = "";

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public String toString() {
        // Writes both values out in full, including the whole signature.
        return new StringBuffer("VerifyMessageSealRequestBody")
                .append(" [message=").append(message)
                .append(", signature=").append(signature)
                .append("]").toString();
    }
}
