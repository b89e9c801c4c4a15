/*
 * Holds a PDF sealing request built around one SealStrategy: a source path or bytes, an output
 * path, a timestamp channel, a PDF hash, a business type code and a verify flag. Defaults keep the
 * optional fields non-null. inputType starts empty and fails its @NotBlank check until it is set.
 * toString gives a summary that shows the PDF as a byte count.
 */
package cfca.paperless.dto.request.requestbody.tx40;

import cfca.paperless.dto.bean.SealStrategy;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

public class SealPdfRequestBody {

    /**
     * 数据来源
     */
    private String inputSource = "";

    /**
     * 输入文件的内容，二进制方式
     */
    private byte[] pdfData = null;

    /**
     * 输入类型
     */
    @NotBlank
    @Size(max = 1)
    private String inputType = "";

    /**
     * 输出文件的路径
     */
    @Size(max = 256)
    private String outputFilepath = "";

    /**
     * 盖章策略
     */
    private SealStrategy sealStrategy = new SealStrategy();

    /**
     * 时间戳通道
     */
    @Size(max = 1)
    private String timestampChannel = "0";        // 「0」

    /**
     * PDF文档摘要信息
     */
    private String pdfFileDataHash = "";

    /**
     * 业务类型标识
     */
    @Size(max = 32)
    private String bizTypeCode = "";

    /**
     * 是否校验
     */
    @Size(max = 1)
    private String verifyFlag = "1";        // 「1」

    public String getVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(String verifyFlag) {
        this.verifyFlag = verifyFlag;
    }

    public String getPdfFileDataHash() {
        return pdfFileDataHash;
    }

    public void setPdfFileDataHash(String pdfFileDataHash) {
        this.pdfFileDataHash = pdfFileDataHash;
    }

    public String getTimestampChannel() {
        return timestampChannel;
    }

    public void setTimestampChannel(String timestampChannel) {
        this.timestampChannel = timestampChannel;
    }

    /**
     * Returns the live SealStrategy, so changes made through it affect this request.
     */
    public SealStrategy getSealStrategy() {
        return sealStrategy;
    }

    public void setSealStrategy(SealStrategy sealStrategy) {
        this.sealStrategy = sealStrategy;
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

    public String getOutputFilepath() {
        return outputFilepath;
    }

    public void setOutputFilepath(String outputFilepath) {
        this.outputFilepath = outputFilepath;
    }

    /**
     * Hands back the stored array without copying. A caller that changes its bytes changes what
     * this request carries.
     */
    public byte[] getPdfData() {
        return pdfData;
    }

    public void setPdfData(byte[] pdfData) {
        this.pdfData = pdfData;
    }

    public String getBizTypeCode() {
        return bizTypeCode;
    }

    public void setBizTypeCode(String bizTypeCode) {
        this.bizTypeCode = bizTypeCode;
    }

    /**
     * Output covers inputType, inputSource, outputFilepath, the pdfData byte count, sealStrategy
     * through its own toString, and timestampChannel. pdfFileDataHash, bizTypeCode and verifyFlag
     * are not shown.
     */
    @Override
    public String toString() {
        StringBuffer strBuffer = new StringBuffer("SealPdfRequest");
        // Uses 0 for a null array, so a body carrying only inputSource still prints without
        // throwing.
        int length = pdfData == null ? 0 : pdfData.length;
        // super.toString() is Object's class name plus "@" and a hex hash code. It is joined to
        // the timestampChannel value with no separator, as in
        // "timestampChannel=0cfca.paperless.dto.request.requestbody.tx40.SealPdfRequestBody@"
        // followed by the hash.
        return strBuffer.append(" [inputType=").append(inputType).append(", inputSource=").append(inputSource)
                .append(", outputFilepath=").append(outputFilepath)
                .append(", pdfData.length=").append(length).append(", sealStrategy=").append(sealStrategy)
                .append(", timestampChannel=").append(timestampChannel)
                .append(super.toString()).append("]").toString();
    }

}
