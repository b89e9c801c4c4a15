/*
 * Describes a signature field to remove from a PDF given either as a path or as bytes, and where
 * to write the result. inputType and signatureFieldName must be non-blank when validated.
 */
package cfca.paperless.dto.request.requestbody.tx40;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 撤销PDF文件签章的请求体
 */
public class RevokePdfSealRequestBody {

    /** 输入类型：1-文件路径，2-文件字节数据 **/
    @NotBlank
    @Size(max = 1)
    private String inputType = "";

    /** 输入文件路径 **/
    private String inputSource = "";

    /** PDF文件字节数据 **/
    private byte[] pdfData = null;

    /** 输出文件路径 **/
    @Size(max = 256)
    private String outputFilepath = "";

    /** 要撤销的签章域名称 **/
    @NotBlank
    private String signatureFieldName = "";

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

    /**
     * Returns the stored array itself. It is null unless setPdfData was called.
     */
    public byte[] getPdfData() {
        return pdfData;
    }

    public void setPdfData(byte[] pdfData) {
        this.pdfData = pdfData;
    }

    public String getOutputFilepath() {
        return outputFilepath;
    }

    public void setOutputFilepath(String outputFilepath) {
        this.outputFilepath = outputFilepath;
    }

    public String getSignatureFieldName() {
        return signatureFieldName;
    }

    public void setSignatureFieldName(String signatureFieldName) {
        this.signatureFieldName = signatureFieldName;
    }

    /**
     * Prints pdfData as its length, which is 0 when it is null, so document bytes never reach the
     * text. The other four fields appear as they are, and no super.toString() part is added.
     */
    @Override
    public String toString() {
        return new StringBuffer("RevokePdfSealRequestBody")
                .append(" [inputType=").append(inputType)
                .append(", inputSource=").append(inputSource)
                .append(", pdfData.length=").append(pdfData == null ? 0 : pdfData.length)
                .append(", outputFilepath=").append(outputFilepath)
                .append(", signatureFieldName=").append(signatureFieldName)
                .append("]").toString();
    }
}
