/*
 * Extends the base placement parameters with the identity of the person sealing (identification
 * type and number, name, phone, a handwriting image) and two RA4 certificate field objects. The
 * convenience setters fill several related fields at once. The coordinate setter stores sealType
 * "2" with the page and lx/ly, and every keyword setter stores sealType "3" plus whichever of
 * page, keyword and offsets it takes. None of them clear fields set by an earlier call, so
 * switching from keyword to coordinate placement leaves the old keyword and offsets in place.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4102;

import cfca.paperless.base.bean.RA4BaseFiledsProducerCert;
import cfca.paperless.base.bean.RA4BaseFiledsSealCert;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

public class OfdProofSealStrategy4102 extends OfdBaseStrategy4102 {

    /**
     * The blank defaults on identificationType, identificationNo and sealPerson mean validation
     * fails until all three are filled, within 1, 80 and 128 characters.
     */
    @Size(max = 1)
    @NotBlank
    private String identificationType = "";

    @Size(max = 80)
    @NotBlank
    private String identificationNo = "";

    @Size(max = 128)
    @NotBlank
    private String sealPerson = "";

    @Size(max = 20)
    private String phoneNo = "";

    private String handwritingImage = "";

    /**
     * Each instance creates its own certificate field objects; the getters hand out the live
     * objects so callers can fill them in place, and the setters replace them outright.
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

    public String getIdentificationType() {
        return this.identificationType;
    }

    public void setIdentificationType(String identificationType) {
        this.identificationType = identificationType;
    }

    public String getIdentificationNo() {
        return this.identificationNo;
    }

    public void setIdentificationNo(String identificationNo) {
        this.identificationNo = identificationNo;
    }

    public String getPhoneNo() {
        return this.phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getHandwritingImage() {
        return this.handwritingImage;
    }

    public void setHandwritingImage(String handwritingImage) {
        this.handwritingImage = handwritingImage;
    }

    public String getSealPerson() {
        return this.sealPerson;
    }

    public void setSealPerson(String sealPerson) {
        this.sealPerson = sealPerson;
    }

    /**
     * Sets both identification fields in one call, writing the fields directly rather than through
     * their setters.
     */
    public void setIdentificationInfo(String identificationType, String identificationNo) {
        this.identificationType = identificationType;
        this.identificationNo = identificationNo;
    }

    public void setSignWithCoordinate(String pageNo, String lx, String ly) {
        setSealType("2");
        setPageNo(pageNo);
        setLx(lx);
        setLy(ly);
    }

    /**
     * The first argument is the page number here, whereas the three-argument overload takes the
     * keyword first; the offsets keep their current values, "0" by default.
     */
    public void setSignWithKeywordInfo(String pageNo, String keyword) {
        setSealType("3");
        setPageNo(pageNo);
        setKeyword(keyword);
    }

    /**
     * Leaves pageNo at its current value, which is "0" unless it was set earlier.
     */
    public void setSignWithKeywordInfo(String keyword, String offSetX, String offSetY) {
        setSealType("3");
        setKeyword(keyword);
        setOffsetX(offSetX);
        setOffsetY(offSetY);
    }

    public void setSignWithKeywordInfo(String pageNo, String keyword, String offSetX,
            String offSetY) {
        setSealType("3");
        setPageNo(pageNo);
        setKeyword(keyword);
        setOffsetX(offSetX);
        setOffsetY(offSetY);
    }

}
