/*
 * Holds the parameters of one seal-signing request as string fields with defaults, for concrete
 * subclasses to extend. The sealType code selects the placement mode: "1" for a named signature
 * field, "2" for page coordinates and "3" for a keyword. Each batch list setter also sets
 * sealType, so the last list setter called decides the mode. The single-location setters copy
 * values from a SignLocation or KeywordLocation into the shared scalar fields and leave sealType
 * as it was. The Bean Validation annotations only declare limits, and they are checked only when a
 * validator is run on the object.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4202;

import cfca.paperless.base.util.PwdEncryptUtil;
import cfca.paperless.dto.bean.KeywordLocation;
import cfca.paperless.dto.bean.SignLocation;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 印章基本策略
 */
public abstract class GbBaseStrategy4202 {

    @NotBlank
    @Size(max=32)
    private String serialNo = "";

    @NotBlank
    @Size(max = 32)
    private String sealCode = "";

    /**
     * The getter returns the password exactly as it is stored; nothing in this class encodes it.
     */
    @NotBlank
    @Size(max = 64)
    private String sealPassword = "";

    @Size(max = 128)
    @NotBlank
    private String sealPerson = "";

    @Size(max = 128)
    private String sealLocation = "";

    @Size(max = 128)
    private String sealReason = "";

    /**
     * 印章缩放比例，默认0
     */
    @Size(max=3)
    private String displaySize = "0";

    /**
     *印章透明度，默认1.0
     */
    @Size(max=4)
    private String fillOpacity = "1.0";

    /**
     * 印章是否显示，默认1
     * 0不显示 1显示
     */
    @Size(max=1)
    private String visible = "1";

    /**
     * hash的算法
     */
    @Size(max=8)
    @NotBlank
    private String hashAlg = "";

    /**
     * 签章类型：	1:	域签；
     * 			2:	坐标签；
     * 			3:	关键字签名
     */
    @Size(max=1)
    @NotBlank
    private String sealType = "";

    /**
     * 域签名字段名
     */
    private String signatureFieldName = "";

    @Size(max=6)
    private String pageNo = "0";

    /**
     * 是否原点坐标为页面中心位置
     *	0：	否 页面左上角为坐标原点
     *	1：	是 页面中心点为坐标原点
     */
    @Size(max = 1)
    private String isCenterCoordinate = "0";

    /*******企业端自行写的客制化数据**********/

    /**
     * 业务代码
     */
    private String businessCode = "";


    /**
     * 业务图片高度（百分比）
     * 例如:0.5
     */
    @Size(max = 3)
    private String textRectHeightPercent = "0.5";

    /**
     * 业务代码字体颜色（默认:FF0000 红色）
     */
    @Size(max = 6)
    private String businessColor = "FF0000";

    /**
     * 业务代码字体（默认:宋体）
     * 例如:Calibri
     */
    private String businessFamily = "宋体";

    /**
     * 业务代码字体大小（默认:12）
     * 例如:12
     */
    @Size(max = 4)
    private  String businessFontSize = "12";

    /**
     * 添加日期的标志
     * 0:	不添加
     * 1：	添加
     */
    @Size(max = 1)
    private String isAddDateText = "0";

    /**
     * 日期文字
     * 例如:$date(yyyy-MM-dd)$
     */
    private String addDateText = "";

    /**
     * 日期字体颜色（默认:FF0000 红色）
     */
    @Size(max = 6)
    private String dateFontColor = "FF0000";

    /**
     * 文字字体（默认:宋体）
     * 例如:Calibri
     */
    private String dateFontFamily = "宋体";

    /**
     * 文字字体大小（默认:12）
     * 例如:12
     */
    @Size(max = 4)
    private String dateFontSize = "12";

    /**
     * 业务图章高度（默认:40）
     * 例如:40
     */
    @Size(max = 2)
    private  String dateRectHeight= "40";


    /**
     * 坐标签章对象
     */

    @Size(max = 3)
    private String lx = "0";

    /**
     * Coordinates are held as text of at most three characters: "999" passes validation and "1000"
     * fails it.
     */
    @Size(max = 3)
    private String ly = "0";

    /**
     * 关键字对象
     */

    @Size(max = 20)
    private String keyword;

    /**
     * Offsets allow at most two characters, so "-5" passes validation while "-10" fails.
     */
    @Size(max = 2)
    private String offsetX = "0";

    @Size(max = 2)
    private String offsetY = "0";

    /**
     * 	电子印章在第N个关键字位置进行批量签署 例如设定为 “0”（默认值）时，则为以关键字为基准点且处于最后一个的关键字位置进行位置签署。
     * 	例如设定为 “1”时，则为以关键字为基准点且处于第一个的关键字位置进行位置签署。
     */

    private String keywordPositionIndex = "0";


    //关键字签章与坐标签章批量签署
    private  List<String> signatureFieldNameList;
    /**
     * Unlike the scalar fields, the three batch lists have no default and stay null until a setter
     * is called.
     */
    private List<SignLocation> signLocationList;
    private List<KeywordLocation> keywordLocationList;


    public String getSealPerson() {
        return sealPerson;
    }

    public void setSealPerson(String sealPerson) {
        this.sealPerson = sealPerson;
    }

    public String getSealLocation() {
        return sealLocation;
    }

    public void setSealLocation(String sealLocation) {
        this.sealLocation = sealLocation;
    }

    public String getSealReason() {
        return sealReason;
    }

    public void setSealReason(String sealReason) {
        this.sealReason = sealReason;
    }

    public String getSealType() {
        return sealType;
    }

    public void setSealType(String sealType) {
        this.sealType = sealType;
    }

    public String getSignatureFieldName() {
        return signatureFieldName;
    }

    public void setSignatureFieldName(String signatureFieldName) {
        this.signatureFieldName = signatureFieldName;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    public String getIsCenterCoordinate() {
        return isCenterCoordinate;
    }

    public void setIsCenterCoordinate(String isCenterCoordinate) {
        this.isCenterCoordinate = isCenterCoordinate;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getHashAlg() {
        return hashAlg;
    }

    public void setHashAlg(String hashAlg) {
        this.hashAlg = hashAlg;
    }

    public String getSealCode() {
        return sealCode;
    }

    public void setSealCode(String sealCode) {
        this.sealCode = sealCode;
    }

    public String getSealPassword() {
        return sealPassword;
    }

    public void setSealPassword(String sealPassword) {
        this.sealPassword = sealPassword;
    }

    public String getFillOpacity() {
        return fillOpacity;
    }

    public void setFillOpacity(String fillOpacity) {
        this.fillOpacity = fillOpacity;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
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

    public String getKeywordPositionIndex() {
        return keywordPositionIndex;
    }

    public void setKeywordPositionIndex(String keywordPositionIndex) {
        this.keywordPositionIndex = keywordPositionIndex;
    }

    public String getDisplaySize() {
        return displaySize;
    }

    public void setDisplaySize(String displaySize) {
        this.displaySize = displaySize;
    }

    public List<String> getSignatureFieldNameList() {
        return signatureFieldNameList;
    }

    public void setSignatureFieldNameList(List<String> signatureFieldNameList) {
        // Forces sealType to "1" and overrides any earlier mode. For example, calling
        // setSignLocationList and then this method leaves sealType at "1", while signLocationList
        // keeps the value it was given.
        this.setSealType("1");
        this.signatureFieldNameList = signatureFieldNameList;
    }

    public List<SignLocation> getSignLocationList() {
        return signLocationList;
    }

    /**
     * Overwrites pageNo, lx and ly from the argument but leaves sealType and isCenterCoordinate
     * unchanged. A null argument throws NullPointerException.
     */
    public void setSignLocation(SignLocation signLocation){
        this.pageNo = signLocation.getPageNo();
        this.lx = signLocation.getLx();
        this.ly = signLocation.getLy();
    }

    public void setSignLocationList(List<SignLocation> signLocationList) {
        // Sets the coordinate mode "2" as a side effect, in the same way as the other list
        // setters.
        this.setSealType("2");
        this.signLocationList = signLocationList;
    }

    public List<KeywordLocation> getKeywordLocationList() {
        return keywordLocationList;
    }

    public void setKeywordLocationList(List<KeywordLocation> keywordLocationList) {
        this.setSealType("3");
        this.keywordLocationList = keywordLocationList;
    }

    /**
     * Copies five values, including pageNo, which is shared with coordinate placement. sealType is
     * not changed, and a null argument throws NullPointerException.
     */
    public void setKeywordLocation(KeywordLocation keywordLocation) {
        this.keyword = keywordLocation.getKeyword();
        this.pageNo = keywordLocation.getPageNo();
        this.offsetX = keywordLocation.getOffsetX();
        this.offsetY = keywordLocation.getOffsetY();
        this.keywordPositionIndex = keywordLocation.getKeywordPositionIndex();

    }

    /**
     * Returns whatever PwdEncryptUtil.encrypto produces for the current sealPerson; the field
     * itself keeps its stored value, and any exception reaches the caller.
     */
    public String getEncryptoSealPerson() throws Exception{
        return PwdEncryptUtil.encrypto(sealPerson);
    }

    /**
     * If decryption throws, the stored text is returned unchanged, so the caller receives either
     * decrypted or raw text with nothing to show which one it got.
     */
    public String getDecryptoSealPerson() throws Exception{
        try {
            return PwdEncryptUtil.decrypto(sealPerson);
        }catch (Exception e){
            return sealPerson;
        }
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

}
