package cfca.paperless.client.replacesmartdocdto.Tx4215;

import cfca.paperless.base.bean.RA4BaseFiledsProducerCert;
import cfca.paperless.base.bean.RA4BaseFiledsSealCert;
import cfca.paperless.base.util.PwdEncryptUtil;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * Seal identity, signer details and display options for a cross-page seal. This class has no
 * toString override, so logging it shows only the class name and hash code.
 */
public class GbCrossSealStrategy4215 {

    @Size(max = 1)
    @NotBlank
    private String type;                 // 盖章类型

    @Size(max = 32)
    @NotBlank
    private String sealCode = "";             // 印章编号

    /**
     * Held exactly as given; nothing in this class encrypts or masks it.
     */
    @Size(max = 64)
    @NotBlank
    private String sealPassword = "";         // 印章密码

    @Size(max = 128)
    @NotBlank
    private String sealPerson = "";           // 印章人名称

    @Size(max = 128)
    private String sealLocation = "";         // 印章地点

    @Size(max = 128)
    private String sealReason = "";           // 印章原因

    @Size(max = 8)
    private String hashAlg = "";              // 摘要算法， PDF_SEAL_HASH_ALG_SHA256/PDF_SEAL_HASH_ALG_SM3

    private String sealImage = null;         // Base64编码的印章图片

    /**
     * Percentage of the page as a string of up to 3 characters, e.g. "10" or "100".
     */
    @Size(max = 3)
    private String displaySize = "10";         // 接入印章展示尺寸占页面百分比，默认为10

    public String getDisplaySize() {
        return displaySize;
    }

    public void setDisplaySize(String displaySize) {
        this.displaySize = displaySize;
    }

    private RA4BaseFiledsSealCert  ra4BaseFiledsSealCert = new RA4BaseFiledsSealCert();
    private RA4BaseFiledsProducerCert ra4BaseFiledsProducerCert = new RA4BaseFiledsProducerCert();

    public RA4BaseFiledsSealCert getRa4BaseFiledsSealCert() {
        return ra4BaseFiledsSealCert;
    }

    public void setRa4BaseFiledsSealCert(RA4BaseFiledsSealCert ra4BaseFiledsSealCert) {
        this.ra4BaseFiledsSealCert = ra4BaseFiledsSealCert;
    }

    public RA4BaseFiledsProducerCert getRa4BaseFiledsProducerCert() {
        return ra4BaseFiledsProducerCert;
    }

    public void setRa4BaseFiledsProducerCert(RA4BaseFiledsProducerCert ra4BaseFiledsProducerCert) {
        this.ra4BaseFiledsProducerCert = ra4BaseFiledsProducerCert;
    }

    /**
     * @Brief <b>描述：</b>设置印章基本信息<br>
     *
     * @param type        印章类型，可传null
     * @param sealCode    印章编号
     * @param sealPassword 印章密码
     */
    public void setSealInfo(String type, String sealCode, String sealPassword) {
        // Accepts a null type, but validation still rejects the strategy later because type is
        // @NotBlank.
        this.setType(type);
        this.setSealCode(sealCode);
        this.setSealPassword(sealPassword);
    }

    /**
     * @Brief <b>描述：</b>设置印章杂项信息<br>
     *
     * @param sealPerson   印章人名称
     * @param sealLocation 印章地点
     * @param sealReason   印章原因
     */
    public void setSealMiscInfo(String sealPerson, String sealLocation, String sealReason) {
        this.setSealPerson(sealPerson);
        this.setSealLocation(sealLocation);
        this.setSealReason(sealReason);
    }


    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return the sealCode
     */
    public String getSealCode() {
        return sealCode;
    }

    /**
     * @param sealCode the sealCode to set
     */
    public void setSealCode(String sealCode) {
        this.sealCode = sealCode;
    }

    /**
     * @return the sealPassword
     */
    public String getSealPassword() {
        return sealPassword;
    }

    /**
     * @param sealPassword the sealPassword to set
     */
    public void setSealPassword(String sealPassword) {
        this.sealPassword = sealPassword;
    }

    /**
     * @return the sealPerson
     */
    public String getSealPerson() {
        return sealPerson;
    }

    /**
     * @return the sealLocation
     */
    public String getSealLocation() {
        return sealLocation;
    }

    /**
     * @param sealLocation the sealLocation to set
     */
    public void setSealLocation(String sealLocation) {
        this.sealLocation = sealLocation;
    }

    /**
     * @return the sealReason
     */
    public String getSealReason() {
        return sealReason;
    }

    /**
     * @param sealReason the sealReason to set
     */
    public void setSealReason(String sealReason) {
        this.sealReason = sealReason;
    }


    /**
     * @return the hashAlg
     */
    public String getHashAlg() {
        return hashAlg;
    }


    /**
     * @param hashAlg the hashAlg to set
     */
    public void setHashAlg(String hashAlg) {
        this.hashAlg = hashAlg;
    }

    /**
     * @return the sealImage
     */
    public String getSealImage() {
        return sealImage;
    }


    /**
     * @param sealImage the sealImage to set
     */
    public void setSealImage(String sealImage) {
        this.sealImage = sealImage;
    }

    /**
     * @param sealPerson the sealPerson to set
     */
    public void setSealPerson(String sealPerson) {
        this.sealPerson = sealPerson;
    }

    /**
     * Encrypts the current sealPerson on each call; the result is not stored, and the field keeps
     * its original value.
     */
    public String getEncryptoSealPerson() throws Exception {
        return PwdEncryptUtil.encrypto(this.sealPerson);
    }

    /**
     * If decryption throws, the stored value is returned unchanged. Callers therefore get plain
     * text back for unencrypted input and cannot tell which case happened.
     */
    public String getDecryptoSealPerson() throws Exception {
        try {
            return PwdEncryptUtil.decrypto(this.sealPerson);
        } catch (Exception e) {
            return this.sealPerson;
        }
    }

}
