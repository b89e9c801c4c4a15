/*
 * Holds the settings for one proof seal in a Tx4003 request: the signer's identification type and
 * number, phone, a handwriting image as text or bytes, the key algorithm and two RA4 certificate
 * field beans. Grouped set... shortcuts write several inherited properties in one call. The
 * placement ones also set the seal type code: 1 for a named blank field, 2 for page coordinates, 3
 * for a keyword. Only the properties a call names are changed, so values from an earlier call
 * remain unless overwritten. The identification number can be read back encrypted or decrypted
 * without altering the stored value.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4003;

import cfca.paperless.base.bean.RA4BaseFiledsProducerCert;
import cfca.paperless.base.bean.RA4BaseFiledsSealCert;
import cfca.paperless.base.util.PwdEncryptUtil;
import cfca.paperless.dto.bean.BaseStrategy;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * Proof-seal strategy for Tx4003. Placement, seal-text and date fields are inherited from
 * BaseStrategy.
 */
public class ProofSealStrategy4003 extends BaseStrategy {
    /**
     * Defaults to RSA; nothing here checks the value, so any string set is kept.
     */
    private String keyAlg = "RSA";
    /**
     * A valid value is exactly one non-whitespace character, since NotBlank rules out empty and
     * Size caps it at 1. The empty default fails until set, and only when a validator runs.
     */
    @NotBlank
    @Size(max = 1)
    private String identificationType = "";

    /**
     * Non-blank and at most 80 characters; read but never written by the encrypt and decrypt
     * getters.
     */
    @NotBlank
    @Size(max = 80)
    private String identificationNo = "";

    @Size(max = 20)
    private String phoneNo = "";

    private String handwritingImage = "";
    /**
     * Independent of handwritingImage; this class does not derive one from the other.
     */
    private byte[] handwritingImageData = null;

    /**
     * Start as fresh instances, so the getters return non-null unless null is set explicitly.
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
     * Hands back the same array reference, so edits to its contents by the caller show up here.
     */
    public byte[] getHandwritingImageData() {
        return handwritingImageData;
    }

    public void setHandwritingImageData(byte[] handwritingImageData) {
        this.handwritingImageData = handwritingImageData;
    }

    /**
     * Encrypts the current identificationNo on every call without storing the result; exceptions
     * from PwdEncryptUtil propagate.
     */
    public String getEncryptoIdNo() throws Exception {
        return PwdEncryptUtil.encrypto(identificationNo);
    }

    /**
     * When decryption throws, the raw stored value is returned, so an unencrypted number is passed
     * through rather than failing.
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
     * Writes both fields directly, equivalent to the two setters; no encryption is applied.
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
     * Seal type 2; leaves isCenterCoordinate untouched, unlike the four-argument overload.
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
     * Seal type 3 on a keyword within the given page; offsets stay as they were.
     */
    public void setSignWithKeywordInfo(String pageNo, String keyword) {
        this.setSealType("3");
        this.setPageNo(pageNo);
        this.setKeyword(keyword);
    }

    /**
     * Keyword is the first argument here and pageNo is not set; the other keyword overloads take
     * pageNo first.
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
     * Each date-text overload sets isAddDateText to 1 along with the rectangle height; nothing in
     * this class clears the flag.
     */
    public void setAddDateTextInfo(String dateRectHeight) {
        this.setIsAddDateText("1");
        this.setDateRectHeight(dateRectHeight);
    }

    /**
     * Text first, height second.
     */
    public void setAddDateTextInfo(String addDateText, String dateRectHeight) {
        this.setIsAddDateText("1");
        this.setDateRectHeight(dateRectHeight);
        this.setAddDateText(addDateText);
    }

    /**
     * Sets colour, family and size of the date text; addDateText keeps its earlier value.
     */
    public void setAddDateTextInfo(String dateFontColor, String dateFontFamily, String dateFontSize,
                                   String dateRectHeight) {
        this.setIsAddDateText("1");
        this.setDateRectHeight(dateRectHeight);
        this.setDateFontColor(dateFontColor);
        this.setDateFontFamily(dateFontFamily);
        this.setDateFontSize(dateFontSize);
    }

    /**
     * Sets every date-text property the other overloads touch, text included.
     */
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
