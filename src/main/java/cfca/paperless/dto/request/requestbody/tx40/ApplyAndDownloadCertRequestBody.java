/*
 * Holds a certificate application: customer type, key algorithm and length, the applicant's name,
 * ID type and number, phone number, the P10 certificate request, an optional extension value and a
 * certificate level. Most fields must be non-blank and have length caps enforced by validation.
 * keyAlg defaults to "RSA", certLevel defaults to "1", and selfExtValue may stay empty. Every
 * value is a string, including keyLength and certLevel.
 */
package cfca.paperless.dto.request.requestbody.tx40;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 申请并下载证书的请求体
 */
public class ApplyAndDownloadCertRequestBody {

    /** 客户类型 **/
    @NotBlank
    @Size(max = 1)
    private String customerType = "";

    /** 密钥算法 **/
    @Size(max = 6)
    private String keyAlg = "RSA";

    /** 密钥长度 **/
    @NotBlank
    @Size(max = 6)
    private String keyLength = "";

    /** 用户名称 **/
    @NotBlank
    @Size(max = 128)
    private String userName = "";

    /** 证件类型 **/
    @NotBlank
    @Size(max = 1)
    private String identificationType = "";

    /** 证件号码 **/
    @NotBlank
    @Size(max = 80)
    private String identificationNo = "";

    /** 手机号码 **/
    @NotBlank
    @Size(max = 18)
    private String phoneNo = "";

    /** 证书请求P10 **/
    @NotBlank
    private String p10 = "";

    /** 自定义扩展值 **/
    private String selfExtValue = "";

    /** 证书级别 **/
    private String certLevel = "1";

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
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

    public String getP10() {
        return p10;
    }

    public void setP10(String p10) {
        this.p10 = p10;
    }

    public String getSelfExtValue() {
        return selfExtValue;
    }

    public void setSelfExtValue(String selfExtValue) {
        this.selfExtValue = selfExtValue;
    }

    public String getCertLevel() {
        return certLevel;
    }

    public void setCertLevel(String certLevel) {
        this.certLevel = certLevel;
    }

    @Override
    public String toString() {
        // Prints every field in full, including userName, identificationNo, phoneNo and the P10
        // text. This differs from the byte-array bodies, which log only lengths.
        return new StringBuffer("ApplyAndDownloadCertRequestBody")
                .append(" [customerType=").append(customerType)
                .append(", keyAlg=").append(keyAlg)
                .append(", keyLength=").append(keyLength)
                .append(", userName=").append(userName)
                .append(", identificationType=").append(identificationType)
                .append(", identificationNo=").append(identificationNo)
                .append(", phoneNo=").append(phoneNo)
                .append(", p10=").append(p10)
                .append(", selfExtValue=").append(selfExtValue)
                .append(", certLevel=").append(certLevel)
                .append("]").toString();
    }
}
