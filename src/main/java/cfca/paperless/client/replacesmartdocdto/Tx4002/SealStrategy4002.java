/*
 * Holds the settings for one ordinary seal in a Tx4002 request: a one-character type, an optional
 * seal image string and two RA4 certificate field beans, with the rest inherited from
 * BaseStrategy4002. Grouped set... methods write several inherited properties at once. They cover
 * the seal code and password, business text styling, seal text with font colour and family,
 * placement with seal type code 1, 2 or 3, and date text. A later call changes only the properties
 * it names, so earlier values survive it. toString reports the image only by its length.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4002;

import cfca.paperless.base.bean.RA4BaseFiledsProducerCert;
import cfca.paperless.base.bean.RA4BaseFiledsSealCert;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

public class SealStrategy4002 extends BaseStrategy4002 {
    /**
     * Size at most 1 plus NotBlank means exactly one non-whitespace character; the empty default
     * fails validation until a type is set.
     */
    @Size(max = 1)
    @NotBlank
    private String type = "";

    /**
     * Null by default, unlike the other string fields; toString counts a null image as length 0.
     */
    private String sealImage = null;
    /**
     * Fresh instances, so the getters return non-null unless a setter is given null.
     */
    private RA4BaseFiledsSealCert ra4BaseFiledsSealCert = new RA4BaseFiledsSealCert();
    private RA4BaseFiledsProducerCert ra4BaseFiledsProducerCert = new RA4BaseFiledsProducerCert();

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
     * Puts type into this class's own field and hands the code and password to the inherited
     * setters exactly as given.
     */
    public void setSealInfo(String type, String sealCode, String sealPassword) {
        this.setType(type);
        this.setSealCode(sealCode);
        this.setSealPassword(sealPassword);
    }

    /**
     * textRectHeightPercent is the third parameter, although it is set last.
     */
    public void setBusinessInfo(String businessCode, String businessFontSize, String textRectHeightPercent,
                                String businessColor, String businessFamily) {
        this.setBusinessCode(businessCode);
        this.setBusinessFontSize(businessFontSize);
        this.setBusinessFamily(businessFamily);
        this.setBusinessColor(businessColor);
        this.setTextRectHeightPercent(textRectHeightPercent);
    }

    public void setSealMiscInfo(String sealPerson, String sealLocation, String sealReason) {
        this.setSealPerson(sealPerson);
        this.setSealLocation(sealLocation);
        this.setSealReason(sealReason);
    }

    /**
     * Besides text and size, this also sets font colour and family, which the proof strategies'
     * setSealTextInfo does not.
     */
    public void setSealWithSealText(String sealText, String width, String height, String fontSize,
                                    String fontColor, String family) {
        this.setSealText(sealText);
        this.setWidth(width);
        this.setHeight(height);
        this.setFontSize(fontSize);
        this.setFontColor(fontColor);
        this.setFamily(family);
    }

    public void setSignWithBlankField(String signatureFieldName) {
        this.setSealType("1");
        this.setSignatureFieldName(signatureFieldName);
    }

    /**
     * Seal type 2; isCenterCoordinate keeps its previous value here.
     */
    public void setSignWithCoordinate(String pageNo, String lx, String ly) {
        this.setSealType("2");
        this.setPageNo(pageNo);
        this.setLx(lx);
        this.setLy(ly);
    }

    /**
     * Same as the three-argument form but also records isCenterCoordinate.
     */
    public void setSignWithCoordinate(String isCenterCoordinate, String pageNo, String lx, String ly) {
        this.setSealType("2");
        this.setIsCenterCoordinate(isCenterCoordinate);
        this.setPageNo(pageNo);
        this.setLx(lx);
        this.setLy(ly);
    }

    /**
     * Keyword comes first and pageNo is not touched; the two- and four-argument overloads take
     * pageNo first.
     */
    public void setSignWithKeywordInfo(String keyword, String offSetX, String offSetY) {
        this.setSealType("3");
        this.setKeyword(keyword);
        this.setOffsetX(offSetX);
        this.setOffsetY(offSetY);
    }

    public void setSignWithKeywordInfo(String pageNo, String keyword, String offSetX, String offSetY) {
        this.setSealType("3");
        this.setPageNo(pageNo);
        this.setKeyword(keyword);
        this.setOffsetX(offSetX);
        this.setOffsetY(offSetY);
    }

    /**
     * offsetX and offsetY keep whatever values they had.
     */
    public void setSignWithKeywordInfo(String pageNo, String keyword) {
        this.setSealType("3");
        this.setPageNo(pageNo);
        this.setKeyword(keyword);
    }

    /**
     * All date-text overloads set isAddDateText to 1 and the rectangle height; no method here sets
     * the flag to another value.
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
     * Styles the date text without setting addDateText.
     */
    public void setAddDateTextInfo(String dateFontColor, String dateFontFamily, String dateFontSize,
                                   String dateRectHeight) {
        this.setIsAddDateText("1");
        this.setDateRectHeight(dateRectHeight);
        this.setDateFontColor(dateFontColor);
        this.setDateFontFamily(dateFontFamily);
        this.setDateFontSize(dateFontSize);
    }

    public void setAddDateTextInfo(String addDateText, String dateFontColor, String dateFontFamily,
                                   String dateFontSize, String dateRectHeight) {
        this.setIsAddDateText("1");
        this.setAddDateText(addDateText);
        this.setDateRectHeight(dateRectHeight);
        this.setDateFontColor(dateFontColor);
        this.setDateFontFamily(dateFontFamily);
        this.setDateFontSize(dateFontSize);
    }

    @Override
    public String toString() {
        // Only the image length is printed, 0 when sealImage is null, so the image content never
        // appears in the text.
        int imageLength = sealImage == null ? 0 : sealImage.length();
        StringBuffer stringBuffer = new StringBuffer("SealStrategy");
        // The parent's toString is appended right after the length with no separator. With type 1
        // and a 2048-character image, the output begins "SealStrategy [type=1,
        // sealImage.length=2048", followed directly by the parent's text and a closing bracket.
        return stringBuffer.append(" [type=").append(type)
                .append(", sealImage.length=").append(imageLength)
                .append(super.toString()).append("]").toString();
    }

}
