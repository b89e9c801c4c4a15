/*
 * Holds the seal and signature settings for subclasses: signer identity, seal appearance, date and
 * business text, and where to place the seal. ValidateUtil.checkBean checks these string settings
 * through the @NotBlank and @Size marks, and size counts characters, not numeric range. sealType
 * selects the placement. Each of the three list setters forces it to 1, 2 or 3. setSignLocation
 * and setKeywordLocation copy one location into the scalar fields without touching it. sealPerson
 * can also be read back encrypted or decrypted through PwdEncryptUtil.
 */
package cfca.paperless.dto.bean;

import cfca.paperless.base.util.PwdEncryptUtil;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

public abstract class BaseStrategy {

    @NotBlank
    @Size(max = 32)
    private String serialNo = "";     //生成证书序列号

    @Size(max = 32)
    private String sealCode = "";     //印章编码，服务端印章盖章时使用，本地盖章可为空

    @Size(max = 64)
    private String sealPassword = ""; //印章密码

    /**
     * Follows the same rule as serialNo, with a 128-character limit; the encrypt and decrypt
     * getters below read this field.
     */
    @NotBlank
    @Size(max = 128)
    private String sealPerson = "";   //证书持有人

    @Size(max = 128)
    private String sealLocation = ""; //生成证书地点

    @Size(max = 128)
    private String sealReason = "";   //证书用途

    private String sealText = ""; //要加的印章文字

    /**
     * The limit is on string length: "12.5" fits max 4, but "12.25" does not.
     */
    @Size(max = 4)
    private String fontSize = "12"; //印章文字大小

    /**
     * Three characters allow values up to "999"; "1000" fails.
     */
    @Size(max = 3)
    private String width = "100"; //印章的宽度

    @Size(max = 3)
    private String height = "100"; //印章的高度

    @Size(max = 3)
    private String displaySize = "0"; //印章显示大小 0：原始 1：最大 2：等比放大或缩小

    /**
     * Six characters fit a hex colour such as FF0000; a leading # would make it seven characters
     * and fail.
     */
    @Size(max = 6)
    private String fontColor = "FF0000"; //印章字体颜色 仅文字类型印章需要该参数

    private String family = "宋体"; //印章字体风格 仅文字类型印章需要该参数

    /**
     * Length, not range, is checked: "0.75" passes, but "0.125" fails even though it lies between
     * 0 and 1.
     */
    @Size(max = 4)
    private String fillOpacity = "1.0"; //印章的透明度 范围0~1

    @Size(max = 1)
    private String visible = "1"; //印章是否可见

    /**
     * Required but empty by default, so it must be set before validation.
     */
    @Size(max = 8)
    @NotBlank
    private String hashAlg = "";    //摘要算法
    /**
     * Also required. The three list setters fill it, but setSignLocation and setKeywordLocation do
     * not, so a strategy built only with those still needs sealType set.
     */
    @Size(max = 1)
    @NotBlank
    private String sealType = "";    //(1 根据签名域 2 根据坐标 3 根据关键字)
    private String signatureFieldName = "";    //sealType为1时使用的签名域名称
    @Size(max = 6)
    private String pageNo = "0";           //页码
    @Size(max = 1)
    private String isCenterCoordinate = "0";    //坐标系位置（0：默认PDF原始坐标系, 1：居中坐标系）

    private String businessCode = ""; //印章上的编码

    @Size(max = 3)
    private String textRectHeightPercent = "0.5"; //印章上编码文字高度占整个印章的比例

    @Size(max = 6)
    private String businessColor = "FF0000"; //印章编码字体颜色

    private String businessFamily = "宋体"; //印章编码字体风格

    @Size(max = 4)
    private String businessFontSize = "12"; //印章编码字体大小

    @Size(max = 1)
    private String isAddDateText = "0"; //是否是日期章 0：印章上不加日期 1：印章上加日期

    private String addDateText = ""; //印章上要加的日期文字

    @Size(max = 6)
    private String dateFontColor = "FF0000"; //印章上日期文字的颜色

    private String dateFontFamily = "宋体"; //印章上日期文字的字体

    @Size(max = 4)
    private String dateFontSize = "12"; //印章上日期文字的大小

    @Size(max = 2)
    private String dateRectHeight = "40"; //印章上日期文字的高度

    /**
     * Max 3 allows "-99" but rejects "-100" or "1000"; the same holds for ly.
     */
    @Size(max = 3)
    private String lx = "0"; //印章图片左上角x坐标
    @Size(max = 3)
    private String ly = "0"; //印章图片左上角y坐标

    @Size(max = 3)
    private String pdfIndex = "0";//pdf坐标系位置（0为本地盖章坐标系，1为服务端盖章PDF坐标系）

    @Size(max = 20)
    private String keyword;  //关键字
    @Size(max = 3)
    private String offsetX = "0"; //关键字横坐标偏移量
    @Size(max = 3)
    private String offsetY = "0"; //关键字纵坐标偏移量
    private String keywordPositionIndex = "0";   // 关键字位置索引
    /**
     * checkBean walks this list but skips String items, so the names themselves are not checked.
     */
    private List<String> signatureFieldNameList; //签名域集合，当sealType为1的时候使用
    /**
     * Each SignLocation item is validated by checkBean under a path ending in signLocationList[0],
     * signLocationList[1] and so on; the same holds for keywordLocationList.
     */
    private List<SignLocation> signLocationList; //坐标集合，当sealType为2的时候使用
    private List<KeywordLocation> keywordLocationList; //关键字集合，当sealType为3的时候使用

    /**
     * 印章图片字节数据，本地盖章时使用；为空时按印章文字盖章
     */
    private byte[] sealImageData = null;

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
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

    public boolean isAddDateText() {
        // True only for exactly "1"; "0", "true" or null give false.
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

    public String getPdfIndex() {
        return pdfIndex;
    }

    public void setPdfIndex(String pdfIndex) {
        this.pdfIndex = pdfIndex;
    }

    public byte[] getSealImageData() {
        return sealImageData;
    }

    public void setSealImageData(byte[] sealImageData) {
        this.sealImageData = sealImageData;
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
        // sealType is set before the list is stored, even when the list is null. Whichever list
        // setter runs last decides sealType, while lists set earlier stay stored.
        this.setSealType("1");
        this.signatureFieldNameList = signatureFieldNameList;
    }

    public List<SignLocation> getSignLocationList() {
        return signLocationList;
    }

    public void setSignLocation(SignLocation signLocation) {
        // Copies the page and coordinates of one location into the scalar fields. sealType is
        // unchanged, and a null argument throws NullPointerException.
        this.pageNo = signLocation.getPageNo();
        this.lx = signLocation.getLx();
        this.ly = signLocation.getLy();
    }

    public void setSignLocationList(List<SignLocation> signLocationList) {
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

    public void setKeywordLocation(KeywordLocation keywordLocation) {
        // Copies five keyword fields, leaves sealType as it is, and throws NullPointerException on
        // a null argument.
        this.keyword = keywordLocation.getKeyword();
        this.pageNo = keywordLocation.getPageNo();
        this.offsetX = keywordLocation.getOffsetX();
        this.offsetY = keywordLocation.getOffsetY();
        this.keywordPositionIndex = keywordLocation.getKeywordPositionIndex();
    }

    public String getEncryptoSealPerson() throws Exception {
        // Encrypts the current sealPerson on each call; the stored field is not changed.
        return PwdEncryptUtil.encrypto(sealPerson);
    }

    public String getDecryptoSealPerson() throws Exception {
        // Any exception from decryption is swallowed and the stored sealPerson is returned as is,
        // so callers cannot tell a decrypted value from a fallback.
        try {
            return PwdEncryptUtil.decrypto(sealPerson);
        } catch (Exception e) {
            return sealPerson;
        }
    }
}
