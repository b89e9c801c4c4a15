/*
 * Response body holding the downloaded template file as a byte array, which stays null until
 * setTemplateData is called.
 */
package cfca.paperless.dto.response.responsebody.tx10;

/**
 * 下载模板的响应体
 */
public class DownloadTemplateResponseBody {

    /** 模板文件字节数据 **/
    private byte[] templateData = null;

    public byte[] getTemplateData() {
        return templateData;
    }

    public void setTemplateData(byte[] templateData) {
        this.templateData = templateData;
    }

    @Override
    public String toString() {
        // Only the length is printed, as 0 when the array is null.
        return new StringBuffer("DownloadTemplateResponseBody")
                .append(" [templateData.length=").append(templateData == null ? 0 : templateData.length)
                .append("]").toString();
    }
}
