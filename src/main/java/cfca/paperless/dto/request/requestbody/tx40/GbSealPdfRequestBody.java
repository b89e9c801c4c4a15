/*
 * Carries a single-strategy PDF sealing request: the PDF source as a path string or raw bytes, an
 * output path, one GbSealStrategy4201, a timestamp channel, a file hash, a business type code and
 * a verify flag. The constraint annotations apply only when a validator checks the object.
 * toString reports pdfData by its byte count rather than its contents.
 */
package cfca.paperless.dto.request.requestbody.tx40;

import cfca.paperless.client.replacesmartdocdto.Tx4201.GbSealStrategy4201;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

public class GbSealPdfRequestBody {
    private String inputSource = "";
    /**
     * Null until set. toString treats null as length 0.
     */
    private byte[] pdfData = null;
    @NotBlank
    @Size(max = 1)
    private String inputType = "";
    @Size(max = 256)
    private String outputFilepath = "";
    /**
     * Built eagerly, so getSealStrategy returns a non-null object unless a caller sets null.
     */
    private GbSealStrategy4201 sealStrategy = new GbSealStrategy4201();
    @Size(max = 1)
    private String timestampChannel = "0";
    private String pdfFileDataHash = "";

    @Size(max = 32)
    private String bizTypeCode = "";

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

    public GbSealStrategy4201 getSealStrategy() {
        return sealStrategy;
    }

    public void setSealStrategy(GbSealStrategy4201 sealStrategy) {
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
     * Builds a one-line summary. With inputType "1" and a 2048-byte pdfData it shows inputType=1
     * and pdfData.length=2048. pdfFileDataHash, bizTypeCode and verifyFlag are not included.
     * super.toString() is Object's class name, "@" and hex hash code, appended with no separator
     * before the closing bracket.
     */
    @Override
    public String toString() {
        StringBuffer strBuffer = new StringBuffer("SealPdfRequest");
        // Guards against null, so toString does not throw on a body that has no bytes yet.
        int length = (pdfData == null ? 0 : pdfData.length);
        return strBuffer.append(" [inputType=").append(inputType)
                .append(", inputSource=").append(inputSource)
                .append(", outputFilepath=").append(outputFilepath)
                .append(", pdfData.length=").append(length)
                .append(", sealStrategy=").append(sealStrategy)
                .append(", timestampChannel=").append(timestampChannel)
                .append(super.toString()).append("]").toString();
    }


}
