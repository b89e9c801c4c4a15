/*
 * Holds the input for adding a watermark to a PDF. The PDF comes from a path or from raw bytes,
 * chosen by inputType. The request also names where the result goes, an optional digest of the
 * PDF, and the watermark strategy. Every field starts non-null except pdfData. Validation marks
 * inputType as non-blank and one character long, and caps outputFilepath at 256 characters.
 * toString reports pdfData only by its byte length, so logging the request does not dump PDF
 * content.
 */
package cfca.paperless.dto.request.requestbody.tx10;

import cfca.paperless.dto.bean.WaterMarkStrategy;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * PDF添加水印的请求体
 */
public class AddWaterMarkToPdfRequestBody {

    /** 输入类型，1：文件路径，2：文件字节数据 **/
    @NotBlank
    @Size(max = 1)
    private String inputType = "";

    /** 输入来源，输入类型为1时的文件路径 **/
    private String inputSource = "";

    /** 输出文件路径 **/
    @Size(max = 256)
    private String outputFilepath = "";

    /** PDF文件字节数据 **/
    private byte[] pdfData = null;

    /** PDF文件摘要 **/
    private String pdfFileDataHash = "";

    /** 水印策略 **/
    private WaterMarkStrategy waterMarkStrategy = new WaterMarkStrategy();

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

    public byte[] getPdfData() {
        return pdfData;
    }

    /**
     * Stores the given array reference as it is. A null is allowed, and toString reports it as
     * length 0.
     */
    public void setPdfData(byte[] pdfData) {
        this.pdfData = pdfData;
    }

    public String getPdfFileDataHash() {
        return pdfFileDataHash;
    }

    public void setPdfFileDataHash(String pdfFileDataHash) {
        this.pdfFileDataHash = pdfFileDataHash;
    }

    public WaterMarkStrategy getWaterMarkStrategy() {
        return waterMarkStrategy;
    }

    /**
     * A null passed here is not guarded against. toString would then print "null" for the
     * strategy, because StringBuffer.append does so for a null object.
     */
    public void setWaterMarkStrategy(WaterMarkStrategy waterMarkStrategy) {
        this.waterMarkStrategy = waterMarkStrategy;
    }

    @Override
    public String toString() {
        return new StringBuffer("AddWaterMarkToPdfRequestBody")
                .append(" [inputType=").append(inputType)
                .append(", inputSource=").append(inputSource)
                .append(", outputFilepath=").append(outputFilepath)
                .append(", pdfData.length=").append(pdfData == null ? 0 : pdfData.length)
                .append(", pdfFileDataHash=").append(pdfFileDataHash)
                .append(", waterMarkStrategy=").append(waterMarkStrategy)
                .append("]").toString();
    }
}
