/*
 * Holds web page data and a base64 signature over it for a seal check. Both start empty and carry
 * @NotBlank, so validation fails until each holds non-whitespace text.
 */
package cfca.paperless.dto.request.requestbody.tx40;

import javax.validation.constraints.NotBlank;

/**
 * 验证网页签章的请求体
 */
public class VerifyWebSealRequestBody {

    /** 网页数据 **/
    @NotBlank
    private String webData = "";

    /** 签名值，base64编码 **/
    @NotBlank
    private String signature = "";

    public String getWebData() {
        return webData;
    }

    public void setWebData(String webData) {
        this.webData = webData;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public String toString() {
        // Both values, the signature too, are written in full.
        return new StringBuffer("VerifyWebSealRequestBody")
                .append(" [webData=").append(webData)
                .append(", signature=").append(signature)
                .append("]").toString();
    }
}
