/*
 * Carries the inputs for computing the digest of a PDF that is to receive a cross-page seal. The
 * document arrives either as a path in inputSource or as bytes in pdfData, chosen by a
 * one-character inputType, alongside the signer's certificate bytes, a hash string, a signature
 * type, a seal strategy, a cross-page strategy and a timestamp channel. Fields start at fixed
 * defaults: empty strings, null arrays, "1" for signatureType, "0" for timestampChannel, and a
 * fresh object for each strategy. Accessors store and return references without checks, so every
 * limit comes from the Bean Validation annotations. toString builds a one-line summary for logs.
 */
package cfca.paperless.dto.request.requestbody.tx40;

import cfca.paperless.client.replacesmartdocdto.Tx4020.CrossPdfStrategy4020;
import cfca.paperless.client.replacesmartdocdto.Tx4020.SealStrategy4AsnyCross4020;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 计算骑缝章待签PDF文档摘要的请求体
 */
public class CalculatePdfHashCrossRequestBody {

    /** 输入类型：1-文件路径，2-文件字节数据 **/
    @NotBlank
    @Size(max = 1)
    private String inputType = "";

    /** 输入文件路径 **/
    private String inputSource = "";

    /** 签名证书 **/
    private byte[] x509Cert = null;

    /** PDF文件字节数据 **/
    private byte[] pdfData = null;

    /** PDF文件摘要 **/
    private String pdfFileDataHash = "";

    /** 签名方式 **/
    @Size(max = 1)
    private String signatureType = "1";

    /** 盖章策略 **/
    private SealStrategy4AsnyCross4020 sealStrategy = new SealStrategy4AsnyCross4020();

    /** 骑缝章策略 **/
    private CrossPdfStrategy4020 crossPdfStrategy = new CrossPdfStrategy4020();

    /** 时间戳渠道 **/
    @Size(max = 1)
    private String timestampChannel = "0";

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
     * Returns the stored array itself, not a copy, and it stays null until set.
     */
    public byte[] getX509Cert() {
        return x509Cert;
    }

    public void setX509Cert(byte[] x509Cert) {
        this.x509Cert = x509Cert;
    }

    public byte[] getPdfData() {
        return pdfData;
    }

    public void setPdfData(byte[] pdfData) {
        this.pdfData = pdfData;
    }

    public String getPdfFileDataHash() {
        return pdfFileDataHash;
    }

    public void setPdfFileDataHash(String pdfFileDataHash) {
        this.pdfFileDataHash = pdfFileDataHash;
    }

    public String getSignatureType() {
        return signatureType;
    }

    public void setSignatureType(String signatureType) {
        this.signatureType = signatureType;
    }

    /**
     * Starts as a new SealStrategy4AsnyCross4020, so callers can fill it in place; it returns null
     * only after setSealStrategy(null).
     */
    public SealStrategy4AsnyCross4020 getSealStrategy() {
        return sealStrategy;
    }

    public void setSealStrategy(SealStrategy4AsnyCross4020 sealStrategy) {
        this.sealStrategy = sealStrategy;
    }

    public CrossPdfStrategy4020 getCrossPdfStrategy() {
        return crossPdfStrategy;
    }

    public void setCrossPdfStrategy(CrossPdfStrategy4020 crossPdfStrategy) {
        this.crossPdfStrategy = crossPdfStrategy;
    }

    public String getTimestampChannel() {
        return timestampChannel;
    }

    public void setTimestampChannel(String timestampChannel) {
        this.timestampChannel = timestampChannel;
    }

    @Override
    public String toString() {
        // Byte arrays appear as lengths, never as contents, and null shows as 0: a 2048-byte
        // pdfData prints pdfData.length=2048, while null and an empty array both print 0. Each
        // strategy prints through its own toString, or as "null".
        return new StringBuffer("CalculatePdfHashCrossRequestBody")
                .append(" [inputType=").append(inputType)
                .append(", inputSource=").append(inputSource)
                .append(", x509Cert.length=").append(x509Cert == null ? 0 : x509Cert.length)
                .append(", pdfData.length=").append(pdfData == null ? 0 : pdfData.length)
                .append(", pdfFileDataHash=").append(pdfFileDataHash)
                .append(", signatureType=").append(signatureType)
                .append(", sealStrategy=").append(sealStrategy)
                .append(", crossPdfStrategy=").append(crossPdfStrategy)
                .append(", timestampChannel=").append(timestampChannel)
                .append("]").toString();
    }
}
