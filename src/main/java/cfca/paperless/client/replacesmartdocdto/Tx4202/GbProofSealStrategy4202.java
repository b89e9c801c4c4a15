/*
 * Extends the shared strategy with signer data for a seal produced through the channel. This data
 * includes a key algorithm defaulting to "RSA", an identification type and number, a phone number,
 * a handwriting image held as text or bytes, and two certificate field holders. Convenience
 * setters group related inherited fields and set the inherited seal type code: "1" for a named
 * field, "2" for coordinates and "3" for a keyword. The identification number can be read passed
 * through PwdEncryptUtil in either direction.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4202;

import cfca.paperless.base.bean.RA4BaseFiledsProducerCert;
import cfca.paperless.base.bean.RA4BaseFiledsSealCert;
import cfca.paperless.base.util.PwdEncryptUtil;
import cfca.paperless.client.replacesmartdocdto.base.GbBaseStrategyReplace;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 印章策略(渠道生产印章)
 */
public class GbProofSealStrategy4202 extends GbBaseStrategyReplace {

    private String keyAlg = "RSA";

    /**
     * 证件类型
     */
    @NotBlank
    @Size(max = 1)
    private String identificationType = "";


    /**
     * 证件号码
     */
    @NotBlank
    @Size(max = 80)
    private String identificationNo = "";

    @Size(max = 20)
    private String phoneNo = "";

    /**
     * The text form and the byte form of the handwriting image are separate fields, and neither
     * setter changes the other.
     */
    private String handwritingImage = "";


    private byte[] handwritingImageData = null;

    /**
     * Both holders are created with the object so their getters start non-null, but the setters
     * accept any value, including null.
     */
    private RA4BaseFiledsSealCert ra4BaseFiledsSealCert = new RA4BaseFiledsSealCert();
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

    public String getKeyAlg() {
        return keyAlg;
    }

    public void setKeyAlg(String keyAlg) {
        this.keyAlg = keyAlg;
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

    public String getHandwritingImage() {
        return handwritingImage;
    }

    public void setHandwritingImage(String handwritingImage) {
        this.handwritingImage = handwritingImage;
    }

    public byte[] getHandwritingImageData() {
        return handwritingImageData;
    }

    public void setHandwritingImageData(byte[] handwritingImageData) {
        this.handwritingImageData = handwritingImageData;
    }

    /**
     * Encrypts the current identificationNo on each call without changing the stored field;
     * exceptions propagate to the caller.
     */
    public String getEncryptoIdNo() throws Exception {
        return PwdEncryptUtil.encrypto(this.identificationNo);
    }

    /**
     * Falls back to the stored number when decryption throws, so plain text passes through
     * unchanged.
     */
    public String getDecryptoIdNo() throws Exception {
        try {
            return PwdEncryptUtil.decrypto(this.identificationNo);
        }catch (Exception e){
            return identificationNo;
        }
    }

    public void setIdentificationInfo(String identificationType, String identificationNo){
        this.identificationType = identificationType;
        this.identificationNo = identificationNo;
    }

    public void setSealMiscInfo(String sealPerson, String sealLocation, String sealReason){

        this.setSealPerson(sealPerson);
        this.setSealLocation(sealLocation);
        this.setSealReason(sealReason);

    }


    /**
     * Selects field mode but does not clear coordinate or keyword values set earlier, so those
     * values stay on the object.
     */
    public void setSignWithBlankField(String signatureFieldName){
        this.setSealType("1");
        this.setSignatureFieldName(signatureFieldName);
    }


    /**
     * Leaves isCenterCoordinate at its current value; use the four-argument overload to set the
     * origin as well.
     */
    public void setSignWithCoordinate(String pageNo, String lx, String ly){
        this.setSealType("2");
        this.setPageNo(pageNo);
        this.setLx(lx);
        this.setLy(ly);
    }




    public void setSignWithCoordinate(String isCenterCoordinate, String pageNo, String lx, String ly){
        this.setIsCenterCoordinate(isCenterCoordinate);
        this.setSealType("2");
        this.setPageNo(pageNo);
        this.setLx(lx);
        this.setLy(ly);
    }


    /**
     * Argument order differs between overloads: here pageNo comes first, while the three-argument
     * form starts with keyword and leaves pageNo unchanged.
     */
    public void setSignWithKeywordInfo(String pageNo, String keyword){
        this.setSealType("3");
        this.setPageNo(pageNo);
        this.setKeyword(keyword);
    }


    public void setSignWithKeywordInfo(String keyword, String offSetX, String offSetY){
        this.setSealType("3");
        this.setKeyword(keyword);
        this.setOffsetX(offSetX);
        this.setOffsetY(offSetY);
    }


    /**
     * Sets every keyword placement value except keywordPositionIndex, which keeps its current
     * value.
     */
    public void setSignWithKeywordInfo(String pageNo, String keyword, String offSetX, String offSetY){
        this.setSealType("3");
        this.setPageNo(pageNo);
        this.setKeyword(keyword);
        this.setOffsetX(offSetX);
        this.setOffsetY(offSetY);
    }
}
