/*
 * Extends the base seal parameters with the signer's identity, a phone number, a handwriting image
 * given as text or bytes, and two RA4 field beans created up front. It adds grouped setters for
 * filling these fields. The placement helpers store sealType "1" with a signature field name, "2"
 * with a page and coordinates, or "3" with a keyword, and each overwrites only the fields it
 * names, so values from earlier calls remain. The date-label helpers always turn the label on by
 * setting isAddDateText to "1".
 */
package cfca.paperless.client.replacesmartdocdto.Tx4010;

import cfca.paperless.base.bean.RA4BaseFiledsProducerCert;
import cfca.paperless.base.bean.RA4BaseFiledsSealCert;
import cfca.paperless.base.util.PwdEncryptUtil;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

@SuppressWarnings("serial")
public class ProofSealStrategy4010 extends BaseStrategy4010 {

	private String keyAlg = "RSA";

	/**
	 * Required and one character long. It is empty by default, so validation fails until
	 * setIdentificationType or setIdentificationInfo supplies a value.
	 */
	@NotBlank
	@Size(max=1)
	private String identificationType = "";

	@NotBlank
	@Size(max=80)
	private String identificationNo = "";

	@Size(max=20)
	private String phoneNo = "";

	private String handwritingImage = "";
	
	/**
	 * Null by default. The getter and setter pass the array reference through without copying it.
	 */
	private byte[] handwritingImageData=null;

	/**
	 * Both RA4 beans are created with the object, so their getters return non-null unless a caller
	 * sets null.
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

	public String getKeyAlg() {
		return keyAlg;
	}

	public void setKeyAlg(String keyAlg) {
		this.keyAlg = keyAlg;
	}

	public String getIdentificationType() {
		return identificationType;
	}

	public void setIdentificationType(String identificationType) {
		this.identificationType = identificationType;
	}

	public String getIdentificationNo() {
		return identificationNo;
	}

	public void setIdentificationNo(String identificationNo) {
		this.identificationNo = identificationNo;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public String getHandwritingImage() {
		return handwritingImage;
	}

	public void setHandwritingImage(String handwritingImage) {
		this.handwritingImage = handwritingImage;
	}

	public byte[] getHandwritingImageData() {
		return handwritingImageData;
	}

	public void setHandwritingImageData(byte[] handwritingImageData) {
		this.handwritingImageData = handwritingImageData;
	}

	public String getEncryptoIdNo() throws Exception {
		// Works like the base getEncryptoSealPerson, but on identificationNo; failures propagate.
		return PwdEncryptUtil.encrypto(this.identificationNo);
	}

	public String getDecryptoIdNo() throws Exception {
		try {
			return PwdEncryptUtil.decrypto(this.identificationNo);
		} catch (Exception e) {
			// If decryption throws any Exception, the stored identification number is returned
			// unchanged.
			return this.identificationNo;
		}
	}

	public void setSealTextInfo(String sealText, String width, String height, String fontSize) {
		// Goes through the base setters. The values are kept as text, and only the @Size limits
		// constrain them: four characters for fontSize, three for width and height.
		this.setSealText(sealText);
		this.setWidth(width);
		this.setHeight(height);
		this.setFontSize(fontSize);
	}

	public void setIdentificationInfo(String identificationType, String identificationNo) {
		// Assigns the fields directly, which has the same effect as calling setIdentificationType
		// and then setIdentificationNo.
		this.identificationType = identificationType;
		this.identificationNo = identificationNo;
	}

	public void setSealMiscInfo(String sealPerson, String sealLocation, String sealReason) {
		this.setSealPerson(sealPerson);
		this.setSealLocation(sealLocation);
		this.setSealReason(sealReason);
	}

	// 传入签名域名称
	public void setSignWithBlankField(String signatureFieldName) {
		this.setSealType("1");
		this.setSignatureFieldName(signatureFieldName);
	}

	// 传入页码、坐标
	public void setSignWithCoordinate(String pageNo, String lx, String ly) {
		// Leaves isCenterCoordinate at its current value, "0" by default. It also does not clear a
		// keyword or signatureFieldName left by an earlier call.
		this.setSealType("2");
		this.setPageNo(pageNo);
		this.setLx(lx);
		this.setLy(ly);
	}

	// 传入是否中心点定位、页码、坐标
	public void setSignWithCoordinate(String isCenterCoordinate, String pageNo, String lx, String ly) {
		// Sets the centre-coordinate flag first, then the same fields as the three-argument
		// overload.
		this.setIsCenterCoordinate(isCenterCoordinate);
		this.setSealType("2");
		this.setPageNo(pageNo);
		this.setLx(lx);
		this.setLy(ly);
	}

	// 传入页码、关键字
	public void setSignWithKeywordInfo(String pageNo, String keyword) {
		// The offsets and occurrence index keep their earlier values, "0" by default.
		this.setSealType("3");
		this.setPageNo(pageNo);
		this.setKeyword(keyword);
	}

	// 传入、关键字、偏移坐标
	public void setSignWithKeywordInfo(String keyword, String offSetX, String offSetY) {
		// No page number is given, so pageNo keeps its previous value, "0" by default.
		this.setSealType("3");
		this.setKeyword(keyword);
		this.setOffsetX(offSetX);
		this.setOffsetY(offSetY);
	}

	// 传入、页码、关键字、偏移坐标
	public void setSignWithKeywordInfo(String pageNo, String keyword, String offSetX, String offSetY) {
		this.setSealType("3");
		this.setPageNo(pageNo);
		this.setKeyword(keyword);
		this.setOffsetX(offSetX);
		this.setOffsetY(offSetY);
	}

	// 添加日期标签
	public void setAddDateTextInfo(String dateRectHeight) {
		// Turns the date label on, while addDateText and the date font fields keep their current
		// values.
		this.setIsAddDateText("1");
		this.setDateRectHeight(dateRectHeight);
	}

	public void setAddDateTextInfo(String addDateText, String dateRectHeight) {
		this.setIsAddDateText("1");
		this.setDateRectHeight(dateRectHeight);
		this.setAddDateText(addDateText);
	}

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
		// Sets every date-label field in one call, so it replaces all earlier date-label settings.
		this.setIsAddDateText("1");
		this.setDateRectHeight(dateRectHeight);
		this.setDateFontColor(dateFontColor);
		this.setDateFontFamily(dateFontFamily);
		this.setDateFontSize(dateFontSize);
		this.setAddDateText(addDateText);
	}
}
