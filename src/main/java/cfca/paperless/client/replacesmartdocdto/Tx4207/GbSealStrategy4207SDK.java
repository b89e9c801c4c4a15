/*
 * Extends GbBaseStrategy4207SDK with a seal type code and a Base64 seal image. It groups the base
 * setters into helpers for signer details, the look of the seal text, business code text,
 * placement mode and date text. The placement helpers write the mode code "1", "2" or "3" together
 * with that mode's fields, and the date helpers switch date text on. Each helper touches only the
 * fields it names, so it can follow other helpers without resetting them.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4207;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 在指定 pdf 中追加印章图片和印章相关信息
 */
public class GbSealStrategy4207SDK extends GbBaseStrategy4207SDK {

    /**
     * 印章类型
     */
    @Size(max = 1)
    @NotBlank
    private String type = "";

    /**
     * 印章图片 base64 编码
     */
    private String sealImage = null;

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
     * The arguments come in a different order from the setter calls. The third argument is
     * textRectHeightPercent, and the last two are the colour followed by the font family.
     */
    public void setBusinessInfo(String businessCode, String businessFontSize, String textRectHeightPercent, String businessColor, String businessFamily) {
        setBusinessCode(businessCode);
        setBusinessFontSize(businessFontSize);
        setBusinessFamily(businessFamily);
        setBusinessColor(businessColor);
        setTextRectHeightPercent(textRectHeightPercent);
    }

    public void setSealMiscInfo(String sealPerson, String sealLocation, String sealReason) {
        setSealPerson(sealPerson);
        setSealLocation(sealLocation);
        setSealReason(sealReason);
    }

    /**
     * Sets the look of a text-based seal. It does not touch sealImage, so an image set earlier
     * remains.
     */
    public void setSealWithSealText(String sealText, String width, String height, String fontSize, String fontColor, String family) {
        setSealText(sealText);
        setWidth(width);
        setHeight(height);
        setFontSize(fontSize);
        setFontColor(fontColor);
        setFamily(family);
    }

    public void setSignWithBlankField(String signatureFieldName) {
        setSealType("1");
        setSignatureFieldName(signatureFieldName);
    }

    public void setSignWithCoordinate(String pageNo, String lx, String ly) {
        setSealType("2");
        setPageNo(pageNo);
        setLx(lx);
        setLy(ly);
    }

    /**
     * Also sets isCenterCoordinate. For example, "1" with lx "0" and ly "0" places the point at
     * the page centre, following the base field's documented origin.
     */
    public void setSignWithCoordinate(String isCenterCoordinate, String pageNo, String lx, String ly) {
        setSealType("2");
        setIsCenterCoordinate(isCenterCoordinate);
        setPageNo(pageNo);
        setLx(lx);
        setLy(ly);
    }


    public void setSignWithKeywordInfo(String keyword, String offSetX, String offSetY) {
        setSealType("3");
        setKeyword(keyword);
        setOffsetX(offSetX);
        setOffsetY(offSetY);
    }

    public void setSignWithKeywordInfo(String pageNo, String keyword, String offSetX, String offSetY) {
        setSealType("3");
        setPageNo(pageNo);
        setKeyword(keyword);
        setOffsetX(offSetX);
        setOffsetY(offSetY);
    }

    /**
     * Leaves offsetX and offsetY at their previous values, which start at "0".
     */
    public void setSignWithKeywordInfo(String pageNo, String keyword) {
        setSealType("3");
        setPageNo(pageNo);
        setKeyword(keyword);
    }

    /**
     * Each date overload writes isAddDateText "1", so isAddDateText() returns true afterwards.
     * This overload leaves addDateText at its earlier value, "" by default, and keeps the current
     * date font settings.
     */
    public void setAddDateTextInfo(String dateRectHeight) {
        setIsAddDateText("1");
        setDateRectHeight(dateRectHeight);
    }

    public void setAddDateTextInfo(String addDateText, String dateRectHeight) {
        setIsAddDateText("1");
        setDateRectHeight(dateRectHeight);
        setAddDateText(addDateText);
    }

    public void setAddDateTextInfo(String dateFontColor, String dateFontFamily, String dateFontSize, String dateRectHeight) {
        setIsAddDateText("1");
        setDateRectHeight(dateRectHeight);
        setDateFontColor(dateFontColor);
        setDateFontFamily(dateFontFamily);
        setDateFontSize(dateFontSize);
    }

    public void setAddDateTextInfo(String addDateText, String dateFontColor, String dateFontFamily, String dateFontSize, String dateRectHeight) {
        setIsAddDateText("1");
        setAddDateText(addDateText);
        setDateRectHeight(dateRectHeight);
        setDateFontColor(dateFontColor);
        setDateFontFamily(dateFontFamily);
        setDateFontSize(dateFontSize);
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer("SealStrategy");
        // Reports the length of the seal image rather than the Base64 text, counting null as 0,
        // and then appends the base class's toString output.
        int length = sealImage == null ? 0 : sealImage.length();
        stringBuffer.append(" [type=").append(type)
                .append(", sealImage.length=").append(length)
                .append(super.toString())
                .append("]");
        return stringBuffer.toString();
    }
}
