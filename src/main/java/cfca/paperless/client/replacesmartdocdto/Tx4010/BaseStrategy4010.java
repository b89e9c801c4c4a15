/*
 * Holds the parameters of one seal request as strings with defaults, each checked by Bean
 * Validation constraints on its field. Placement comes from sealType together with one of three
 * inputs: a page and coordinates, a keyword with offsets, or a list of SignLocation entries.
 * setSignLocationList, setSignLocation and setKeywordLocation copy those groups in, and each of
 * them overwrites or sets the shared placement fields. The signer name in sealPerson can be passed
 * through PwdEncryptUtil in either direction, and decryption falls back to the stored value when
 * it throws.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4010;

import cfca.paperless.base.util.PwdEncryptUtil;
import cfca.paperless.dto.bean.KeywordLocation;
import cfca.paperless.dto.bean.SignLocation;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * The class is abstract, so only subclasses such as ProofSealStrategy4010 are instantiated. Every
 * value, numbers and flags included, is stored as a String.
 */
@SuppressWarnings("serial")
public abstract class BaseStrategy4010 {

    @NotBlank
    @Size(max = 32)
    private String serialNo = "";

    @Size(max = 128)
    @NotBlank
    private String sealPerson = "";

    @Size(max = 128)
    private String sealLocation = "";

    @Size(max = 128)
    private String sealReason = "";

    private String sealText = "";

    @Size(max = 4)
    private String fontSize = "12";

    /**
     * Three characters cap the text at "999"; a width of "1000" fails validation.
     */
    @Size(max = 3)
    private String width = "100";

    @Size(max = 3)
    private String height = "100";

    @Size(max = 3)
    private String displaySize = "0";

    /**
     * The default is exactly six characters, which fills the limit.
     */
    @Size(max = 6)
    private String fontColor = "FF0000";

    private String family = "宋体";

    /**
     * The default "1.0" uses three of the four allowed characters, so "0.75" still fits but
     * "0.125" does not.
     */
    @Size(max = 4)
    private String fillOpacity = "1.0";

    @Size(max = 1)
    private String visible = "1";

    @Size(max = 8)
    @NotBlank
    private String hashAlg = "";

    /**
     * Filled by the placement setters. setSignLocationList stores "2" here, and the subclass
     * helpers store "1", "2" or "3".
     */
    @Size(max = 1)
    @NotBlank
    private String sealType = "";

    private String signatureFieldName = "";

    /**
     * Shared by coordinate and keyword placement, so setSignLocation and setKeywordLocation both
     * overwrite it.
     */
    @Size(max = 6)
    private String pageNo = "0";

    /**
     * A one-character flag. Among the shown helpers, only the four-argument setSignWithCoordinate
     * in the subclass changes it.
     */
    @Size(max = 1)
    private String isCenterCoordinate = "0";

    @Size(max = 20)
    private String keyword;
    /**
     * Two characters allow text from "-9" to "99"; "-10" or "100" fail validation. The same limit
     * applies to offsetY.
     */
    @Size(max = 2)
    private String offsetX = "0";

    @Size(max = 2)
    private String offsetY = "0";

    /**
     * Stored as text with no size limit, unlike the two offsets beside it.
     */
    private String keywordPositionIndex = "0";

    /**
     * Null until setSignLocationList is called; there is no default list.
     */
    private List<SignLocation> signLocationList;

    private String businessCode = "";

    /**
     * Three characters allow "0.5" but reject "0.25".
     */
    @Size(max = 3)
    private String textRectHeightPercent = "0.5";

    @Size(max = 6)
    private String businessColor = "FF0000";

    private String businessFamily = "宋体";

    @Size(max = 4)
    private String businessFontSize = "12";
    // 日期标签
    @Size(max = 1)
    private String isAddDateText = "0";

    /**
     * Empty by default. The date-label helpers that take an addDateText argument replace it.
     */
    private String addDateText = "";

    @Size(max = 6)
    private String dateFontColor = "FF0000";

    private String dateFontFamily = "宋体";

    @Size(max = 4)
    private String dateFontSize = "12";

    /**
     * Two characters cap the value at "99"; a height of "100" fails validation.
     */
    @Size(max = 2)
    private String dateRectHeight = "40";
    // 坐标定位，左下角x，y坐标
    @Size(max = 3)
    private String lx = "0";

    // 坐标定位，左下角x，y坐标
    @Size(max = 3)
    private String ly = "0";

    // -------------- getter and setter ------------------------ //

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
     * Returns true only for the exact text "1". "true", " 1" or null all give false, because
     * equals is called on the literal.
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

    /**
     * Returns the stored list itself, so changes made through it change this object's list.
     */
    public List<SignLocation> getSignLocationList() {
        return signLocationList;
    }

    /*
     * 暴露给用户的就一个setSignLocation()方法，还有一个setSignLocationList()方法 如果用户传入一个signLocation对象，代表只给指定的一页盖章，若要给全部页都盖章，需要传入signLocationList
     */
    @SuppressWarnings("javadoc")
    public void setSignLocation(SignLocation signLocation) {
        // Copies only the page and the two coordinates. sealType and signLocationList keep their
        // current values, so the placement mode has to be chosen separately. A null argument
        // throws NullPointerException here.
        this.pageNo = signLocation.getPageNo();
        this.lx = signLocation.getLx();
        this.ly = signLocation.getLy();
    }

    @SuppressWarnings("needInternal")
    public void setSignLocationList(List<SignLocation> signLocationList) {
        // Marks coordinate placement before storing the list. The caller's list is kept by
        // reference, not copied, and a null list is stored as given.
        this.setSealType("2");
        this.signLocationList = signLocationList;
    }

    public void setKeywordLocation(KeywordLocation keywordLocation) {
        // Replaces the keyword, page, both offsets and the occurrence index together, overwriting
        // any pageNo set for coordinate placement. sealType is not changed, and a null argument
        // throws NullPointerException.
        this.keyword = keywordLocation.getKeyword();
        this.pageNo = keywordLocation.getPageNo();
        this.offsetX = keywordLocation.getOffsetX();
        this.offsetY = keywordLocation.getOffsetY();
        this.keywordPositionIndex = keywordLocation.getKeywordPositionIndex();
    }

    public String getEncryptoSealPerson() throws Exception {
        // Any exception from the encryption utility reaches the caller unchanged.
        return PwdEncryptUtil.encrypto(this.sealPerson);
    }

    public String getDecryptoSealPerson() throws Exception {
        try {
            return PwdEncryptUtil.decrypto(this.sealPerson);
        } catch (Exception e) {
            // When decryption throws any Exception, the stored text is returned as is instead of
            // the failure propagating.
            return this.sealPerson;
        }
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
