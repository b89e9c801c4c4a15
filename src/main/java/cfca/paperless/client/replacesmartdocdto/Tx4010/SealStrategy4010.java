/*
 * Holds the options for placing one seal on a PDF, adding to the fields inherited from
 * BaseStrategy4010 a one-character type, an optional base64 seal image and two certificate-detail
 * holders. The grouped setters below only forward their arguments to inherited setters, and the
 * placement ones also stamp a seal-type code: "1" with a field name, "2" with page and
 * coordinates, "3" with a keyword. No grouped setter clears the fields an earlier one left, so
 * switching placement keeps the old page or offset values. type starts as "", so it fails
 * @NotBlank until set, and its @Size allows only one character.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4010;

import cfca.paperless.base.bean.RA4BaseFiledsProducerCert;
import cfca.paperless.base.bean.RA4BaseFiledsSealCert;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * PDF文件签章策略
 */
public class SealStrategy4010 extends BaseStrategy4010 {

	/**
	 * 签章类型，该字段为必填项
	 */
	@Size(max = 1)
	@NotBlank
	private String type = "";
	
	/**
	 * 印章图片的base64编码内容
	 */
	private String sealImage=null;
	
	/**
	 * 企业数字证书信息
	 */
	private RA4BaseFiledsSealCert ra4BaseFiledsSealCert=new RA4BaseFiledsSealCert();
	
	/**
	 * 个人数字证书信息
	 */
	private RA4BaseFiledsProducerCert ra4BaseFiledsProducerCert=new RA4BaseFiledsProducerCert();

	/**
	 * Returns the instance created with the object, or whatever the setter last stored, including
	 * null.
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
	public void setSealWithSealText(String sealText, String width, String height, String fontSize,
			String fontColor, String family) {
		setSealText(sealText);
		setWidth(width);
		setHeight(height);
		setFontSize(fontSize);
		setFontColor(fontColor);
		setFamily(family);
	}

	/**
	 * Only the field name is set here, and page or coordinates from an earlier call stay.
	 */
	public void setSignWithBlankField(String signatureFieldName) {
		setSealType("1");
		setSignatureFieldName(signatureFieldName);
	}

	/**
	 * The three-argument form leaves isCenterCoordinate as it was, while the four-argument
	 * overload below also sets it.
	 */
	public void setSignWithCoordinate(String pageNo, String lx, String ly) {
		setSealType("2");
		setPageNo(pageNo);
		setLx(lx);
		setLy(ly);
	}
	public void setSignWithCoordinate(String isCenterCoordinate,String pageNo, String lx, String ly){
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
	public void setSignWithKeywordInfo(String pageNo,String keyword, String offSetX, String offSetY) {
		setSealType("3");
		setPageNo(pageNo);
		setKeyword(keyword);
		setOffsetX(offSetX);
		setOffsetY(offSetY);
	}
	/**
	 * No offsets are set here, so offsetX and offsetY keep any values from an earlier call.
	 */
	public void setSignWithKeywordInfo(String pageNo, String keyword) {
		setSealType("3");
		setPageNo(pageNo);
		setKeyword(keyword);
	}


	/**
	 * Each overload sets isAddDateText to "1" and the date rectangle height, and the arguments an
	 * overload lacks, such as addDateText here, keep their earlier values.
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
		StringBuffer stringBuffer=new StringBuffer("SealStrategy");
		// Only the image length goes into the text, never the base64 content, and a null image
		// prints as 0 just like an empty one.
		int length = sealImage == null ? 0 : sealImage.length();
		// The inherited fields follow from super.toString(), which is appended straight after the
		// length with no separator.
		stringBuffer.append(" [type=").append(type)
				.append(", sealImage.length=")
				.append(length)
				.append(super.toString())
				.append("]");
		return stringBuffer.toString();
	}

	
	
}
