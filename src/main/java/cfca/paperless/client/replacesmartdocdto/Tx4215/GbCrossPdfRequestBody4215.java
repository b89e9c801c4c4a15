/*
 * Holds the settings for a cross-page PDF seal request as a mutable bean that callers fill through
 * setters. The input is either a path or a byte array, selected by inputType, and it sits beside
 * an optional output path, a business code, timestamp and hash strings, and two nested strategy
 * objects. Both nested objects are created when the bean is built, so callers can fill them
 * through the getters without creating them first. Bean Validation annotations cap string lengths
 * and require inputType, and toString builds a log line.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4215;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

public class GbCrossPdfRequestBody4215 {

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

    @Size(max = 1)
    private String verifyFlag = "1";    //是否验证电子印章的标志，默认为1，验证

    // PDF文件地址或字节数组, 参见inputType, 必填
    private String inputSource = "";

    // PDF文件字节数组，inputType为4时必填
    private byte[] pdfData = null;

    // PDF文件类型, 为1表示输入为pdf文件路径, 为2是表示输入为pdf文件字节数组
    @NotBlank
    @Size(max = 1)
    private String inputType = "";

    // 输出文件地址, 为空表示不输出文件到本地
    @Size(max = 256)
    private String outputFilepath = "";

    // 跨页骑缝业务类型编码
    @Size(max = 32)
    private String bizTypeCode = "";

    // 印章信息
    private GbCrossSealStrategy4215 sealStrategy = new GbCrossSealStrategy4215();

    // 跨页骑缝策略
    private GbCrossPdfStrategy4215 crossPdfStrategy = new GbCrossPdfStrategy4215();

    // 时间戳渠道
    @Size(max = 1)
    private String timestampChannel = "0";

    // PDF 接入 Hash
    private String pdfFileDataHash = "";

    public String getTimestampChannel() {
        return timestampChannel;
    }

    public void setTimestampChannel(String timestampChannel) {
        this.timestampChannel = timestampChannel;
    }

    /**
     * Returns the stored nested object itself, so callers can fill seal fields in place. It starts
     * non-null, but the setter accepts null.
     */
    public GbCrossSealStrategy4215 getSealStrategy() {
        return sealStrategy;
    }

    public void setSealStrategy(GbCrossSealStrategy4215 sealStrategy) {
        this.sealStrategy = sealStrategy;
    }

    /**
     * @return the inputType
     */
    public String getInputType() {
        return inputType;
    }

    /**
     * @param inputType the inputType to set
     */
    public void setInputType(String inputType) {
        // inputType is @NotBlank while its default is empty, so validation fails until a caller
        // sets a value here.
        this.inputType = inputType;
    }

    /**
     * @return the inputSource
     */
    public String getInputSource() {
        return inputSource;
    }

    /**
     * @param inputSource the inputSource to set
     */
    public void setInputSource(String inputSource) {
        this.inputSource = inputSource;
    }

    /**
     * @return the outputFilepath
     */
    public String getOutputFilepath() {
        return outputFilepath;
    }

    /**
     * @param outputFilepath the outputFilepath to set
     */
    public void setOutputFilepath(String outputFilepath) {
        this.outputFilepath = outputFilepath;
    }

    /**
     * @return the pdfData
     */
    public byte[] getPdfData() {
        // Returns the stored array itself, so a caller that changes its bytes alters this request.
        return pdfData;
    }

    /**
     * @param pdfData the pdfData to set
     */
    public void setPdfData(byte[] pdfData) {
        this.pdfData = pdfData;
    }

    /**
     * @return the crossPdfStrategy
     */
    public GbCrossPdfStrategy4215 getCrossPdfStrategy() {
        return crossPdfStrategy;
    }

    /**
     * @param crossPdfStrategy the crossPdfStrategy to set
     */
    public void setCrossPdfStrategy(GbCrossPdfStrategy4215 crossPdfStrategy) {
        this.crossPdfStrategy = crossPdfStrategy;
    }

    /**
     * @return the bizTypeCode
     */
    public String getBizTypeCode() {
        return bizTypeCode;
    }

    /**
     * @param bizTypeCode the bizTypeCode to set
     */
    public void setBizTypeCode(String bizTypeCode) {
        this.bizTypeCode = bizTypeCode;
    }

    @Override
    public String toString() {
        // The text starts with CrossPdfRequestBody and lists only inputType, inputSource,
        // outputFilepath, the PDF byte count, sealStrategy and timestampChannel. It ends with
        // Object's default class-and-hash string before the closing bracket.
        StringBuffer strBuffer = new StringBuffer("CrossPdfRequestBody");
        // Logs a byte count instead of the PDF content. A null array prints as 0, and a 2048-byte
        // array gives pdfData.length=2048.
        int length = this.pdfData == null ? 0 : this.pdfData.length;
        return strBuffer.append(" [inputType=").append(this.inputType)
                .append(", inputSource=").append(this.inputSource)
                .append(", outputFilepath=").append(this.outputFilepath)
                .append(", pdfData.length=").append(length)
                .append(", sealStrategy=").append(this.sealStrategy)
                .append(", timestampChannel=").append(this.timestampChannel)
                .append(super.toString())
               .append("]").toString();
    }

}
