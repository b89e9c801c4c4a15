/*
 * Carries the settings for one seal placement plus a serial number, as mutable string fields with
 * defaults and plain getters and setters that check nothing. sealType selects coordinate placement
 * through lx, ly and pageNo, or keyword placement through keyword, offsetX, offsetY and
 * keywordIndex, and signLocationList can hold several SignLocation entries. The @NotBlank and
 * @Size annotations are enforced only when a Bean Validation validator inspects the object, not on
 * assignment.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4110;

import cfca.paperless.dto.bean.SignLocation;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

public class OfdBaseStrategy4110 {


    /**
     * 密钥算法, 可选:RSA SM2
     */
    private String keyAlg = "RSA";

    /**
     * 印章选择类型：2：坐标定位 3：关键字定位
     */
    private String sealType = "";
    /**
     * serialNo must be non-blank and at most 32 characters to pass validation, so its empty
     * default has to be replaced before a validated request.
     */
    @NotBlank
    @Size(max = 32)
    private String serialNo = "";
    /**
     * 是否显示印章
     */
    private String visible = "1";

    /**
     * 签名算法：sha1   sha256 sm2
     */
    @NotBlank
    @Size(max = 8)
    private String hashAlg = "";

    /**
     * 图章显示宽和高
     */
    @Size(max = 3)
    private String displaySize = "";

    /**
     * 显示位置X值
     */
    @Size(max = 3)
    private String lx = "0";

    /**
     * 显示位置Y值
     */
    @Size(max = 3)
    private String ly = "0";

    /**
     * 当指定关键字签章时：在签章类型为“3”（关键字定位）时，此参数必须
     */
    @Size(max = 20)
    private String keyword;

    /**
     * 加盖印章的X偏移量,向右偏移量
     */
    @Size(max = 3)
    private String offsetX = "0";

    /**
     * 加盖印章的Y偏移量，向下偏移量
     */
    @Size(max = 3)
    private String offsetY = "0";

    /**
     * 关键字位置, 默认为0, 0每页，-1前三页，1第一页，3第三页
     */
    private String keywordIndex = "0";

    /**
     * 签章到第几页
     */
    @Size(max = 6)
    private String pageNo = "0";

    /**
     *多关键字或坐标信息
     */
    private List<SignLocation> signLocationList;

    public String getSealType() {
        return sealType;
    }

    public void setSealType(String sealType) {
        this.sealType = sealType;
    }

    public String getHashAlg() {
        return hashAlg;
    }

    public void setHashAlg(String hashAlg) {
        this.hashAlg = hashAlg;
    }

    public String getDisplaySize() {
        return displaySize;
    }

    /**
     * displaySize has no minimum, so the empty default passes while "1000" would exceed the
     * 3-character limit.
     */
    public void setDisplaySize(String displaySize) {
        this.displaySize = displaySize;
    }

    public String getLx() {
        return lx;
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
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(String offsetX) {
        this.offsetX = offsetX;
    }

    public String getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(String offsetY) {
        this.offsetY = offsetY;
    }
    public List<SignLocation> getSignLocationList() {
        return signLocationList;
    }

    public void setSignLocationList(List<SignLocation> signLocationList) {
        // The list reference is kept as given and stays null until this is called.
        this.signLocationList = signLocationList;
    }
    public String getKeyAlg() {
        return keyAlg;
    }

    public void setKeyAlg(String keyAlg) {
        this.keyAlg = keyAlg;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getKeywordIndex() {
        return keywordIndex;
    }

    /**
     * Page selection is passed as text such as "-1", not as a number.
     */
    public void setKeywordIndex(String keywordIndex) {
        this.keywordIndex = keywordIndex;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }
}
