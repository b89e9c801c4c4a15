/*
 * Holds the inputs for a local PDF hash calculation: PDF bytes, the seal's certificate bytes, a
 * one-character signature type, a verify URL, an int SM2 signature version, a SealStrategy and a
 * hash string. There is no path or inputType field, so the document can arrive only as pdfData.
 * Under Bean Validation x509Cert and sealStrategy are @NotNull, so an instance whose certificate
 * was never set fails even though every other field keeps an acceptable default.
 */
package cfca.paperless.dto.request.requestbody.tx40;

import cfca.paperless.dto.bean.SealStrategy;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * This is the request body for computing a PDF hash in the local call Tx4007sdk. Every field starts
 * with a default, and the strategy starts as a new SealStrategy instance, so
 * getSealStrategy returns an object, not null, until setSealStrategy is called with null.
 */
public class CalculatePdfHashLocalRequestBody {

    /**
     * 待签PDF文档
     */
    private byte[] pdfData = null;

    /**
     * 印章中包含的证书信息
     */
    @NotNull
    private byte[] x509Cert = null;

    /**
     * 签名类型
     */
    @Size(max = 1)
    private String signatureType = "1";


    /**
     * PDF文档验证地址
     */
    private String pdfVerifyUrl = "";

    /**
     * SM2签名版本
     */
    private int sm2SignatureVersion = 0;


    /**
     * 盖章策略
     */
    @NotNull
    private SealStrategy sealStrategy = new SealStrategy();

    /**
     * PDF内容哈希
     */
    private String pdfFileDataHash = "";

    /**
     * Empty; all defaults come from the field initializers, which run before this body.
     */
    public CalculatePdfHashLocalRequestBody() {

    }

    public String getPdfFileDataHash() {
        return this.pdfFileDataHash;
    }

    public void setPdfFileDataHash(String pdfFileDataHash) {
        this.pdfFileDataHash = pdfFileDataHash;
    }

    public SealStrategy getSealStrategy() {
        return sealStrategy;
    }

    public void setSealStrategy(SealStrategy sealStrategy) {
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

    /**
     * Defaults to 0 and carries no annotation, so any int is accepted here.
     */
    public int getSm2SignatureVersion() {
        return sm2SignatureVersion;
    }

    public void setSm2SignatureVersion(int sm2SignatureVersion) {
        this.sm2SignatureVersion = sm2SignatureVersion;
    }

    @Override
    public String toString() {
        StringBuffer strBuffer = new StringBuffer("CalculatePdfHashRequest");
        // Null arrays count as length 0, so the summary cannot tell a null certificate from an
        // empty one; a 1024-byte certificate prints x509Cert.length=1024.
        int x509CertLength = this.x509Cert == null ? 0 : this.x509Cert.length;
        int length = this.pdfData == null ? 0 : this.pdfData.length;
        // sealStrategy prints through SealStrategy's own toString, and a null reference appends as
        // "null".
        return strBuffer.append(", x509Cert.length=").append(x509CertLength).append(", signatureType=")
                .append(this.signatureType)
                .append(", pdfData.length=").append(length).append(", sealStrategy=").append(this.sealStrategy)
                .append(", timestampChannel=")
                .append(", toString()=").append(super.toString()).append("]").toString();
    }

}
