/*
 * Describes how a cross-page seal is applied: which seal and its password, who applies it, where
 * and why, the hash algorithm, an optional Base64 seal image and how many pieces the cut seal is
 * shown as. Fields are filled one by one or through the two grouped setters, which call the single
 * setters in turn. The signer's name can be read back passed through PwdEncryptUtil in either
 * direction. type starts null and the other required strings start empty, so @NotBlank rejects the
 * bean until all four are set.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4015;

import cfca.paperless.base.bean.RA4BaseFiledsProducerCert;
import cfca.paperless.base.bean.RA4BaseFiledsSealCert;
import cfca.paperless.base.util.PwdEncryptUtil;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 骑缝章盖章策略
 *
 */
public class CrossSealStrategy4015 {

	/**
	 * 骑缝章类型
	 */
	@Size(max = 1)
	@NotBlank
	private String type;

	/**
	 * 印章编号
	 */
	@Size(max = 32)
	@NotBlank
	private String sealCode = "";

	/**
	 * 印章密码
	 */
	@Size(max = 64)
	@NotBlank
	private String sealPassword = "";

	/**
	 * Up to 128 characters and required; this is the value that getEncryptoSealPerson and
	 * getDecryptoSealPerson transform.
	 */
	@Size(max = 128)
	@NotBlank
	private String sealPerson = "";

	/**
	 * 盖章地点
	 */
	@Size(max = 128)
	private String sealLocation = "";

	/**
	 * hash算法
	 */
	@Size(max = 8)
	private String hashAlg = "";

	/**
	 * 盖章理由
	 */
	@Size(max = 128)
	private String sealReason = "";

	/**
	 * Base64编码的印章图片文件数据
	 */
	private String sealImage = null;

	/**
	 * 公章切割后显示的张数
	 */
	@Size(max = 3)
	private String displaySize = "10";


	public String getDisplaySize() {
		return displaySize;
	}

	public void setDisplaySize(String displaySize) {
		this.displaySize = displaySize;
	}

	/**
	 *  盖章人证书分配的基础参数
	 */
	private RA4BaseFiledsSealCert ra4BaseFiledsSealCert = new RA4BaseFiledsSealCert();

	/**
	 *  用户证书分配的基础字段
	 */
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

	/**
	 * Sets the three values that pick the seal, each through its own setter, so any change made to
	 * a setter applies here too; hashAlg, sealImage and displaySize are left untouched.
	 */
	public void setSealInfo(String type, String sealCode, String sealPassword){
		setType(type);
		setSealCode(sealCode);
		setSealPassword(sealPassword);
	}

	public void setSealMiscInfo(String sealPerson, String sealLocation, String sealReason) {
		setSealPerson(sealPerson);
		setSealLocation(sealLocation);
		setSealReason(sealReason);
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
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
	 * Returns the encrypted form of sealPerson without changing the stored field; any exception
	 * from PwdEncryptUtil reaches the caller.
	 */
	public String getEncryptoSealPerson() throws Exception {
		return PwdEncryptUtil.encrypto(sealPerson);
	}

	/**
	 * Tries to decrypt sealPerson and, if PwdEncryptUtil throws, returns the stored value
	 * unchanged, so a name kept as plain text still comes back.
	 */
	public String getDecryptoSealPerson() throws Exception {
		try {
			return PwdEncryptUtil.decrypto(sealPerson);
		} catch (Exception e) {
			return sealPerson;
		}
	}
}
