/*
 * Seal strategy for the 4009 request that extends BaseStrategy with a one-character type, a seal
 * image, and two certificate-info holders: one for the seal certificate and one for the producer
 * certificate. The grouped set methods forward their arguments to inherited setters, so a caller
 * can fill one concern (seal identity, business text, signer details, seal text, placement, date
 * text) in a single call. Placement methods also write the sealType code that goes with their
 * fields: "1" for a signature field name, "2" for page and coordinates, "3" for a keyword. No
 * method clears fields, so values from earlier calls persist when a later call switches placement
 * mode. toString logs the image only by its length.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4009;

import cfca.paperless.base.bean.RA4BaseFiledsProducerCert;
import cfca.paperless.base.bean.RA4BaseFiledsSealCert;
import cfca.paperless.dto.bean.BaseStrategy;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 单个盖章策略信息
 */
public class SealStrategy4009 extends BaseStrategy {
    /**
     * 存取证书模式<br/>
     */
    @Size(max = 1)
    @NotBlank
    private String type = "";

    /**
    * 印章图片
    */
    private String sealImage = null;

    /**
     * 印章证书信息
     */
    private RA4BaseFiledsSealCert ra4BaseFiledsSealCert = new RA4BaseFiledsSealCert();


    /**
     * 制作者证书信息
     */
    private RA4BaseFiledsProducerCert ra4BaseFiledsProducerCert = new RA4BaseFiledsProducerCert();


    /**
     * Both certificate holders start as fresh instances, so these getters return an object before
     * any setter runs. The caller can fill it in place or replace it whole through the matching
     * setter.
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
     * 设置印章信息
     * @param type
     * @param sealCode
     * @param sealPassword
     */
    public void setSealInfo(String type,String sealCode, String sealPassword){
        // The type argument is subject to the same one-character, non-blank validation as the
        // field. The code and password go to inherited fields with no checks in this class.
        this.setType(type);
        this.setSealCode(sealCode);
        this.setSealPassword(sealPassword);
    }


    /**
     * 设置业务代码内容等信息
     * @param businessCode
     * @param businessFontSize
     * @param textRectHeightPercent
     * @param businessColor
     * @param businessFamily
     */
    public void setBusinessInfo(String businessCode,
                                String businessFontSize,
                                String textRectHeightPercent,
                                String businessColor,
                                String businessFamily){
        // Arguments map one-to-one onto inherited setters. Their order in the signature (code,
        // font size, height percent, color, family) is not the order of the calls, so match
        // arguments by the signature.
        this.setBusinessCode(businessCode);
        this.setBusinessFontSize(businessFontSize);
        this.setBusinessFamily(businessFamily);
        this.setBusinessColor(businessColor);
        this.setTextRectHeightPercent(textRectHeightPercent);
    }

    /**
     * 设置印章使用者信息
     * @param sealPerson
     * @param sealLocation
     * @param sealReason
     */
    public void setSealMiscInfo(String sealPerson,String sealLocation,String sealReason){
        this.setSealPerson(sealPerson);
        this.setSealLocation(sealLocation);
        this.setSealReason(sealReason);
    }

    /**
     * 设置图章内容信息
     * @param sealText
     * @param width
     * @param height
     * @param fontSize
     * @param fontColor
     * @param family
     */
    public void setSealWithSealText(String sealText,String width, String height,String fontSize,String fontColor,String family){
        this.setSealText(sealText);
        this.setWidth(width);
        this.setHeight(height);
        this.setFontSize(fontSize);
        this.setFontColor(fontColor);
        this.setFamily(family);
    }

    /**
     * 签名中包含空白的簽名域
     * @param signatureFieldName
     */
    public void setSignWithBlankField(String signatureFieldName){
        // Only the field name is written with code "1". Page, coordinates or keyword from an
        // earlier placement call stay on the object.
        this.setSealType("1");
        this.setSignatureFieldName(signatureFieldName);
    }

    /**
     * 签名中传入坐标
     * @param pageNo
     * @param lx
     * @param ly
     */
    public void setSignWithCoordinate(String pageNo,String lx, String ly){
        // isCenterCoordinate is left untouched, so a value set earlier on this object still
        // applies. The four-argument overload writes it explicitly.
        this.setSealType("2");
        this.setPageNo(pageNo);
        this.setLx(lx);
        this.setLy(ly);
    }

    /**
     * 签名中传入坐标，并指定是否为中心坐标模式
     * @param isCenterCoordinate
     * @param pageNo
     * @param lx
     * @param ly
     */
    public void setSignWithCoordinate(String isCenterCoordinate,String pageNo,String lx, String ly){
        this.setSealType("2");
        this.setIsCenterCoordinate(isCenterCoordinate);
        this.setPageNo(pageNo);
        this.setLx(lx);
        this.setLy(ly);
    }

    /**
     * 签名中传入全局寻锚
     * @param keyword
     * @param offSetX
     * @param offSetY
     */
    public void setSignWithKeywordInfo(String keyword, String offSetX, String offSetY){
        // pageNo is not written, so a page set by an earlier call remains alongside the keyword.
        this.setSealType("3");
        this.setKeyword(keyword);
        this.setOffsetX(offSetX);
        this.setOffsetY(offSetY);
    }

    /**
     * 签名中传入定位寻锚
     * @param pageNo
     * @param keyword
     * @param offSetX
     * @param offSetY
     */
    public void setSignWithKeywordInfo(String pageNo,String keyword, String offSetX, String offSetY){
        this.setSealType("3");
        this.setPageNo(pageNo);
        this.setKeyword(keyword);
        this.setOffsetX(offSetX);
        this.setOffsetY(offSetY);
    }

    /**
     * 签名中传入不偏移的定位寻锚
     * @param pageNo
     * @param keyword
     */
    public void setSignWithKeywordInfo(String pageNo,String keyword){
        // Offsets are not written, so offsets from an earlier keyword call remain in effect rather
        // than falling back to zero.
        this.setSealType("3");
        this.setPageNo(pageNo);
        this.setKeyword(keyword);
    }

    /**
     * 设置日期文本的高度
     * @param dateRectHeight
     */
    public void setAddDateTextInfo(String dateRectHeight){
        // All four overloads set isAddDateText to "1". None turns date text off, which needs a
        // direct call to the inherited setter.
        this.setIsAddDateText("1");
        this.setDateRectHeight(dateRectHeight);
    }

    /**
     * 设置日期的文本内容和高度
     * @param addDateText
     * @param dateRectHeight
     */
    public void setAddDateTextInfo(String addDateText,String dateRectHeight){
        this.setIsAddDateText("1");
        this.setDateRectHeight(dateRectHeight);
        this.setAddDateText(addDateText);
    }

    /**
     * 设置日期的字体和大小和颜色
     * @param dateFontColor
     * @param dateFontFamily
     * @param dateFontSize
     * @param dateRectHeight
     */
    public void setAddDateTextInfo(String dateFontColor, String dateFontFamily, String dateFontSize,String dateRectHeight){
        // Java picks the overload by argument count. Two strings reach the text-and-height
        // overload, four reach this font overload, and five set text and font together.
        this.setIsAddDateText("1");
        this.setDateRectHeight(dateRectHeight);
        this.setDateFontColor(dateFontColor);
        this.setDateFontFamily(dateFontFamily);
        this.setDateFontSize(dateFontSize);
    }

    /**
     * 设置日期文本信息和字体信息
     * @param addDateText
     * @param dateFontColor
     * @param dateFontFamily
     * @param dateFontSize
     * @param dateRectHeight
     */
    public void setAddDateTextInfo(String addDateText, String dateFontColor, String dateFontFamily, String dateFontSize,String dateRectHeight){
        this.setIsAddDateText("1");
        this.setAddDateText(addDateText);
        this.setDateRectHeight(dateRectHeight);
        this.setDateFontColor(dateFontColor);
        this.setDateFontFamily(dateFontFamily);
        this.setDateFontSize(dateFontSize);
    }


    @Override
	public String toString()
	{
    	// Appends the image length instead of its content, so the possibly long image string never
    	// enters the output. A 3000-character image prints sealImage.length=3000, and a null image
    	// prints 0. The certificate holders are not included in this output.
    	StringBuffer stringBuffer = new StringBuffer("SealStrategy");
    	int length = (this.sealImage == null)?0:this.sealImage.length();
    	return stringBuffer.append(" [type=").append(this.type)
    			   .append(", sealImage.length=").append(length)
    			   .append(super.toString())
				   .append("]")
				   .toString();
	}

}
