/*
 * Request body naming a template to download by its code. Validation requires the code to be
 * non-blank and at most 64 characters, and toString prints it.
 */
package cfca.paperless.dto.request.requestbody.tx10;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 下载模板的请求体
 */
public class DownloadTemplateRequestBody {

    /** 模板编码 **/
    @NotBlank
    @Size(max = 64)
    private String templateCode = "";

    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    @Override
    public String toString() {
        return new StringBuffer("DownloadTemplateRequestBody")
                .append(" [templateCode=").append(templateCode)
                .append("]").toString();
    }
}
