/*
 * Describes how a seal image and its accompanying text are placed on a PDF. Every setting is kept
 * as a string with a default, and Bean Validation limits its length and, for some fields, its
 * blankness. sealType picks the placement mode, and the subclass helper setters write it together
 * with the fields that mode reads: signatureFieldName for "1", pageNo with lx and ly for "2", and
 * keyword with its offsets for "3". setSignLocation copies one SignLocation into pageNo, lx and
 * ly, while signLocationList holds several. sealPerson can also be read through PwdEncryptUtil,
 * either encrypted or decrypted.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4207;

import cfca.paperless.base.util.PwdEncryptUtil;
import cfca.paperless.dto.bean.SignLocation;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 在指定 pdf 中追加印章图片和印章相关信息
 */
public abstract class GbBaseStrategy4207SDK {

    /**
     * 签署人
     */
    @Size(max = 128)
    @NotBlank
    private String sealPerson = "";

    /**
     * 签署地点
     */
    @Size(max = 128)
    private String sealLocation = "";

    /**
     * 签署事由
     */
    @Size(max = 128)
    private String sealReason = "";

    /**
     * 印章文字内容
     */
    private String sealText = "";

    /**
     * 印章图片上的字体大小
     */
    @Size(max = 4)
    private String fontSize = "12";

    /**
     * 印章图片放到 pdf 上的大小宽，高
     */
    @Size(max = 3)
    private String width = "100";

    @Size(max = 3)
    private String height = "100";

    /**
     * 印章图片在  pdf 上的放大倍数
     */
    @Size(max = 3)
    private String displaySize = "0";

    /**
     * 印章文字图片文字颜色
     */
    @Size(max = 6)
    private String fontColor = "FF0000";

    /**
     * 印章图片上的字体类型
     */
    private String family = "宋体";

    /**
     * 盖章透明度
     */
    @Size(max = 4)
    private String fillOpacity = "1.0";

    /**
     * 是否可见 0：不可见，1：可见
     */
    @Size(max = 1)
    private String visible = "1";

    /**
     * 指定签署文档摘要算法
     */
    @Size(max = 8)
    @NotBlank
    private String hashAlg = "";

    /**
     * 签署方式：1：域签名 2：坐标签名 3：关键字签名
     */
    @Size(max = 1)
    @NotBlank
    private String sealType = "";

    /**
     * 域签名信息(PDF文档中模板标签名称)
     */
    private String signatureFieldName = "";

    /**
     * 签名域所在 pdf 页面索引(坐标定位使用) 0：第一页 1：第二页……
     */
    @Size(max = 6)
    private String pageNo = "0";

    /**
     * 坐标签名时坐标类型  0：坐标原点为左下角 1：坐标原点为中心点
     */
    @Size(max = 1)
    private String isCenterCoordinate = "0";

    /**
     * 嵌入到 PDF 文档中的业务代码
     */
    private String businessCode = "";

    /**
     * 业务代码所占行数和印章高度的百分比
     */
    @Size(max = 3)
    private String textRectHeightPercent = "0.5";

    /**
     * 业务编号文字颜色
     */
    @Size(max = 6)
    private String businessColor = "FF0000";

    /**
     * 业务编号文字字体
     */
    private String businessFamily = "宋体";

    /**
     * 业务编号文字大小
     */
    @Size(max = 4)
    private String businessFontSize = "12";

    /**
     * 是否添加时间戳文字：0：不填加，1：填加
     */
    @Size(max = 1)
    private String isAddDateText = "0";

    /**
     * 时间戳文字内容
     */
    private String addDateText = "";

    /**
     * 时间戳文字颜色
     */
    @Size(max = 6)
    private String dateFontColor = "FF0000";

    /**
     * 时间戳文字字体
     */
    private String dateFontFamily = "宋体";

    /**
     * 时间戳文字大小
     */
    @Size(max = 4)
    private String dateFontSize = "12";

    /**
     * 时间戳和印章高度的百分比
     */
    @Size(max = 2)
    private String dateRectHeight = "40";

    /**
     * pdf 坐标位置信息
     */
    @Size(max = 3)
    private String lx = "0";

    /**
     * Y partner of lx. setSignLocation and the coordinate helper setters write lx, ly and pageNo
     * together, so changing one of them alone can leave a point made of values from an earlier
     * placement.
     */
    @Size(max = 3)
    private String ly = "0";

    /**
     * PDF 关键字签名中要查找的关键字
     */
    @Size(max = 20)
    private String keyword;

    /**
     * 关键字位置偏移量
     */
    @Size(max = 3)
    private String offsetX = "0";

    /**
     * Y partner of offsetX. The keyword helpers that take offsets set both values, while the
     * two-argument keyword helper leaves earlier offsets in place.
     */
    @Size(max = 3)
    private String offsetY = "0";

    /**
     * 当关键字有多个位置时，具体要签署的位置索引，默认为 0
     */
    private String keywordPositionIndex = "0";

    /**
     * 签章位置列表
     */
    private List<SignLocation> signLocationList;

    /**
     * Returns the stored list itself, so later changes made by the caller show here. The field
     * starts as null, and setSignLocation neither reads nor updates this list.
     */
    public List<SignLocation> getSignLocationList() {
        return signLocationList;
    }

    public void setSignLocationList(List<SignLocation> signLocationList) {
        this.signLocationList = signLocationList;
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

    public String getSealText() {
        return sealText;
    }

    public void setSealText(String sealText) {
        this.sealText = sealText;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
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

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getHashAlg() {
        return hashAlg;
    }

    public void setHashAlg(String hashAlg) {
        this.hashAlg = hashAlg;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getBusinessColor() {
        return businessColor;
    }

    public void setBusinessColor(String businessColor) {
        this.businessColor = businessColor;
    }

    public String getBusinessFamily() {
        return businessFamily;
    }

    public void setBusinessFamily(String businessFamily) {
        this.businessFamily = businessFamily;
    }

    /**
     * True only for the exact string "1"; "0", null, "true" or " 1" all give false.
     * getIsAddDateText below returns the raw string for callers that need the code itself.
     */
    public boolean isAddDateText() {
        return "1".equals(isAddDateText);
    }

    public String getIsAddDateText() {
        return isAddDateText;
    }

    public void setIsAddDateText(String isAddDateText) {
        this.isAddDateText = isAddDateText;
    }

    public String getAddDateText() {
        return addDateText;
    }

    public void setAddDateText(String addDateText) {
        this.addDateText = addDateText;
    }

    public String getDateFontColor() {
        return dateFontColor;
    }

    public void setDateFontColor(String dateFontColor) {
        this.dateFontColor = dateFontColor;
    }

    public String getDateFontFamily() {
        return dateFontFamily;
    }

    public void setDateFontFamily(String dateFontFamily) {
        this.dateFontFamily = dateFontFamily;
    }

    public String getDateFontSize() {
        return dateFontSize;
    }

    public void setDateFontSize(String dateFontSize) {
        this.dateFontSize = dateFontSize;
    }

    public String getDateRectHeight() {
        return dateRectHeight;
    }

    public void setDateRectHeight(String dateRectHeight) {
        this.dateRectHeight = dateRectHeight;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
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

    public String getTextRectHeightPercent() {
        return textRectHeightPercent;
    }

    public void setTextRectHeightPercent(String textRectHeightPercent) {
        this.textRectHeightPercent = textRectHeightPercent;
    }

    public String getBusinessFontSize() {
        return businessFontSize;
    }

    public void setBusinessFontSize(String businessFontSize) {
        this.businessFontSize = businessFontSize;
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

    public String getDisplaySize() {
        return displaySize;
    }

    public void setDisplaySize(String displaySize) {
        this.displaySize = displaySize;
    }

    /**
     * Overwrites pageNo, lx and ly from the given entry. For example, an entry with page "2", lx
     * "50" and ly "80" targets the third page, since pages count from 0. sealType and every other
     * field keep their values, so coordinate mode must be chosen separately. A null argument
     * throws NullPointerException.
     */
    public void setSignLocation(SignLocation signLocation) {
        this.pageNo = signLocation.getPageNo();
        this.lx = signLocation.getLx();
        this.ly = signLocation.getLy();
    }

    /**
     * Encrypts the current sealPerson on each call and leaves the field itself unchanged. Any
     * exception from PwdEncryptUtil reaches the caller.
     */
    public String getEncryptoSealPerson() throws Exception{
        return PwdEncryptUtil.encrypto(sealPerson);
    }

    public String getKeywordPositionIndex() {
        return keywordPositionIndex;
    }

    public void setKeywordPositionIndex(String keywordPositionIndex) {
        this.keywordPositionIndex = keywordPositionIndex;
    }

    /**
     * Treats sealPerson as possibly encrypted. It returns the decrypted text when
     * PwdEncryptUtil.decrypto succeeds and the stored value otherwise, so a plain name stored here
     * comes back unchanged when decryption fails.
     */
    public String getDecryptoSealPerson() throws Exception{
        try {
            return PwdEncryptUtil.decrypto(sealPerson);

        } catch (Exception e) {
            // Any Exception from decryption ends here, so the caller receives the stored value
            // rather than an error.
            return sealPerson;
        }
    }
}
