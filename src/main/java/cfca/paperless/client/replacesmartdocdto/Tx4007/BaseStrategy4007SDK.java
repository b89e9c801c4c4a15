/*
 * Holds the same seal placement and appearance parameters as BaseStrategy4007: signer details,
 * seal text, business code, date text and the field-name, coordinate or keyword placement chosen
 * by sealType, all as Strings with defaults and bean-validation limits. It differs in that it has
 * no sealImageCode field, offsetX and offsetY allow three characters instead of two, and
 * setSignLocationList only stores the list without touching sealType. Values flow in through
 * setters or setSignLocation and out through getters, with sealPerson also readable in encrypted
 * or decrypted form via PwdEncryptUtil.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4007;

import cfca.paperless.base.util.PwdEncryptUtil;
import cfca.paperless.dto.bean.SignLocation;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * Abstract with no constructor of its own, so only subclasses are instantiated; every field keeps
 * its declared default until a setter overwrites it.
 */
public abstract class BaseStrategy4007SDK {

    /**
     * CA申请人名
     */
    @Size(max = 128)
    @NotBlank
    private String sealPerson = "";


    /**
     * 签章地点
     */

    @Size(max = 128)
    private String sealLocation = "";

    /**
     * 签章原因
     */
    @Size(max = 128)
    private String sealReason = "";

    /**
     * 电子印章的自定义文字
     */
    private String sealText = "";

    /**
     * 印章文字大小
     */
    @Size(max = 4)
    private String fontSize = "12";

    /**
     * 印章宽度（单位：pt）
     */
    @Size(max = 3)
    private String width = "100";

    /**
     * 印章高度（单位：pt）
     */
    @Size(max = 3)
    private String height = "100";

    /**
     * 印章大小
     */
    @Size(max = 3)
    private String displaySize = "0";

    /**
     * 印章文字颜色
     */
    @Size(max = 6)
    private String fontColor = "FF0000";

    /**
     * 印章文字字体
     */
    private String family = "宋体";

    /**
     * 印章透明度
     */
    @Size(max = 4)
    private String fillOpacity = "1.0";

    /**
     * 印章可见性:
     * 1：可见
     * 0：不可见
     */
    @Size(max = 1)
    private String visible = "1";

    /**
     * 摘要算法
     */
    @Size(max = 8)
    @NotBlank
    private String hashAlg = "";//摘要算法

    /**
     * 指定签章类型：
     * 1：按域名签名
     * 2：按坐标签名
     * 3：按关键字签名
     */
    @Size(max = 1)
    @NotBlank
    private String sealType = "";//签章类型

    /**
     * 按域名签名参数：签名域名字
     */
    private String signatureFieldName = "";//签名域名字

    /**
     * 指定原文中签章页码：
     * 签章类型为2或者3时有效
     */
    @Size(max = 6)
    private String pageNo = "0";//签章页码

    /**
     * 按坐标签名参数：
     * 1.表示中心点为原点，lx ly分别为中心点的相对值
     * 0.表示为左下角原点，lx ly相对原点生效
     * 签章类型为2时有效
     */
    @Size(max = 1)
    private String isCenterCoordinate = "0";

    /**
     * 按关键字签名参数：
     * 签章类型为3时有效
     */
    private String businessCode = "";//业务号

    /**
     * 文字区域占印章高度的比例：0.1-1.0
     */
    @Size(max = 3)
    private String textRectHeightPercent = "0.5";


    /**
     * 按关键字签名参数：
     * 签章类型为3时有效
     */
    @Size(max = 6)
    private String businessColor = "FF0000"; //业务号颜色

    /**
     * 按关键字签名参数：
     * 签章类型为3时有效
     */
    private String businessFamily = "宋体"; //业务号字体

    /**
     * 按关键字签名参数：
     * 签章类型为3时有效
     */
    @Size(max = 4)
    private String businessFontSize = "12"; //业务号字体大小


    /**
     * 是否添加日期印章
     */
    @Size(max = 1)
    private String isAddDateText = "0";//添加日期文本。0不添加，1添加,默认不添加


    /**
     * 日期文本内容
     */
    private String addDateText = "";


    /**
     * 指定日期文本颜色
     */
    @Size(max = 6)
    private String dateFontColor = "FF0000";//日期文本字体颜色


    /**
     * 指定日期文本字体
     */
    private String dateFontFamily = "宋体";//日期文本字体


    /**
     * 指定日期文本大小
     */
    @Size(max = 4)
    private String dateFontSize = "12";//日期文本字体大小


    /**
     * 指定日期文本高度
     */
    @Size(max = 2)
    private String dateRectHeight = "40";//日期文本区域高度


    /**
     * 使用坐标签名，坐标X
     */
    @Size(max = 3)
    private String lx = "0";

    /**
     * 使用坐标签名，坐标Y
     */
    @Size(max = 3)
    private String ly = "0";

    /**
     * 指定关键字
     */
    @Size(max = 20)
    private String keyword;

    /**
     * 指定关键字偏移坐标X
     */
    @Size(max = 3)
    private String offsetX = "0";

    /**
     * 指定关键字偏移坐标Y
     */
    @Size(max = 3)
    private String offsetY = "0";


    /**
     * 关键字多个时选择第N个
     */
    private String keywordPositionIndex = "0";

    /**
     * Null until setSignLocationList is called; setSignLocation never adds to it.
     */
    private List<SignLocation> signLocationList;

    public List<SignLocation> getSignLocationList() {
        return signLocationList;
    }

    /**
     * Stores the reference as given and leaves sealType as it was, unlike the BaseStrategy4007
     * version, which sets it to "2" first.
     */
    public void setSignLocationList(List<SignLocation> signLocationList) {
        this.signLocationList = signLocationList;
    }


    /**
     * Returns the field as stored, which may be plain text or an encrypted value;
     * getDecryptoSealPerson tries to decrypt it.
     */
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

    /**
     * Returns the mode code as stored. The field notes give "1" field name, "2" coordinates and
     * "3" keyword, but the setter accepts any string, and only bean validation limits it to one
     * non-blank character.
     */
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

    /**
     * keyword has no default, so this returns null until a keyword is set.
     */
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
     * True only when the stored flag equals "1" exactly; "0", null, "true" or " 1" give false, and
     * calling equals on the literal keeps a null field from throwing.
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

    /**
     * lx and ly are limited to three characters, sign included: "250" or "-50" pass, "-100" fails.
     */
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

    /**
     * offsetX and offsetY allow up to three characters here, one more than in BaseStrategy4007, so
     * "-10" passes and "-100" fails.
     */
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


    /**
     * displaySize defaults to "0" and is limited to three characters; this class only stores it.
     */
    public String getDisplaySize() {
        return displaySize;
    }

    public void setDisplaySize(String displaySize) {
        this.displaySize = displaySize;
    }

    /**
     * Copies only the page number and the two coordinates from one SignLocation; sealType,
     * isCenterCoordinate and signLocationList are left unchanged. A null argument throws
     * NullPointerException on the first read, before any field is assigned.
     */
    public void setSignLocation(SignLocation signLocation) {
        this.pageNo = signLocation.getPageNo();
        this.lx = signLocation.getLx();
        this.ly = signLocation.getLy();
    }

    /**
     * Encrypts the current sealPerson without changing the field; any exception from
     * PwdEncryptUtil propagates to the caller.
     */
    public String getEncryptoSealPerson() throws Exception {
        return PwdEncryptUtil.encrypto(this.sealPerson);
    }

    public String getKeywordPositionIndex() {
        return keywordPositionIndex;
    }

    public void setKeywordPositionIndex(String keywordPositionIndex) {
        this.keywordPositionIndex = keywordPositionIndex;
    }

    /**
     * Tries to decrypt sealPerson and, on any Exception, returns the stored value unchanged, so a
     * plain-text name and a value that fails to decrypt both come back as stored, and the caller
     * cannot tell the two apart.
     */
    public String getDecryptoSealPerson() throws Exception {
        try {
            return PwdEncryptUtil.decrypto(this.sealPerson);
        } catch (Exception e) {
            return this.sealPerson;
        }
    }

}
