/*
 * Carries one cross-page seal request: the PDF as bytes or an input source with its type, where
 * the output goes, a business code, and the nested seal and page-range strategies. Both nested
 * objects are created with the body, so their getters return non-null until a setter stores null.
 * Only the @NotBlank and @Size annotations state limits, and they take effect when a Bean
 * Validation validator checks the object. inputType starts as "", so it fails until set.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4012;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

public class CrossPdfRequestBody4012 {
    /**
     * 输入源
     */
    private String inputSource = "";

    /**
     * PDF文件内容的byte形式
     */
    private byte[] pdfData = null;

    /**
     * 输入源类型，必填项
     */
    @NotBlank
    @Size(max = 1)
    private String inputType = "";

    /**
     * PDF输出路径，需要带文件名
     */
    @Size(max = 256)
    private String outputFilepath = "";

    /**
     * 业务产品信息
     */
    @Size(max = 32)
    private String bizTypeCode = "";

    /**
     * 签章策略
     */
    private CrossSealStrategy4012 sealStrategy = new CrossSealStrategy4012();

    /**
     * 盖章位置
     */
    private CrossPdfStrategy4012 crossPdfStrategy = new CrossPdfStrategy4012();

    /**
     * 时间戳服务渠道标识
     */
    @Size(max = 1)
    private String timestampChannel = "0";

    /**
     * Defaults to an empty string and is left out of toString.
     */
    private String pdfFileDataHash = "";

    /**
     * Defaults to "1", and like timestampChannel, which defaults to "0", validation allows one
     * character.
     */
    @Size(max = 1)
    private String verifyFlag = "1";
    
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

    public CrossSealStrategy4012 getSealStrategy() {
        return sealStrategy;
    }

    public void setSealStrategy(CrossSealStrategy4012 sealStrategy) {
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
     * Returns the stored array itself, so any change a caller makes to it shows up in this
     * request.
     */
    public byte[] getPdfData() {
        return pdfData;
    }

    /**
     * Stores the caller's array reference, and null is allowed, showing as length 0 in toString.
     */
    public void setPdfData(byte[] pdfData) {
        this.pdfData = pdfData;
    }

    public CrossPdfStrategy4012 getCrossPdfStrategy() {
        return crossPdfStrategy;
    }

    public void setCrossPdfStrategy(CrossPdfStrategy4012 crossPdfStrategy) {
        this.crossPdfStrategy = crossPdfStrategy;
    }

    public String getBizTypeCode() {
        return bizTypeCode;
    }

    public void setBizTypeCode(String bizTypeCode) {
        this.bizTypeCode = bizTypeCode;
    }

    @Override
    public String toString() {
        // The PDF is logged as a byte count, 0 when null, rather than as its content. bizTypeCode,
        // crossPdfStrategy, pdfFileDataHash and verifyFlag are not printed, and super.toString()
        // adds Object's class name and hash.
        StringBuffer strBuffer = new StringBuffer("CrossPdfRequestBody");
        int length = pdfData == null ? 0 : pdfData.length;
        strBuffer.append(" [inputType=").append(inputType)
                .append(", inputSource=").append(inputSource)
                .append(", outputFilepath=").append(outputFilepath)
                .append(", pdfData.length=").append(length)
                .append(", sealStrategy=").append(sealStrategy)
                .append(", timestampChannel=").append(timestampChannel)
                .append(super.toString())
                .append("]");
        return strBuffer.toString();
    }

}
