/*
 * Carries the pieces that finish an external PDF signature: a document id, signature bytes, a
 * signature type, an output path, a timestamp channel and a verify flag. Validation needs a
 * non-blank pdfId of up to 32 characters and a non-null signature. The other fields have defaults
 * and length caps.
 */
package cfca.paperless.dto.request.requestbody.tx40;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * 合成外部签名的请求体：计算摘要时返回的文档id与外部签名值
 */
public class SynthesizeOuterSignatureRequestBody {

    /** 文档id **/
    @NotBlank
    @Size(max = 32)
    private String pdfId = "";

    /** 签名值 **/
    @NotNull
    private byte[] signature = null;

    /** 签名方式 **/
    @Size(max = 1)
    private String signatureType = "1";

    /** 输出文件路径 **/
    @Size(max = 256)
    private String outputFilepath = "";

    /** 时间戳渠道 **/
    @Size(max = 1)
    private String timestampChannel = "0";

    /** 是否验证返回文件的签章：0-不验证 **/
    @Size(max = 1)
    private String verifyFlag = "1";

    public String getPdfId() {
        return pdfId;
    }

    public void setPdfId(String pdfId) {
        this.pdfId = pdfId;
    }

    public byte[] getSignature() {
        return signature;
    }

    public void setSignature(byte[] signature) {
        this.signature = signature;
    }

    /**
     * Defaults to "1", limited to one character when validated.
     */
    public String getSignatureType() {
        return signatureType;
    }

    public void setSignatureType(String signatureType) {
        this.signatureType = signatureType;
    }

    public String getOutputFilepath() {
        return outputFilepath;
    }

    public void setOutputFilepath(String outputFilepath) {
        this.outputFilepath = outputFilepath;
    }

    public String getTimestampChannel() {
        return timestampChannel;
    }

    public void setTimestampChannel(String timestampChannel) {
        this.timestampChannel = timestampChannel;
    }

    public String getVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(String verifyFlag) {
        this.verifyFlag = verifyFlag;
    }

    /**
     * Prints six fields with the signature as a byte count, so a 256-byte signature shows
     * signature.length=256. No super.toString() part is added.
     */
    @Override
    public String toString() {
        return new StringBuffer("SynthesizeOuterSignatureRequestBody")
                .append(" [pdfId=").append(pdfId)
                .append(", signature.length=").append(signature == null ? 0 : signature.length)
                .append(", signatureType=").append(signatureType)
                .append(", outputFilepath=").append(outputFilepath)
                .append(", timestampChannel=").append(timestampChannel)
                .append(", verifyFlag=").append(verifyFlag)
                .append("]").toString();
    }
}
