/*
 * Extends the base placement parameters for signing with a stored seal. A seal code and password
 * identify the seal, with an optional seal image, a type that defaults to "1", and the same pair
 * of RA4 certificate field objects as the proof-seal bean. Placement setters mirror that class:
 * coordinates set sealType "2", keyword placement sets "3", and each writes only the fields it
 * takes.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4102;

import cfca.paperless.base.bean.RA4BaseFiledsProducerCert;
import cfca.paperless.base.bean.RA4BaseFiledsSealCert;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

public class OfdSealStrategy4102 extends OfdBaseStrategy4102 {

    private String type = "1";

    private String sealImage = "";

    /**
     * sealCode and sealPassword start empty, so NotBlank validation fails until setSealInfo or
     * their setters give them values of at most 32 and 64 characters.
     */
    @Size(max = 32)
    @NotBlank
    private String sealCode = "";

    @Size(max = 64)
    @NotBlank
    private String sealPassword = "";

    /**
     * Created per instance; the getters return the live object for in-place filling, and the
     * setters swap in a different one.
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

    public String getSealImage() {
        return this.sealImage;
    }

    public void setSealImage(String sealImage) {
        this.sealImage = sealImage;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Goes through the public setters rather than the fields, so both values are stored the same
     * way as a direct setter call.
     */
    public void setSealInfo(String sealCode, String sealPassword) {
        setSealCode(sealCode);
        setSealPassword(sealPassword);
    }

    /**
     * Writes lx and ly but leaves any keyword and offsets from an earlier keyword call untouched.
     */
    public void setSignWithCoordinate(String pageNo, String lx, String ly) {
        setSealType("2");
        setPageNo(pageNo);
        setLx(lx);
        setLy(ly);
    }

    public void setSignWithKeywordInfo(String pageNo, String keyword, String offSetX,
            String offSetY) {
        setSealType("3");
        setPageNo(pageNo);
        setKeyword(keyword);
        setOffsetX(offSetX);
        setOffsetY(offSetY);
    }

    /**
     * Keeps the current pageNo; the keyword comes first here, while the two-argument overload
     * below takes the page number first.
     */
    public void setSignWithKeywordInfo(String keyword, String offSetX, String offSetY) {
        setSealType("3");
        setKeyword(keyword);
        setOffsetX(offSetX);
        setOffsetY(offSetY);
    }

    public void setSignWithKeywordInfo(String pageNo, String keyword) {
        setSealType("3");
        setPageNo(pageNo);
        setKeyword(keyword);
    }

    public String getSealCode() {
        return this.sealCode;
    }

    public void setSealCode(String sealCode) {
        this.sealCode = sealCode;
    }

    public String getSealPassword() {
        return this.sealPassword;
    }

    public void setSealPassword(String sealPassword) {
        this.sealPassword = sealPassword;
    }
}
