/*
 * Collects the certificate settings for making a seal: customer type and certificate type, either
 * a pkcs12 certificate with its password or a password alone for applying for a certificate, key
 * algorithm and key length, and the holder's name, ID and phone number. setMakeSealWithPkcs12 and
 * setMakeSealWithApply fill the key fields together and set type to "1" or "2" for the chosen
 * path, while setUserInfo fills the holder fields. The Encrypto and Decrypto getters pass the
 * name, ID number or phone number through PwdEncryptUtil and leave the stored field unchanged.
 */
package cfca.paperless.client.replacesmartdocdto.Tx2004;

import cfca.paperless.base.util.PwdEncryptUtil;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 制章 证书bean
 *
 */
public class SealCertBean2004 {

    /**
     * 客户类型
     */
    @NotBlank
    @Size(max = 1)
    private String customerType = "";

    /**
     * 证书类型
     * pkcs12证书 = 1，申请证书 =2
     */
    @NotBlank
    @Size(max = 1)
    private String type = "";

    /**
     * pkcs12 holds the certificate as a string and is written only by setPkcs12 or
     * setMakeSealWithPkcs12.
     */
    @NotBlank
    private String pkcs12 = "";
    @NotBlank
    @Size(max = 64)
    private String pkcs12Password = "";
    @NotBlank
    @Size(max = 8)
    private String keyAlg = "RSA";
    @NotBlank
    @Size(max = 8)
    private String keyLength = "";
    @NotBlank
    @Size(max = 128)
    private String userName = "";
    @NotBlank
    @Size(max = 1)
    private String identificationType="";
    @NotBlank
    @Size(max = 80)
    private String identificationNo = "";
    @Size(max = 20)
    private String phoneNo = "";

    public SealCertBean2004() {

    }

    /**
     * Sets only customerType; every other field keeps its default.
     */
    public SealCertBean2004(String customerType) {
        this.customerType = customerType;
    }

    /**
     * 设置用户信息
     *
     * @param userName
     * @param identificationType
     * @param identificationNo
     */
    public void setUserInfo(String userName, String identificationType, String identificationNo) {
        this.userName = userName;
        this.identificationType = identificationType;
        this.identificationNo = identificationNo;
    }

    /**
     * 通过pkcs12证书制章
     *
     * @param pkcs12
     * @param pkcs12Password
     * @param keyAlg         算法（RSA,SM2）
     */
    public void setMakeSealWithPkcs12(String pkcs12, String pkcs12Password, String keyAlg, String keyLength) {
        this.pkcs12 = pkcs12;
        this.pkcs12Password = pkcs12Password;
        this.keyAlg = keyAlg;
        this.keyLength = keyLength;
        // Marks the pkcs12 path. A later setMakeSealWithApply call switches type to "2" but keeps
        // the pkcs12 value set here.
        type = "1";
    }

    /**
     * 通过证书申请制章
     *
     * @param pkcs12Password
     * @param keyAlg
     */
    public void setMakeSealWithApply(String pkcs12Password, String keyAlg, String keyLength) {
        this.pkcs12Password = pkcs12Password;
        this.keyAlg = keyAlg;
        this.keyLength = keyLength;
        // Leaves pkcs12 unchanged, so this call supplies only the password, algorithm and length.
        type = "2";
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPkcs12() {
        return pkcs12;
    }

    public void setPkcs12(String pkcs12) {
        this.pkcs12 = pkcs12;
    }

    public String getPkcs12Password() {
        return pkcs12Password;
    }

    public void setPkcs12Password(String pkcs12Password) {
        this.pkcs12Password = pkcs12Password;
    }

    public String getKeyAlg() {
        return keyAlg;
    }

    public void setKeyAlg(String keyAlg) {
        this.keyAlg = keyAlg;
    }

    public String getKeyLength() {
        return keyLength;
    }

    public void setKeyLength(String keyLength) {
        this.keyLength = keyLength;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIdentificationType() {
        return identificationType;
    }

    public void setIdentificationType(String identificationType) {
        this.identificationType = identificationType;
    }

    public String getIdentificationNo() {
        return identificationNo;
    }

    public void setIdentificationNo(String identificationNo) {
        this.identificationNo = identificationNo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    /**
     * Any exception from PwdEncryptUtil.encrypto reaches the caller, unlike the decrypt getters,
     * which fall back.
     */
    public String getEncryptoIdNo() throws Exception {
        return PwdEncryptUtil.encrypto(this.identificationNo);
    }

    public String getDecryptoIdNo() throws Exception {
        // If decrypto throws, the stored identificationNo is returned as it is, so a value that
        // decrypto cannot handle comes back unchanged instead of failing.
        try {
            return PwdEncryptUtil.decrypto(this.identificationNo);
        } catch (Exception ex) {
            return this.identificationNo;
        }
    }

    public String getEncryptoPhoneNo() throws Exception {
        return PwdEncryptUtil.encrypto(this.phoneNo);
    }

    /**
     * Uses the same fallback as getDecryptoIdNo, applied to phoneNo.
     */
    public String getDecryptoPhoneNo() throws Exception {
        try {
            return PwdEncryptUtil.decrypto(this.phoneNo);
        } catch (Exception ex) {
            return this.phoneNo;
        }
    }

    public String getEncryptoUserName() throws Exception {
        return PwdEncryptUtil.encrypto(this.userName);
    }

    public String getDecryptoUserName() throws Exception {
        try {
            return PwdEncryptUtil.decrypto(this.userName);
        } catch (Exception ex) {
            return this.userName;
        }
    }

    /**
     * Makes the same PwdEncryptUtil.encrypto call on phoneNo as getEncryptoPhoneNo.
     */
    public String getEncryptoPhone() throws Exception {
        return PwdEncryptUtil.encrypto(this.phoneNo);
    }

    /**
     * Makes the same call, with the same fallback, as getDecryptoPhoneNo.
     */
    public String getDecryptoPhone() throws Exception {
        try {
            return PwdEncryptUtil.decrypto(this.phoneNo);
        } catch (Exception ex) {
            return this.phoneNo;
        }
    }
}
