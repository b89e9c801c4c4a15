/*
 * Extends BaseStrategy with a seal type, an optional seal image and two replacement-field objects.
 * It adds convenience setters that each fill a group of inherited fields in one call. The
 * positioning helpers write a mode code into sealType (1 blank field, 2 coordinates, 3 keyword)
 * along with that mode's own fields. No helper clears fields written by an earlier call, so
 * switching modes leaves the previous mode's values in place. Every date-text helper sets
 * isAddDateText to 1.
 */
package cfca.paperless.dto.bean;

import cfca.paperless.base.bean.RA4BaseFiledsProducerCert;
import cfca.paperless.base.bean.RA4BaseFiledsSealCert;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * Seal strategy shared by the PDF seal, hash and signature request bodies:
 * seal identity, position mode, text and date styling. Most fields live
 * in BaseStrategy; this class adds the seal type, seal image and the two certificate
 * replacement field groups.
 */
public class SealStrategy extends BaseStrategy {

    // 生产者证书的替换字段
    private RA4BaseFiledsProducerCert ra4BaseFiledsProducerCert = new RA4BaseFiledsProducerCert();

    // 签章证书的替换字段
    private RA4BaseFiledsSealCert ra4BaseFiledsSealCert = new RA4BaseFiledsSealCert();

    /**
     * 印章类型
     */
    @Size(max = 1)
    @NotBlank
    private String type = "";

    /**
     * sealImage is null by default and carries no validation constraint. toString reports only its
     * length, which is 0 when it is null.
     */
    private String sealImage = null;

    /**
     * Both replacement-field objects start as new instances, so these getters return non-null
     * unless a caller passes null to a setter.
     */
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
        return sealImage;
    }

    public void setSealImage(String sealImage) {
        this.sealImage = sealImage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Sets the seal type on this class and passes the code and password to BaseStrategy setters.
     */
    public void setSealInfo(String type, String sealCode, String sealPassword) {
        this.setType(type);
        this.setSealCode(sealCode);
        this.setSealPassword(sealPassword);
    }

    /**
     * Passes the business-text code, font size, family, colour and text rectangle height
     * percentage to BaseStrategy in a single call.
     */
    public void setBusinessInfo(
            String businessCode,
            String businessFontSize,
            String textRectHeightPercent,
            String businessColor,
            String businessFamily) {
        this.setBusinessCode(businessCode);
        this.setBusinessFontSize(businessFontSize);
        this.setBusinessFamily(businessFamily);
        this.setBusinessColor(businessColor);
        this.setTextRectHeightPercent(textRectHeightPercent);
    }

    /**
     * Sets the same signer, location and reason texts that SignInfoBean carries, here through
     * BaseStrategy setters.
     */
    public void setSealMiscInfo(String sealPerson, String sealLocation, String sealReason) {
        this.setSealPerson(sealPerson);
        this.setSealLocation(sealLocation);
        this.setSealReason(sealReason);
    }

    /**
     * 使用签章文本数据
     *
     * @param sealText
     * @param width
     * @param height
     * @param fontSize
     * @param fontColor
     * @param family
     */
    public void setSealWithSealText(String sealText, String width, String height, String fontSize, String fontColor, String family) {
        // Describes the seal as text with its size, font and colour. sealImage and type are left
        // untouched.
        this.setSealText(sealText);
        this.setWidth(width);
        this.setHeight(height);
        this.setFontSize(fontSize);
        this.setFontColor(fontColor);
        this.setFamily(family);
    }

    /**
     * 使用空域签章
     *
     * @param signatureFieldName 空域名称
     */
    public void setSignWithBlankField(String signatureFieldName) {
        // Mode code 1 marks blank-field signing. Any pageNo, lx, ly or keyword set by an earlier
        // call keeps its value.
        this.setSealType("1");            // 「1」
        this.setSignatureFieldName(signatureFieldName);
    }

    /**
     * 使用坐标签章
     *
     * @param pageNo 印章的页码
     * @param lx     印章的横坐标
     * @param ly     印章的纵坐标
     */
    public void setSignWithCoordinate(String pageNo, String lx, String ly) {
        // isCenterCoordinate is not written here, so it keeps whatever value it already had. Use
        // the four-argument overload to set it.
        this.setSealType("2");        // 「2」
        this.setPageNo(pageNo);
        this.setLx(lx);
        this.setLy(ly);
    }

    /**
     * Same as the three-argument form, except that it also sets isCenterCoordinate.
     */
    public void setSignWithCoordinate(String isCenterCoordinate, String pageNo, String lx, String ly) {
        this.setSealType("2");        // 「2」
        this.setIsCenterCoordinate(isCenterCoordinate);
        this.setPageNo(pageNo);
        this.setLx(lx);
        this.setLy(ly);
    }

    /**
     * 使用关键字定位
     *
     * @param keyword
     * @param offSetX
     * @param offSetY
     */
    public void setSignWithKeywordInfo(String keyword, String offSetX, String offSetY) {
        // Keyword mode without a page number, so pageNo keeps its previous value.
        this.setSealType("3");        // 「3」
        this.setKeyword(keyword);
        this.setOffsetX(offSetX);
        this.setOffsetY(offSetY);
    }

    /**
     * 使用关键字定位
     *
     * @param pageNo
     * @param keyword
     * @param offSetX
     * @param offSetY
     */
    public void setSignWithKeywordInfo(String pageNo, String keyword, String offSetX, String offSetY) {
        this.setSealType("3");        // 「3」
        this.setPageNo(pageNo);
        this.setKeyword(keyword);
        this.setOffsetX(offSetX);
        this.setOffsetY(offSetY);
    }

    /**
     * 使用关键字定位
     *
     * @param pageNo
     * @param keyword
     */
    public void setSignWithKeywordInfo(String pageNo, String keyword) {
        // offsetX and offsetY are not set, so they keep whatever values an earlier call or
        // BaseStrategy left.
        this.setSealType("3");        // 「3」
        this.setPageNo(pageNo);
        this.setKeyword(keyword);
    }

    /**
     * Adds only the date rectangle height; the date text, font and colour keep their current
     * values.
     */
    public void setAddDateTextInfo(String dateRectHeight) {
        this.setIsAddDateText("1");
        this.setDateRectHeight(dateRectHeight);
    }

    public void setAddDateTextInfo(String addDateText, String dateRectHeight) {
        this.setIsAddDateText("1");
        this.setDateRectHeight(dateRectHeight);
        this.setAddDateText(addDateText);
    }

    /**
     * Sets the date styling but not the date text itself.
     */
    public void setAddDateTextInfo(String dateFontColor,
                                   String dateFontFamily,
                                   String dateFontSize,
                                   String dateRectHeight) {
        this.setIsAddDateText("1");
        this.setDateRectHeight(dateRectHeight);
        this.setDateFontColor(dateFontColor);
        this.setDateFontFamily(dateFontFamily);
        this.setDateFontSize(dateFontSize);
    }

    public void setAddDateTextInfo(String addDateText,
                                   String dateFontColor,
                                   String dateFontFamily,
                                   String dateFontSize,
                                   String dateRectHeight) {
        // The fullest overload: it writes every date field that the shorter overloads write.
        this.setIsAddDateText("1");
        this.setAddDateText(addDateText);
        this.setDateRectHeight(dateRectHeight);
        this.setDateFontColor(dateFontColor);
        this.setDateFontFamily(dateFontFamily);
        this.setDateFontSize(dateFontSize);
    }

    @Override
    public String toString() {
        // The replacement-field objects are not printed. BaseStrategy's toString is appended
        // inside the closing bracket.
        StringBuffer stringBuffer = new StringBuffer("SealStrategy");
        // Logs the seal image as a length instead of its content; a null image counts as 0.
        int length = sealImage == null ? 0 : sealImage.length();
        return stringBuffer.append(" [type=").append(type).append(", sealImage.length=").append(length)
                .append(super.toString()).append("]").toString();
    }

}
