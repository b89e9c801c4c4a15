/*
 * Carries the inputs for computing a PDF hash locally. These are the PDF bytes, the signer's X.509
 * certificate and a GbSealStrategy4207SDK describing the seal and its placement. Alongside them
 * come a signature type, an SM2 signature version, a verify URL and an optional precomputed file
 * hash. Only x509Cert and sealStrategy carry @NotNull, so pdfData may stay null.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4207;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class GbCalculatePdfHashLocalRequestBody4207 {
    /**
     * 被签名的pdf的原文件字节流
     */
    private byte[] pdfData = null;

    /**
     * 签名证书
     */
    @NotNull
    private byte[] x509Cert = null;

    /**
     * 签名类型，默认值为1
     */
    @Size(max = 1)
    private String signatureType = "1";

    /**
     * 线上验签转码PDF Url
     */
    private String pdfVerifyUrl = "";

    /**
     * 国密签名版本，默认值为0
     */
    private int sm2SignatureVersion = 0;

    //签名具体信息
    @NotNull
    private GbSealStrategy4207SDK sealStrategy = new GbSealStrategy4207SDK();

    /**
     * pdf文件原文Hash
     */
    private String pdfFileDataHash = "";

    public String getPdfFileDataHash() {
        return pdfFileDataHash;
    }

    public void setPdfFileDataHash(String pdfFileDataHash) {
        this.pdfFileDataHash = pdfFileDataHash;
    }

    /**
     * Never null unless a caller passes null to the setter, because the field starts with a fresh
     * strategy. That fresh strategy's own required fields are still blank.
     */
    public GbSealStrategy4207SDK getSealStrategy() {
        return sealStrategy;
    }

    public void setSealStrategy(GbSealStrategy4207SDK sealStrategy) {
        this.sealStrategy = sealStrategy;
    }

    public byte[] getPdfData() {
        return pdfData;
    }

    public void setPdfData(byte[] pdfData) {
        this.pdfData = pdfData;
    }

    public byte[] getX509Cert() {
        return x509Cert;
    }

    public void setX509Cert(byte[] x509Cert) {
        this.x509Cert = x509Cert;
    }

    public String getSignatureType() {
        return signatureType;
    }

    public void setSignatureType(String signatureType) {
        this.signatureType = signatureType;
    }

    public String getPdfVerifyUrl() {
        return pdfVerifyUrl;
    }

    public void setPdfVerifyUrl(String pdfVerifyUrl) {
        this.pdfVerifyUrl = pdfVerifyUrl;
    }

    public int getSm2SignatureVersion() {
        return sm2SignatureVersion;
    }

    public void setSm2SignatureVersion(int sm2SignatureVersion) {
        this.sm2SignatureVersion = sm2SignatureVersion;
    }

    @Override
    public String toString() {
        StringBuffer strBuffer = new StringBuffer("CalculatePdfHashRequest");
        // Logs the sizes of the byte arrays rather than their contents, counting a null array as
        // 0, so the PDF and certificate bytes do not enter the log text.
        int x509CertLength = x509Cert == null ? 0 : x509Cert.length;
        int length = pdfData == null ? 0 : pdfData.length;
        // Embeds the strategy's own toString but leaves out pdfVerifyUrl, sm2SignatureVersion and
        // pdfFileDataHash. super.toString adds Object's class-name-and-hash form.
        strBuffer.append(", x509Cert.length=").append(x509CertLength)
                .append(", signatureType=").append(signatureType)
                .append(", pdfData.length=").append(length)
                .append(", sealStrategy=").append(sealStrategy)
                .append(", timestampChannel=")
                .append(", toString()=").append(super.toString())
                .append("]");
        return strBuffer.toString();
    }
}
