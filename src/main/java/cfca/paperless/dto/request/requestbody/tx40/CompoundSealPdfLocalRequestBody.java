/*
 * Carries a PDF to seal locally together with the data for a signer's certificate: customer type,
 * key algorithm and length, name, identification type and number, phone, p10, an extension value
 * and a cert level. It also holds an optional private key and certificate bytes, a verify URL, an
 * SM2 signature version and lists of seal and proof-seal strategies. Under Bean Validation pdfData
 * must be non-null and seven strings must be non-blank, so a default-built instance fails until
 * customerType, keyLength, userName, identificationType, identificationNo, phoneNo and p10 are
 * set. toString routes the personal fields through DataMaskingUtils and reduces the byte arrays to
 * lengths.
 */
package cfca.paperless.dto.request.requestbody.tx40;

import cfca.paperless.base.util.DataMaskingUtils;
import cfca.paperless.dto.bean.ProofSealStrategy;
import cfca.paperless.dto.bean.SealStrategy;

import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Java compilers ignore warning names they do not recognise, so this annotation matters only to
 * tools that look for "needInternal".
 */
@SuppressWarnings("needInternal")
public class CompoundSealPdfLocalRequestBody {

    @NotNull
    private byte[] pdfData = null;

    @NotBlank
    @Size(max=1)
    private String customerType = "";

    @Size(max=6)
    private String keyAlg = "RSA";


    @NotBlank
    @Size(max=6)
    private String keyLength = "";

    @NotBlank
    @Size(max=128)
    private String userName = "";

    /**
     * Exactly one non-blank character is accepted; toString also hands this value to the masking
     * of identificationNo.
     */
    @NotBlank
    @Size(max=1)
    private String identificationType = "";

    /**
     * At most 80 characters; toString masks it using identificationType as well.
     */
    @NotBlank
    @Size(max=80)
    private String identificationNo = "";

    /**
     * At most 18 characters, and it must not be blank.
     */
    @NotBlank
    @Size(max=18)
    private String phoneNo = "";

    @NotBlank
    private String p10 = "";

    private String selfExtValue = "";

    /**
     * Defaults to "1" and has no annotation, so any value passes validation.
     */
    private String certLevel = "1";

    /**
     * toString leaves it out so that it never reaches logs.
     */
    private PrivateKey privateKey = null;

    private String pdfVerifyUrl = "";
    /**
     *  <br>2：sm2签名时，R与S之间无空白
     *  <br>1：sm2签名时，R与S之间存在空白
     */
    private int sm2SignatureVersion = 1;

    /**
     * Starts empty; the accessors hand out and replace this list by reference.
     */
    private List<ProofSealStrategy> proofSealStrategies = new ArrayList<ProofSealStrategy>();

    private List<SealStrategy> sealStrategies = new ArrayList<SealStrategy>();

    /**
     * Null until set; toString reports only its length.
     */
    private byte[] x509Cert = null;

    @Override
    public String toString() {

        StringBuffer strBuffer = new StringBuffer("CompoundSealPdfLocalRequest");

        // Null counts as length 0: with no PDF set the summary shows pdfData.length=0, and a
        // 3000-byte PDF shows 3000.
        int length = this.pdfData == null ? 0 : this.pdfData.length;
        int x509CertLength = this.x509Cert == null ? 0 : this.x509Cert.length;
        // userName, identificationNo and phoneNo pass through DataMaskingUtils first, and the
        // masking of identificationNo also receives identificationType. The other strings and both
        // strategy lists are appended via String.valueOf, so an ArrayList prints as [a, b] using
        // each element's toString.
        return strBuffer.append(" [pdfData.length=").append(length).append(", customerType=").append(this.customerType).append(", keyAlg=").append(this.keyAlg).append(", keyLength=").append(this.keyLength).append(", userName=").append(DataMaskingUtils.nameMasking(userName))
                .append(", identificationType=").append(this.identificationType).append(", identificationNo=").append(DataMaskingUtils.idMasking(identificationNo,identificationType)).append(", phoneNo=").append(DataMaskingUtils.phoneMasking(phoneNo)).append(", p10=").append(this.p10).append(", selfExtValue=").append(this.selfExtValue)
                .append(", certLevel=").append(this.certLevel).append(", proofSealStrategies=").append(this.proofSealStrategies).append(", sealStrategies=").append(this.sealStrategies).append(", x509Cert.length=").append(x509CertLength).append(", toString()=").append("]").toString();
    }

    public byte[] getPdfData() {
        return pdfData;
    }

    public void setPdfData(byte[] pdfData) {
        this.pdfData = pdfData;
    }


    public List<ProofSealStrategy> getProofSealStrategies() {
        return proofSealStrategies;
    }

    public void setProofSealStrategies(List<ProofSealStrategy> proofSealStrategies) {
        this.proofSealStrategies = proofSealStrategies;
    }

    public List<SealStrategy> getSealStrategies() {
        return sealStrategies;
    }

    public void setSealStrategies(List<SealStrategy> sealStrategies) {
        this.sealStrategies = sealStrategies;
    }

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

    public byte[] getX509Cert() {
        return x509Cert;
    }

    public void setX509Cert(byte[] x509Cert) {
        this.x509Cert = x509Cert;
    }

    /**
     * Returns the stored key reference, which is null until setPrivateKey is called.
     */
    public PrivateKey getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(PrivateKey privateKey) {
        this.privateKey = privateKey;
    }

    public String getPdfVerifyUrl() {
        return pdfVerifyUrl;
    }

    public void setPdfVerifyUrl(String pdfVerifyUrl) {
        this.pdfVerifyUrl = pdfVerifyUrl;
    }

    /**
     * Defaults to 1; no annotation limits it to 1 or 2, so any int is accepted.
     */
    public int getSm2SignatureVersion() {
        return sm2SignatureVersion;
    }

    public void setSm2SignatureVersion(int sm2SignatureVersion) {
        this.sm2SignatureVersion = sm2SignatureVersion;
    }

}
