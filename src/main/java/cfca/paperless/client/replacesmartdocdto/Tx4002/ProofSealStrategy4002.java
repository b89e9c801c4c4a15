/*
 * Holds the settings for one proof seal in a Tx4002 request. These are the signer's identity
 * (identification type and number, phone), a handwriting image as text or bytes, a key algorithm
 * and two RA4 certificate field beans, on top of what BaseProofStrategy4002 carries. The grouped
 * set... methods are shortcuts that write several inherited properties in one call. The placement
 * shortcuts also fix the seal type code: 1 for a named blank signature field, 2 for page
 * coordinates, 3 for a keyword. Each shortcut writes only the properties it names, so values left
 * by an earlier call stay in place unless overwritten.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4002;

import cfca.paperless.base.bean.RA4BaseFiledsProducerCert;
import cfca.paperless.base.bean.RA4BaseFiledsSealCert;
import cfca.paperless.base.util.PwdEncryptUtil;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

public class ProofSealStrategy4002 extends BaseProofStrategy4002 {
    /**
     * Defaults to RSA and carries no constraint, so any string passed to the setter is kept as
     * given.
     */
    private String keyAlg = "RSA";
    /**
     * NotBlank together with a maximum size of 1 means a valid value is exactly one non-whitespace
     * character. The empty default fails that check until a value is set, and the checks only take
     * effect when a Bean Validation validator is run on this object.
     */
    @NotBlank
    @Size(max = 1)
    private String identificationType = "";

    /**
     * Must be non-blank and at most 80 characters. getEncryptoIdNo and getDecryptoIdNo both read
     * this field without ever writing it.
     */
    @NotBlank
    @Size(max = 80)
    private String identificationNo = "";

    @Size(max = 20)
    private String phoneNo = "";

    private String handwritingImage = "";
    /**
     * Kept separately from handwritingImage; nothing in this class converts between the text form
     * and the byte form.
     */
    private byte[] handwritingImageData = null;

    /**
     * Both certificate field beans start as fresh instances, so their getters return non-null
     * unless a caller passes null to a setter.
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

    /**
     * Returns the stored array itself, so changes a caller makes to its contents are seen by this
     * object.
     */
    public byte[] getHandwritingImageData() {
        return handwritingImageData;
    }

    public void setHandwritingImageData(byte[] handwritingImageData) {
        this.handwritingImageData = handwritingImageData;
    }

    /**
     * Computes the encrypted form anew on each call from the current identificationNo and leaves
     * the field as it is; any exception from PwdEncryptUtil reaches the caller.
     */
    public String getEncryptoIdNo() throws Exception {
        return PwdEncryptUtil.encrypto(identificationNo);
    }

    /**
     * If decryption throws, the stored value is returned instead. A number that does not decrypt
     * therefore comes back unchanged rather than as an error.
     */
    public String getDecryptoIdNo() throws Exception {
        try {
            return PwdEncryptUtil.decrypto(identificationNo);
        } catch (Exception e) {
            return identificationNo;
        }
    }

    public void setSealTextInfo(String sealText, String width, String height, String fontSize) {
        this.setSealText(sealText);
        this.setWidth(width);
        this.setHeight(height);
        this.setFontSize(fontSize);
    }


    /**
     * Assigns both fields directly, with the same effect as calling the two setters; neither value
     * is encrypted here.
     */
    public void setIdentificationInfo(String identificationType, String identificationNo) {
        this.identificationType = identificationType;
        this.identificationNo = identificationNo;
    }

    public void setSealMiscInfo(String sealPerson, String sealLocation, String sealReason) {
        this.setSealPerson(sealPerson);
        this.setSealLocation(sealLocation);
        this.setSealReason(sealReason);
    }

    public void setSignWithBlankField(String signatureFieldName) {
        this.setSealType("1");
        this.setSignatureFieldName(signatureFieldName);
    }

    /**
     * Seal type 2 by page and coordinates. isCenterCoordinate keeps whatever value it had; use the
     * four-argument overload to set it.
     */
    public void setSignWithCoordinate(String pageNo, String lx, String ly) {
        this.setSealType("2");
        this.setPageNo(pageNo);
        this.setLx(lx);
        this.setLy(ly);
    }

    public void setSignWithCoordinate(String isCenterCoordinate, String pageNo, String lx, String ly) {
        this.setIsCenterCoordinate(isCenterCoordinate);
        this.setSealType("2");
        this.setPageNo(pageNo);
        this.setLx(lx);
        this.setLy(ly);
    }

    /**
     * Seal type 3 on a keyword within the given page; offsetX and offsetY keep their earlier
     * values.
     */
    public void setSignWithKeywordInfo(String pageNo, String keyword) {
        this.setSealType("3");
        this.setPageNo(pageNo);
        this.setKeyword(keyword);
    }

    /**
     * Keyword comes first here, unlike the two- and four-argument overloads, and pageNo is left as
     * it was.
     */
    public void setSignWithKeywordInfo(String keyword, String offSetX, String offSetY) {
        this.setSealType("3");
        this.setKeyword(keyword);
        this.setOffsetX(offSetX);
        this.setOffsetY(offSetY);
    }

    public void setSignWithKeywordInfo(String pageNo, String keyword, String offSetX, String offSetY) {
        this.setSealType("3");
        this.setPageNo(pageNo);
        this.setKeyword(keyword);
        this.setOffsetX(offSetX);
        this.setOffsetY(offSetY);
    }

    /**
     * Every date-text overload switches isAddDateText to 1 and sets the rectangle height; no
     * method in this class sets the flag to any other value.
     */
    public void setAddDateTextInfo(String dateRectHeight) {
        this.setIsAddDateText("1");
        this.setDateRectHeight(dateRectHeight);
    }

    /**
     * Parameter order is text first, then height.
     */
    public void setAddDateTextInfo(String addDateText, String dateRectHeight) {
        this.setIsAddDateText("1");
        this.setDateRectHeight(dateRectHeight);
        this.setAddDateText(addDateText);
    }

    /**
     * Styles the date text (colour, family, size) but leaves addDateText as it was.
     */
    public void setAddDateTextInfo(String dateFontColor, String dateFontFamily, String dateFontSize,
                                   String dateRectHeight) {
        this.setIsAddDateText("1");
        this.setDateRectHeight(dateRectHeight);
        this.setDateFontColor(dateFontColor);
        this.setDateFontFamily(dateFontFamily);
        this.setDateFontSize(dateFontSize);
    }

    public void setAddDateTextInfo(String addDateText, String dateFontColor, String dateFontFamily,
                                   String dateFontSize, String dateRectHeight) {
        this.setIsAddDateText("1");
        this.setDateRectHeight(dateRectHeight);
        this.setDateFontColor(dateFontColor);
        this.setDateFontFamily(dateFontFamily);
        this.setDateFontSize(dateFontSize);
        this.setAddDateText(addDateText);
    }
}
