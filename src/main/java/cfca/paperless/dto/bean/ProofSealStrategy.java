/*
 * Extends the base seal strategy with the settings for a proof seal: key algorithm, the user's
 * identity type and number, phone, a handwriting image in string and byte form, and two RA field
 * beans. Convenience setters group the inherited setters by placement method. The blank-field,
 * coordinate and keyword helpers each set sealType to "1", "2" and "3" respectively, along with
 * that method's own fields. The date-text helpers always set isAddDateText to "1". The identity
 * number is stored as given and is passed through PwdEncryptUtil only in its two dedicated
 * getters.
 */
package cfca.paperless.dto.bean;

import cfca.paperless.base.bean.RA4BaseFiledsProducerCert;
import cfca.paperless.base.bean.RA4BaseFiledsSealCert;
import cfca.paperless.base.util.PwdEncryptUtil;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 【文件证明章策略 】
 */
public class ProofSealStrategy extends BaseStrategy {


	/**
	 * 密钥类型
	 */
	private String keyAlg = "RSA";

	/**
	 * 用户身份类型
	 */
	@NotBlank
	@Size(max = 1)
	private String identificationType = "";

	/**
	 * 用户身份号
	 */
	@NotBlank
	@Size(max = 80)
	private String identificationNo = "";

	/**
	 * 用户的手机号码
	 */
	@Size(max = 20)
	private String phoneNo = "";

	/**
	 * 手写签名图片
	 */
	private String handwritingImage = "";

	/**
	 * 手写签名字节数组
	 */
	private byte[] handwritingImageData = null;

	/**
	 * 印章字段
	 */
	private RA4BaseFiledsSealCert ra4BaseFiledsSealCert = new RA4BaseFiledsSealCert();

	/**
	 * 生产者证书字段
	 */
	private RA4BaseFiledsProducerCert ra4BaseFiledsProducerCert = new RA4BaseFiledsProducerCert();

	/**
	 * Both RA beans start as new instances, so the getters return non-null until a setter replaces
	 * them, null included.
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
	 * Defaults to "RSA" and carries no validation annotation.
	 */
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

	/**
	 * Required, with at most 80 characters, measured on whatever form is stored.
	 */
	public String getIdentificationNo() {
		return identificationNo;
	}

	public void setIdentificationNo(String identificationNo) {
		this.identificationNo = identificationNo;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	/**
	 * Optional, with at most 20 characters.
	 */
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

	/**
	 * Encrypts the stored number on each call and returns the result, leaving the field unchanged.
	 */
	public String getEncryptoIdNo() throws Exception {
		return PwdEncryptUtil.encrypto(this.identificationNo);
	}

	/**
	 * If decryption throws, the stored value is returned as is, so a number that was never
	 * encrypted still comes back usable.
	 */
	public String getDecryptoIdNo() throws Exception {
		try {
			return PwdEncryptUtil.decrypto(this.identificationNo);
		} catch (Exception e) {
			// 解密失败时直接返回原数据
			return this.identificationNo;
		}
	}

	/**
	 * Sets the seal text and its width, height and font size in one call, through the inherited
	 * setters.
	 */
	public void setSealTextInfo(String sealText, String width, String height, String fontSize) {
		this.setSealText(sealText);
		this.setWidth(width);
		this.setHeight(height);
		this.setFontSize(fontSize);
	}

	/**
	 * Assigns the fields directly, so the given number is stored exactly as passed.
	 */
	public void setIdentificationInfo(String identificationType, String identificationNo) {
		this.identificationType = identificationType;
		this.identificationNo = identificationNo;
	}

	public void setSealMiscInfo(String sealPerson, String sealLocation, String sealReason) {
		this.setSealPerson(sealPerson);
		this.setSealLocation(sealLocation);
		this.setSealReason(sealReason);
	}

	/**
	 * Sets sealType "1" and the name of the signature field to sign into.
	 */
	public void setSignWithBlankField(String signatureFieldName) {
		this.setSealType("1");
		this.setSignatureFieldName(signatureFieldName);
	}

	/**
	 * Sets sealType "2" with page and lower-left coordinates, leaving isCenterCoordinate as it
	 * was.
	 */
	public void setSignWithCoordinate(String pageNo, String lx, String ly) {
		this.setSealType("2");
		this.setPageNo(pageNo);
		this.setLx(lx);
		this.setLy(ly);
	}

	/**
	 * The same as the three-argument form, and it also sets isCenterCoordinate first.
	 */
	public void setSignWithCoordinate(String isCenterCoordinate, String pageNo, String lx, String ly) {
		this.setIsCenterCoordinate(isCenterCoordinate);
		this.setSealType("2");
		this.setPageNo(pageNo);
		this.setLx(lx);
		this.setLy(ly);
	}

	/**
	 * Arguments are in the order (pageNo, keyword), and the offsets are left unchanged.
	 */
	public void setSignWithKeywordInfo(String pageNo, String keyword) {
		this.setSealType("3");
		this.setPageNo(pageNo);
		this.setKeyword(keyword);
	}

	/**
	 * Arguments are in the order (keyword, offsetX, offsetY), and pageNo is left unchanged.
	 */
	public void setSignWithKeywordInfo(String keyword, String offSetX, String offSetY) {
		this.setSealType("3");
		this.setKeyword(keyword);
		this.setOffsetX(offSetX);
		this.setOffsetY(offSetY);
	}

	/**
	 * Sets the page, keyword and both offsets together with sealType "3".
	 */
	public void setSignWithKeywordInfo(String pageNo, String keyword, String offSetX, String offSetY) {
		this.setSealType("3");
		this.setPageNo(pageNo);
		this.setKeyword(keyword);
		this.setOffsetX(offSetX);
		this.setOffsetY(offSetY);
	}

	/**
	 * Turns on the date text and sets only the height of its box.
	 */
	public void setAddDateTextInfo(String dateRectHeight) {
		this.setIsAddDateText("1");
		this.setDateRectHeight(dateRectHeight);
	}

	/**
	 * The date text comes first and the box height last, the reverse of the order in the argument
	 * list.
	 */
	public void setAddDateTextInfo(String addDateText, String dateRectHeight) {
		this.setIsAddDateText("1");
		this.setDateRectHeight(dateRectHeight);
		this.setAddDateText(addDateText);
	}

	/**
	 * Sets the date font's color, family and size. The date text itself is left unchanged.
	 */
	public void setAddDateTextInfo(String dateFontColor, String dateFontFamily, String dateFontSize,
			String dateRectHeight) {
		this.setIsAddDateText("1");
		this.setDateRectHeight(dateRectHeight);
		this.setDateFontColor(dateFontColor);
		this.setDateFontFamily(dateFontFamily);
		this.setDateFontSize(dateFontSize);
	}

	/**
	 * The full form, combining the text and all the font settings, with dateRectHeight again as
	 * the last argument.
	 */
	public void setAddDateTextInfo(String addDateText, String dateFontColor, String dateFontFamily, String dateFontSize,
			String dateRectHeight) {
		this.setIsAddDateText("1");
		this.setDateRectHeight(dateRectHeight);
		this.setDateFontColor(dateFontColor);
		this.setDateFontFamily(dateFontFamily);
		this.setDateFontSize(dateFontSize);
		this.setAddDateText(addDateText);
	}
}
