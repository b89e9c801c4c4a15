/*
 * Holds the details of one signing certificate and its signature time, as returned after a
 * signature is verified. Every String field starts as an empty string, except the time-stamp flag,
 * which starts as "0". The public key comes in as base64 bytes and is kept as text.
 */
package cfca.paperless.dto.bean;

import java.nio.charset.StandardCharsets;

/**
 * 签章证书信息：验证签章后返回的证书主题、颁发者、有效期与签名时间
 */
public class CertBean {

    /** 证书主题 **/
    private String dn = "";

    /** 证书颁发者 **/
    private String issuerDn = "";

    /** 证书序列号 **/
    private String serialNo = "";

    /** 证书生效时间，yyyyMMddHHmmss **/
    private String notBefore = "";

    /** 证书失效时间，yyyyMMddHHmmss **/
    private String notAfter = "";

    /** 证书版本 **/
    private int certVersion = 0;

    /** 证书签名算法 **/
    private String sigAlgName = "";

    /** 证书公钥，base64编码 **/
    private String publicKey = "";

    /** 签名时间是否取自时间戳：0-签名时间，1-时间戳时间 **/
    private String timeStampDateFlag = "0";

    /** 签名时间，yyyyMMddHHmmss **/
    private String signDate = "";

    /**
     * Returns the empty string, not null, until a value is set. The setters store whatever they
     * are given, null included, without any check.
     */
    public String getDn() {
        return dn;
    }

    public void setDn(String dn) {
        this.dn = dn;
    }

    public String getIssuerDn() {
        return issuerDn;
    }

    public void setIssuerDn(String issuerDn) {
        this.issuerDn = issuerDn;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getNotBefore() {
        return notBefore;
    }

    public void setNotBefore(String notBefore) {
        this.notBefore = notBefore;
    }

    public String getNotAfter() {
        return notAfter;
    }

    public void setNotAfter(String notAfter) {
        this.notAfter = notAfter;
    }

    /**
     * Starts at 0, so a bean whose version was never set cannot be told apart from one that was
     * explicitly set to 0.
     */
    public int getCertVersion() {
        return certVersion;
    }

    public void setCertVersion(int certVersion) {
        this.certVersion = certVersion;
    }

    public String getSigAlgName() {
        return sigAlgName;
    }

    public void setSigAlgName(String sigAlgName) {
        this.sigAlgName = sigAlgName;
    }

    /**
     * Gives back the base64 text that setPublicKey built from bytes, so the getter and the setter
     * use different types.
     */
    public String getPublicKey() {
        return publicKey;
    }

    /**
     * 传入base64编码后的公钥字节，按文本保存
     */
    public void setPublicKey(byte[] publicKey) {
        // A null array becomes the empty string, which matches the field's default. Any other
        // array is read as US-ASCII, and this keeps base64 text unchanged because every base64
        // character is ASCII. For example, the bytes of "MIIB" come back from getPublicKey as
        // "MIIB".
        this.publicKey = publicKey == null ? "" : new String(publicKey, StandardCharsets.US_ASCII);
    }

    public String getTimeStampDateFlag() {
        return timeStampDateFlag;
    }

    /**
     * Per the field comment, "0" means the sign date is the signature time and "1" means it is the
     * time-stamp time. Any other string is stored as given.
     */
    public void setTimeStampDateFlag(String timeStampDateFlag) {
        this.timeStampDateFlag = timeStampDateFlag;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    /**
     * Prints all ten fields in declaration order with their full values, the complete base64
     * public key included.
     */
    @Override
    public String toString() {
        return new StringBuffer("CertBean")
                .append(" [dn=").append(dn)
                .append(", issuerDn=").append(issuerDn)
                .append(", serialNo=").append(serialNo)
                .append(", notBefore=").append(notBefore)
                .append(", notAfter=").append(notAfter)
                .append(", certVersion=").append(certVersion)
                .append(", sigAlgName=").append(sigAlgName)
                .append(", publicKey=").append(publicKey)
                .append(", timeStampDateFlag=").append(timeStampDateFlag)
                .append(", signDate=").append(signDate)
                .append("]").toString();
    }
}
