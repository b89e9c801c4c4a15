/*
 * Plain bean carrying one seal request's parameters: serial number, signer details, hash
 * algorithm, where to place the seal (signature field, page coordinates or keyword with offsets,
 * plus list forms for batch signing) and how to draw the business code and date text. Every value,
 * numbers included, is a String, and most have defaults, so an unset field reads as its default;
 * keyword and the three lists default to null. The javax.validation annotations limit only
 * presence and character length and apply only when a validator checks the bean; setters store
 * what they are given.
 */
package cfca.paperless.client.replacesmartdocdto.base;

import cfca.paperless.dto.bean.KeywordLocation;
import cfca.paperless.dto.bean.SignLocation;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 印章基本策略(渠道生产印章)
 */
public class GbBaseStrategyReplace {

    @NotBlank
    @Size(max=32)
    private String serialNo = "";

    /**
     * Required in the same way as serialNo, up to 128 characters.
     */
    @Size(max = 128)
    @NotBlank
    private String sealPerson = "";

    /**
     * Location and reason are optional, may stay empty, and are capped at 128 characters each.
     */
    @Size(max = 128)
    private String sealLocation = "";

    @Size(max = 128)
    private String sealReason = "";

    /**
     * Length limit only: any text up to three characters passes, numeric or not.
     */
    @Size(max=3)
    private String displaySize = "0";

    /**
     * The default "1.0" uses three of the four allowed characters; "0.75" fits, "0.125" does not.
     */
    @Size(max=4)
    private String fillOpacity = "1.0";

    /**
     * One character at most, default "1".
     */
    @Size(max=1)
    private String visible = "1";

    /**
     * Required, up to 8 characters; the empty default fails validation, so the caller must set the
     * algorithm.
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

    /**
     * Up to six characters, default "0".
     */
    @Size(max=6)
    private String pageNo = "0";

    /**
     * 是否原点坐标为页面中心位置
     *	0：	否
     *	1：	是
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
     * Limited to three characters like lx, so "999" or "-99" fits but "1000" does not.
     */
    @Size(max = 3)
    private String ly = "0";

    /**
     * 关键字对象
     */

    @Size(max = 20)
    private String keyword;

    /**
     * Only two characters are allowed, e.g. "99" or "-9".
     */
    @Size(max = 2)
    private String offsetX = "0";

    /**
     * Same two-character limit as offsetX.
     */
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
     * The batch lists start as null rather than empty, so callers must check for null before
     * iterating.
     */
    private List<SignLocation> signLocationList;
    private List<KeywordLocation> keywordLocationList;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }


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

    public String getDisplaySize() {
        return displaySize;
    }

    public void setDisplaySize(String displaySize) {
        this.displaySize = displaySize;
    }

    public String getFillOpacity() {
        return fillOpacity;
    }

    public void setFillOpacity(String fillOpacity) {
        this.fillOpacity = fillOpacity;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    public String getHashAlg() {
        return hashAlg;
    }

    public void setHashAlg(String hashAlg) {
        this.hashAlg = hashAlg;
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

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getIsCenterCoordinate() {
        return isCenterCoordinate;
    }

    public void setIsCenterCoordinate(String isCenterCoordinate) {
        this.isCenterCoordinate = isCenterCoordinate;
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

    public String getKeywordPositionIndex() {
        return keywordPositionIndex;
    }

    public void setKeywordPositionIndex(String keywordPositionIndex) {
        this.keywordPositionIndex = keywordPositionIndex;
    }

    public List<String> getSignatureFieldNameList() {
        return signatureFieldNameList;
    }

    /**
     * The list reference is stored as given, so later changes to the caller's list show through
     * this bean.
     */
    public void setSignatureFieldNameList(List<String> signatureFieldNameList) {
        this.signatureFieldNameList = signatureFieldNameList;
    }

    public List<SignLocation> getSignLocationList() {
        return signLocationList;
    }

    public void setSignLocationList(List<SignLocation> signLocationList) {
        this.signLocationList = signLocationList;
    }

    public List<KeywordLocation> getKeywordLocationList() {
        return keywordLocationList;
    }

    public void setKeywordLocationList(List<KeywordLocation> keywordLocationList) {
        this.keywordLocationList = keywordLocationList;
    }
}
