/*
 * Collects the parameters for one seal operation: the seal to use, the PDF and position to stamp,
 * and any business or date text drawn beside it. The class adds a type, a base64 seal image, a PDF
 * index and two nested certificate-info beans to the fields of BaseStrategy4002. Convenience
 * setters write groups of inherited fields at once, and each placement setter also records its
 * mode as a sealType code. Later calls only overwrite what they touch, so fields from a mode set
 * earlier stay in place.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4004;

import cfca.paperless.base.bean.RA4BaseFiledsProducerCert;
import cfca.paperless.base.bean.RA4BaseFiledsSealCert;
import cfca.paperless.client.replacesmartdocdto.Tx4002.BaseStrategy4002;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 【文件证签策略】
 */
public class SealStrategy4004 extends BaseStrategy4002 {

	/**
	 * 可使用类型
	 */
	@NotBlank
	@Size(max = 1)
	private String type = "";

	/**
	 * 印章图像字节数组,base64
	 */
	private String sealImage = null;

	/**
	 * 要进行操作的PDF的索引
	 */
	@Size(max = 3)
	private String pdfIndex = "0";

	/**
	 * 印章证书申请基础信息
	 */
	private RA4BaseFiledsSealCert ra4BaseFiledsSealCert = new RA4BaseFiledsSealCert();

	/**
	 * 印章文字生成基础信息
	 */
	private RA4BaseFiledsProducerCert ra4BaseFiledsProducerCert = new RA4BaseFiledsProducerCert();

	/**
	 * Never null after construction unless the setter is given null.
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

	/**
	 * Starts at "0"; validation allows at most three characters.
	 */
	public String getPdfIndex() {
		return pdfIndex;
	}

	public void setPdfIndex(String pdfIndex) {
		this.pdfIndex = pdfIndex;
	}

	/**
	 * Null until a caller supplies the base64 image.
	 */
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

	public void setSealInfo(String type, String sealCode, String sealPassword) {
		this.setType(type);
		this.setSealCode(sealCode);
		this.setSealPassword(sealPassword);
	}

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

	public void setSealWithSealText(String sealText, String width, String height, String fontSize, String fontColor,
			String family) {
		this.setSealText(sealText);
		this.setWidth(width);
		this.setHeight(height);
		this.setFontSize(fontSize);
		this.setFontColor(fontColor);
		this.setFamily(family);
	}

	/**
	 * Sets sealType to "1", meaning the seal goes into an existing named field.
	 */
	public void setSignWithBlankField(String signatureFieldName) {
		this.setSealType("1");
		this.setSignatureFieldName(signatureFieldName);
	}

	/**
	 * Sets sealType to "2"; the centre-coordinate flag is left unchanged.
	 */
	public void setSignWithCoordinate(String pageNo, String lx, String ly) {
		this.setSealType("2");
		this.setPageNo(pageNo);
		this.setLx(lx);
		this.setLy(ly);
	}

	/**
	 * The extra leading argument is isCenterCoordinate; pageNo comes second.
	 */
	public void setSignWithCoordinate(String isCenterCoordinate, String pageNo, String lx, String ly) {
		this.setSealType("2");
		this.setIsCenterCoordinate(isCenterCoordinate);
		this.setPageNo(pageNo);
		this.setLx(lx);
		this.setLy(ly);
	}

	/**
	 * Sets sealType to "3". The argument order differs across overloads: keyword comes first here,
	 * but page number comes first in the four- and two-argument forms.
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
	 * Leaves any earlier offsetX and offsetY in place.
	 */
	public void setSignWithKeywordInfo(String pageNo, String keyword) {
		this.setSealType("3");
		this.setPageNo(pageNo);
		this.setKeyword(keyword);
	}

	/**
	 * Each setAddDateTextInfo overload sets isAddDateText to "1"; this one changes only
	 * dateRectHeight.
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
	 * Argument order is colour, family, size, height; the five-argument form puts addDateText in
	 * front of these.
	 */
	public void setAddDateTextInfo(String dateFontColor, String dateFontFamily, String dateFontSize,
			String dateRectHeight) {
		this.setIsAddDateText("1");
		this.setDateRectHeight(dateRectHeight);
		this.setDateFontColor(dateFontColor);
		this.setDateFontFamily(dateFontFamily);
		this.setDateFontSize(dateFontSize);
	}

	public void setAddDateTextInfo(String addDateText, String dateFontColor, String dateFontFamily, String dateFontSize,
			String dateRectHeight) {
		this.setIsAddDateText("1");
		this.setAddDateText(addDateText);
		this.setDateRectHeight(dateRectHeight);
		this.setDateFontColor(dateFontColor);
		this.setDateFontFamily(dateFontFamily);
		this.setDateFontSize(dateFontSize);
	}

	@Override
	public String toString() {
		// The image text is not printed. With a null image the length is 0, giving "SealStrategy
		// [type=..., sealImage.length=0" joined directly to super.toString() and closed with "]".
		StringBuffer sb = new StringBuffer("SealStrategy");
		int length = this.sealImage == null ? 0 : this.sealImage.length();
		sb.append(" [type=").append(type).append(", sealImage.length=").append(length).append(super.toString())
				.append("]");
		return sb.toString();
	}
}
