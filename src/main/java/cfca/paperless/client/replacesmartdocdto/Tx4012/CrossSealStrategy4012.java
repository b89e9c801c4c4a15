/*
 * Holds the seal credentials and signer details for a cross-page seal: type, seal code and
 * password, signer name, location, reason, hash algorithm, image, display size and two certificate
 * holders. setSealInfo and setSealMiscInfo just forward to the single setters, and the sealPerson
 * helpers pass that field through PwdEncryptUtil without changing it. type has no initializer, so
 * it is null and fails @NotBlank until set. sealCode, sealPassword and sealPerson start as "" and
 * fail it too.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4012;

import cfca.paperless.base.bean.RA4BaseFiledsProducerCert;
import cfca.paperless.base.bean.RA4BaseFiledsSealCert;
import cfca.paperless.base.util.PwdEncryptUtil;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

public class CrossSealStrategy4012 {

	/**
	 * 签章类型，该字段为必填项
	 */
	@Size(max = 1)
	@NotBlank
	private String type;

	/**
	 * 序列号，非必填项
	 */
	@Size(max = 32)
	private String serialNo = "";

	/** 印章编码，该字段为必填项 */
	@Size(max = 32)
	@NotBlank
	private String sealCode = "";

	/** 印章密码，必填项 */
	@Size(max = 64)
	@NotBlank
	private String sealPassword = "";

	/** 签章者，必填项，且不能超过128个字符 */
	@Size(max = 128)
	@NotBlank
	private String sealPerson = "";

	/** 签章地点，可选项，且不能超过128个字符 */
	@Size(max = 128)
	private String sealLocation = "";

	/** 签章原因，可选项，且不能超过128个字符 */
	@Size(max = 128)
	private String sealReason = "";

	/** Hash算法，可选项 */
	@Size(max = 8)
	private String hashAlg = "";

	/**
	 * 印章图片的base64编码内容
	 */
	private String sealImage = null;
	/**
	 * 骑缝章显示尺寸，缺省值10
	 */
	@Size(max = 3)
	private String displaySize="10";

	/**
	 * Defaults to "10", and validation allows up to three characters.
	 */
	public String getDisplaySize() {
		return displaySize;
	}

	public void setDisplaySize(String displaySize) {
		this.displaySize = displaySize;
	}

	/**
	 * The certificate holders are created with the object, so this returns non-null until a setter
	 * stores null.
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
	 * 企业数字证书信息
	 */
	private RA4BaseFiledsSealCert ra4BaseFiledsSealCert = new RA4BaseFiledsSealCert();

	/**
	 * 个人数字证书信息
	 */
	private RA4BaseFiledsProducerCert ra4BaseFiledsProducerCert = new RA4BaseFiledsProducerCert();

	/**
	 * 设置印章信息
	 * 
	 * @param type
	 *            印章类型
	 * @param sealCode
	 *            印章编号
	 * @param sealPassword
	 *            印章密码
	 */
	public void setSealInfo(String type, String sealCode, String sealPassword) {
		// Each setter only assigns its own field, so these three calls can run in any order.
		setType(type);
		setSealCode(sealCode);
		setSealPassword(sealPassword);
	}

	/**
	 * 设置签章杂项信息
	 * 
	 * @param sealPerson
	 *            签章人
	 * @param sealLocation
	 *            签章地点
	 * @param sealReason
	 *            签章理由
	 */
	public void setSealMiscInfo(String sealPerson, String sealLocation, String sealReason) {
		setSealPerson(sealPerson);
		setSealLocation(sealLocation);
		setSealReason(sealReason);
	}

	public String getType() {
		return type;
	}

	/**
	 * Accepts any string, since the one-character limit applies only when a validator checks the
	 * object.
	 */
	public void setType(String type) {
		this.type = type;
	}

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

	public String getHashAlg() {
		return hashAlg;
	}

	public void setHashAlg(String hashAlg) {
		this.hashAlg = hashAlg;
	}

	public String getSealImage() {
		return sealImage;
	}

	public void setSealImage(String sealImage) {
		this.sealImage = sealImage;
	}

	/**
	 * Returns the encrypted form without storing it, so sealPerson itself is unchanged, and any
	 * exception from PwdEncryptUtil reaches the caller.
	 */
	public String getEncryptoSealPerson() throws Exception {
		return PwdEncryptUtil.encrypto(sealPerson);
	}

	public String getDecryptoSealPerson() throws Exception {
		// Any Exception from decrypto is caught here, so this method passes none on despite its
		// throws clause. A sealPerson that will not decrypt comes back as stored, and the caller
		// cannot tell which case happened.
		try {
			return PwdEncryptUtil.decrypto(sealPerson);
		} catch (Exception e) {
			// not encrypted: fall back to the plain value
		}
		// Reached only after decrypto has failed.
		return sealPerson;
	}

}
