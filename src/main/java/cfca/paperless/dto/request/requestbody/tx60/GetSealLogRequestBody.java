/*
 * Asks for the seal log of one seal, chosen by a seal code that must be non-blank and at most 64
 * characters long.
 */
package cfca.paperless.dto.request.requestbody.tx60;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 获取签章日志的请求体
 */
public class GetSealLogRequestBody {

    /** 印章编码 **/
    @NotBlank
    @Size(max = 64)
    private String sealCode = "";

    public String getSealCode() {
        return sealCode;
    }

    public void setSealCode(String sealCode) {
        this.sealCode = sealCode;
    }

    @Override
    public String toString() {
        // Prints only the seal code.
        return new StringBuffer("GetSealLogRequestBody")
                .append(" [sealCode=").append(sealCode)
                .append("]").toString();
    }
}
