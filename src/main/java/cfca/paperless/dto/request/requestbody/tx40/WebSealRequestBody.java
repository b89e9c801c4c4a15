/*
 * Carries what is needed to seal web page data: the data, the seal code, the seal password and a
 * digest algorithm. The first three start empty and are @NotBlank, with length caps of 32 on the
 * code and 64 on the password. hashAlg defaults to SHA256, six characters, under its cap of 8.
 */
package cfca.paperless.dto.request.requestbody.tx40;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 网页签章的请求体：对网页数据签章
 */
public class WebSealRequestBody {

    /** 待签网页数据 **/
    @NotBlank
    private String webData = "";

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

    public String getWebData() {
        return webData;
    }

    public void setWebData(String webData) {
        this.webData = webData;
    }

    public String getSealCode() {
        return sealCode;
    }

    public void setSealCode(String sealCode) {
        this.sealCode = sealCode;
    }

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

    @Override
    public String toString() {
        // sealPassword is left out, so the returned text never contains it, while webData is
        // written in full.
        return new StringBuffer("WebSealRequestBody")
                .append(" [webData=").append(webData)
                .append(", sealCode=").append(sealCode)
                .append(", hashAlg=").append(hashAlg)
                .append("]").toString();
    }
}
