/*
 * Holds a template to upload under a code. The code must be non-blank and at most 64 characters.
 * inputType chooses between a path and raw bytes, and the request carries both the path and the
 * template bytes. No output path is part of this request. toString prints templateData only as its
 * length, which is 0 when it is null.
 */
package cfca.paperless.dto.request.requestbody.tx10;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 上传模板的请求体
 */
public class UploadTemplateRequestBody {

    /** 模板编码 **/
    @NotBlank
    @Size(max = 64)
    private String templateCode = "";

    /** 输入类型，1：文件路径，2：文件字节数据 **/
    @NotBlank
    @Size(max = 1)
    private String inputType = "";

    /** 输入来源，输入类型为1时的文件路径 **/
    private String inputSource = "";

    /** 模板文件字节数据 **/
    private byte[] templateData = null;

    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getInputSource() {
        return inputSource;
    }

    public void setInputSource(String inputSource) {
        this.inputSource = inputSource;
    }

    public byte[] getTemplateData() {
        return templateData;
    }

    /**
     * Keeps the array reference as passed, without copying it. Later writes to the caller's array
     * change what this request holds.
     */
    public void setTemplateData(byte[] templateData) {
        this.templateData = templateData;
    }

    @Override
    public String toString() {
        return new StringBuffer("UploadTemplateRequestBody")
                .append(" [templateCode=").append(templateCode)
                .append(", inputType=").append(inputType)
                .append(", inputSource=").append(inputSource)
                .append(", templateData.length=").append(templateData == null ? 0 : templateData.length)
                .append("]").toString();
    }
}
