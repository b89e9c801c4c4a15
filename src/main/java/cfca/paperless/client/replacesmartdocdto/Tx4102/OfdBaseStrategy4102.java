/*
 * Holds the signing and placement parameters shared by both OFD seal request beans in this
 * package: key and hash algorithm names, the seal serial number, whether the seal is visible, and
 * where it goes on the page. Placement can be given by coordinates, by a keyword with offsets, or
 * as a list of SignLocation entries. Every value is a String, so page numbers and offsets are
 * passed as text. The Size and NotBlank annotations are Bean Validation constraints and are
 * checked only when a validator runs on the object; the setters store whatever they are given.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4102;

import cfca.paperless.dto.bean.SignLocation;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

public class OfdBaseStrategy4102 {

    private String keyAlg = "RSA";

    /**
     * Starts empty, so a new instance fails NotBlank validation until a serial number of at most
     * 32 characters is set.
     */
    @Size(max = 32)
    @NotBlank
    private String serialNo = "";

    private String sealType = "";

    private String visible = "1";

    /**
     * Also starts empty, so validation fails until a hash algorithm name of at most 8 characters
     * is supplied.
     */
    @Size(max = 8)
    @NotBlank
    private String hashAlg = "";

    @Size(max = 3)
    private String displaySize = "";

    @Size(max = 3)
    private String lx = "0";

    @Size(max = 3)
    private String ly = "0";

    /**
     * Unlike the other String fields, keyword has no default and stays null; Bean Validation
     * treats null as valid for Size, so the 20-character limit applies only once a value is set.
     */
    @Size(max = 20)
    private String keyword;

    @Size(max = 3)
    private String offsetX = "0";

    @Size(max = 3)
    private String offsetY = "0";

    private String keywordIndex = "0";

    /**
     * Like lx, ly, offsetX and offsetY, pageNo defaults to "0" rather than empty, so these
     * placement fields are never blank on a fresh instance.
     */
    @Size(max = 6)
    private String pageNo = "0";

    /**
     * Left null unless set; the getter returns the same list reference, so changes a caller makes
     * to that list are seen by this object.
     */
    private List<SignLocation> signLocationList;

    public String getSealType() {
        return this.sealType;
    }

    public void setSealType(String sealType) {
        this.sealType = sealType;
    }

    public String getHashAlg() {
        return this.hashAlg;
    }

    public void setHashAlg(String hashAlg) {
        this.hashAlg = hashAlg;
    }

    public String getDisplaySize() {
        return this.displaySize;
    }

    public void setDisplaySize(String displaySize) {
        this.displaySize = displaySize;
    }

    public String getLx() {
        return this.lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public String getLy() {
        return ly;
    }

    public void setLy(String ly) {
        this.ly = ly;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getOffsetX() {
        return this.offsetX;
    }

    public void setOffsetX(String offsetX) {
        this.offsetX = offsetX;
    }

    public String getOffsetY() {
        return this.offsetY;
    }

    public void setOffsetY(String offsetY) {
        this.offsetY = offsetY;
    }

    public List<SignLocation> getSignLocationList() {
        return this.signLocationList;
    }

    public void setSignLocationList(List<SignLocation> signLocationList) {
        this.signLocationList = signLocationList;
    }

    public String getKeyAlg() {
        return this.keyAlg;
    }

    public void setKeyAlg(String keyAlg) {
        this.keyAlg = keyAlg;
    }

    public String getSerialNo() {
        return this.serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getKeywordIndex() {
        return this.keywordIndex;
    }

    public void setKeywordIndex(String keywordIndex) {
        this.keywordIndex = keywordIndex;
    }

    public String getPageNo() {
        return this.pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getVisible() {
        return this.visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

}
