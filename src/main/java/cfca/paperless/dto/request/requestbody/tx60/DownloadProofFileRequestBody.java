/*
 * Names one proof file to download by its id, which must be non-blank and at most 64 characters
 * long. The empty default fails validation until the id is set.
 */
package cfca.paperless.dto.request.requestbody.tx60;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 下载证据文件的请求体
 */
public class DownloadProofFileRequestBody {

    /** 证据文件编号 **/
    @NotBlank
    @Size(max = 64)
    private String proofFileId = "";

    public String getProofFileId() {
        return proofFileId;
    }

    public void setProofFileId(String proofFileId) {
        this.proofFileId = proofFileId;
    }

    @Override
    public String toString() {
        // Prints the id as it is.
        return new StringBuffer("DownloadProofFileRequestBody")
                .append(" [proofFileId=").append(proofFileId)
                .append("]").toString();
    }
}
