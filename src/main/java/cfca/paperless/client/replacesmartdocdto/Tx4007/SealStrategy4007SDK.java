/*
 * Request-side seal strategy that adds a one-character type and a seal image to the fields
 * inherited from BaseStrategy4007SDK. The grouped set methods fill several related inherited
 * fields in one call, and each placement method also writes the sealType code that goes with its
 * fields: "1" with a signature field name, "2" with page and coordinates, "3" with a keyword.
 * These calls only overwrite fields and never reset any. A later placement call therefore changes
 * sealType but leaves fields written by an earlier one on the object. toString reports the image
 * only by its length.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4007;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 单个盖章策略信息
 */
public class SealStrategy4007SDK extends BaseStrategy4007SDK {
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
     * Each argument is passed straight to its inherited setter. The parameter order (code, font
     * size, height percent, color, family) differs from the order of the calls, so callers must
     * follow the signature, not the body.
     */
    public void setBusinessInfo(String businessCode,
                                String businessFontSize,
                                String textRectHeightPercent,
                                String businessColor,
                                String businessFamily){
        this.setBusinessCode(businessCode);
        this.setBusinessFontSize(businessFontSize);
        this.setBusinessFamily(businessFamily);
        this.setBusinessColor(businessColor);
        this.setTextRectHeightPercent(textRectHeightPercent);
    }

    public void setSealMiscInfo(String sealPerson,String sealLocation,String sealReason){
        this.setSealPerson(sealPerson);
        this.setSealLocation(sealLocation);
        this.setSealReason(sealReason);
    }

    public void setSealWithSealText(String sealText,String width, String height,String fontSize,String fontColor,String family){
        this.setSealText(sealText);
        this.setWidth(width);
        this.setHeight(height);
        this.setFontSize(fontSize);
        this.setFontColor(fontColor);
        this.setFamily(family);
    }

    public void setSignWithBlankField(String signatureFieldName){
        // Pairs sealType "1" with the field name. Page, coordinate or keyword values set earlier
        // on this object are not cleared.
        this.setSealType("1");
        this.setSignatureFieldName(signatureFieldName);
    }

    public void setSignWithCoordinate(String pageNo,String lx, String ly){
        // isCenterCoordinate is not written here, so a value left by an earlier call still
        // applies. Use the four-argument overload to set it explicitly.
        this.setSealType("2");
        this.setPageNo(pageNo);
        this.setLx(lx);
        this.setLy(ly);
    }

    public void setSignWithCoordinate(String isCenterCoordinate,String pageNo,String lx, String ly){
        this.setSealType("2");
        this.setIsCenterCoordinate(isCenterCoordinate);
        this.setPageNo(pageNo);
        this.setLx(lx);
        this.setLy(ly);
    }

    public void setSignWithKeywordInfo(String keyword, String offSetX, String offSetY){
        // No pageNo is written, so any page set before stays on the object alongside the keyword.
        this.setSealType("3");
        this.setKeyword(keyword);
        this.setOffsetX(offSetX);
        this.setOffsetY(offSetY);
    }

    public void setSignWithKeywordInfo(String pageNo,String keyword, String offSetX, String offSetY){
        this.setSealType("3");
        this.setPageNo(pageNo);
        this.setKeyword(keyword);
        this.setOffsetX(offSetX);
        this.setOffsetY(offSetY);
    }

    public void setSignWithKeywordInfo(String pageNo,String keyword){
        // Offsets are not written, so offsets left by an earlier keyword call remain in effect.
        this.setSealType("3");
        this.setPageNo(pageNo);
        this.setKeyword(keyword);
    }

    public void setAddDateTextInfo(String dateRectHeight){
        // Every overload sets isAddDateText to "1". None of them switches date text off, which
        // takes a direct call to the inherited setter.
        this.setIsAddDateText("1");
        this.setDateRectHeight(dateRectHeight);
    }

    public void setAddDateTextInfo(String addDateText,String dateRectHeight){
        this.setIsAddDateText("1");
        this.setDateRectHeight(dateRectHeight);
        this.setAddDateText(addDateText);
    }

    public void setAddDateTextInfo(String dateFontColor, String dateFontFamily, String dateFontSize,String dateRectHeight){
        this.setIsAddDateText("1");
        this.setDateRectHeight(dateRectHeight);
        this.setDateFontColor(dateFontColor);
        this.setDateFontFamily(dateFontFamily);
        this.setDateFontSize(dateFontSize);
    }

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
    	// Appends the image length instead of its content, so the image string never enters the
    	// output. For example, a 5000-character image prints sealImage.length=5000, and a null
    	// image prints 0.
    	StringBuffer stringBuffer = new StringBuffer("SealStrategy");
    	int length = (this.sealImage == null)?0:this.sealImage.length();
    	return stringBuffer.append(" [type=").append(this.type)
    			   .append(", sealImage.length=").append(length)
    			   .append(super.toString())
				   .append("]")
				   .toString();
	}

}
