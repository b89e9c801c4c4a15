/*
 * Holds the signer data for a proof-seal request: identity type and number, phone, handwriting
 * image as a path or as bytes, signature key algorithm, and two certificate beans. Placement and
 * signer details are stored through setters inherited from GbBaseStrategyReplace. The identity
 * number is kept exactly as given. getEncryptoIdNo and getDecryptoIdNo convert it through
 * PwdEncryptUtil on each call and leave the stored field unchanged. The placement helpers choose a
 * mode by writing sealType "1", "2" or "3" and passing on that mode's fields. Bean Validation
 * rejects a fresh instance until identificationType and identificationNo are non-blank.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4203;

import cfca.paperless.base.bean.RA4BaseFiledsProducerCert;
import cfca.paperless.base.bean.RA4BaseFiledsSealCert;
import cfca.paperless.base.util.PwdEncryptUtil;
import cfca.paperless.client.replacesmartdocdto.base.GbBaseStrategyReplace;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

public class GbProofSealStrategy4203 extends GbBaseStrategyReplace {

	/**
	 * "RSA" applies when setKeyAlg is never called, and nothing in this class checks the value
	 * that is set.
	 */
	private String keyAlg = "RSA";
	/**
	 * 证件类型，1居民身份证、2中国护照、3港澳通行证、4台湾居民通行证、5中国驾照、6中国军官证、7中国警官证、8中国士兵证
, 9中国学生证、A户口簿、B中华人民共和国外国人永久居留身份证，M中国劳动和社会保障部门发的社会保障卡，N中国人民银行发的临时身份证
,O中国公安机关发的户口准迁证，Z其他证件,其中4和5，非空时要求传值对应的身份证号码加密后的密文
	 */
	@NotBlank
	@Size(max = 1)
	private String identificationType = "";
	/**
	 * 证件号码/社会统一信用代码，1和2证件类型身份证号码加密密文，3统一社会信用代码不加密，4和5证件类型使用AES加密算法加密，密钥为姓名和证件号码的值拼接字符串的 md5 结果
	 */
	@NotBlank
	@Size(max = 80)
	private String identificationNo = "";
	/**
	 * 联系方式（电话/手机）
	 */
	@Size(max = 20)
	private String phoneNo = "";
	/**
	 * 手写图片，识别效果好，不同厂商比值集：BMP、JPG、PNG，厂商在使用时：修改此路径为手写图片存放的位置（注意：文件夹路径以及手写图片都必须存在）
	 */
	private String handwritingImage = "";
	/**
	 * 手写图片数据，优先识别
	 */
	private byte[] handwritingImageData = null;

	/**
	 * 印章证书相关信息 非必输
	 */
	private RA4BaseFiledsSealCert ra4BaseFiledsSealCert = new RA4BaseFiledsSealCert();

	/**
	 * 印章从证书相关信息 非必输
	 */
	private RA4BaseFiledsProducerCert ra4BaseFiledsProducerCert = new RA4BaseFiledsProducerCert();

	public RA4BaseFiledsSealCert getRa4BaseFiledsSealCert() {
		return ra4BaseFiledsSealCert;
	}

	/**
	 * The field starts as a new empty bean, so the getter returns an object when the caller
	 * supplies no certificate data. Passing null here replaces that bean.
	 */
	public void setRa4BaseFiledsSealCert(
			RA4BaseFiledsSealCert ra4BaseFiledsSealCert) {
		this.ra4BaseFiledsSealCert = ra4BaseFiledsSealCert;
	}

	public RA4BaseFiledsProducerCert getRa4BaseFiledsProducerCert() {
		return ra4BaseFiledsProducerCert;
	}

	public void setRa4BaseFiledsProducerCert(
			RA4BaseFiledsProducerCert ra4BaseFiledsProducerCert) {
		this.ra4BaseFiledsProducerCert = ra4BaseFiledsProducerCert;
	}

	/**
	 * 签名算法（SM2/RSA），默认 RSA
	 * 
	 * @return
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

	/**
	 * 获取加密的身份证号码
	 * 
	 * @return
	 * @throws Exception
	 */
	public String getEncryptoIdNo() throws Exception {
		// The number is encrypted anew on each call rather than cached, and exceptions from
		// PwdEncryptUtil reach the caller. If identificationNo already holds cipher text, that
		// text is encrypted again.
		return PwdEncryptUtil.encrypto(identificationNo);
	}

	/**
	 * 解密身份证号码，注：如果解密失败，返回原值
	 * 
	 * @return
	 * @throws Exception
	 */
	public String getDecryptoIdNo() throws Exception {
		try {
			// Any exception from decryption makes this return the stored string as it is. The
			// result can therefore be either decrypted text or the raw value, and the caller
			// cannot tell which.
			return PwdEncryptUtil.decrypto(identificationNo);
		} catch (Exception e) {
			return identificationNo;
		}
	}

	/**
	 * 设置证件类型和证件号码
	 * 
	 * @param identificationType
	 *            证件类型
	 * @param identificationNo
	 *            证件号码
	 */
	public void setIdentificationInfo(String identificationType, String identificationNo) {
		// The fields are assigned directly instead of through setIdentificationType and
		// setIdentificationNo, so a subclass that overrides those setters is bypassed here.
		this.identificationType = identificationType;
		this.identificationNo = identificationNo;
	}
	/**
	 * 设置签章时其他信息
	 * 
	 * @param sealPerson
	 *            签章人
	 * @param sealLocation
	 *            签章地址
	 * @param sealReason
	 *            签章原因
	 */
	public void setSealMiscInfo(final String sealPerson, final String sealLocation, final String sealReason) {
		this.setSealPerson(sealPerson);
		this.setSealLocation(sealLocation);
		this.setSealReason(sealReason);
	}

	/**
	 * 配置印章签章位置信息 1.空白域签章
	 * @param signatureFieldName
	 */
	public void setSignWithBlankField(String signatureFieldName) {
		// Only sealType "1" and the field name are passed on. Page, coordinates and keyword are
		// left as they were.
		this.setSealType("1");
		this.setSignatureFieldName(signatureFieldName);
	}

	/**
	 * 配置印章签章位置信息 2.指定坐标信息签章
	 * @param pageNo
	 * @param lx
	 * @param ly
	 */
	public void setSignWithCoordinate(String pageNo, String lx, String ly) {
		// Mode "2" uses page plus lx/ly. This form does not touch isCenterCoordinate, so any
		// earlier value stays in place.
		this.setSealType("2");
		this.setPageNo(pageNo);
		this.setLx(lx);
		this.setLy(ly);
	}
	
	/**
	 * 配置印章签章位置信息 2.指定坐标信息签章
	 * @param isCenterCoordinate  
	 * @param pageNo
	 * @param lx
	 * @param ly
	 */
	public void setSignWithCoordinate(String isCenterCoordinate, String pageNo, String lx, String ly) {
		// Same as the three-argument form, but also passes isCenterCoordinate before writing the
		// mode code.
		this.setIsCenterCoordinate(isCenterCoordinate);
		this.setSealType("2");
		this.setPageNo(pageNo);
		this.setLx(lx);
		this.setLy(ly);
	}
	
	/**
	 * 配置印章签章位置信息 3.指定关键字信息位置签章
	 * @param pageNo
	 * @param keyword
	 */
	public void setSignWithKeywordInfo(String pageNo,String keyword){
		// This two-argument keyword form takes pageNo first, while the three-argument form below
		// takes keyword first. Swapping the argument order stores the page number as the keyword.
		this.setSealType("3");
		this.setPageNo(pageNo);
		this.setKeyword(keyword);
	}
	
	/**
	 * 配置印章签章位置信息 3.指定关键字信息位置签章
	 * @param keyword
	 * @param offSetX
	 * @param offSetY
	 */
	public void setSignWithKeywordInfo(String keyword, String offSetX,String offSetY) {
		// No page is passed, so the page used is whatever pageNo already holds.
		this.setSealType("3");
		this.setKeyword(keyword);
		this.setOffsetX(offSetX);
		this.setOffsetY(offSetY);
	}

	/**
	 * 配置印章签章位置信息 3.指定关键字信息位置签章
	 * @param pageNo
	 * @param keyword
	 * @param offSetX
	 * @param offSetY
	 */
	public void setSignWithKeywordInfo(String pageNo,String keyword,String offSetX,String offSetY){
		// The full keyword form passes on the page, the keyword and both offsets in one call.
		this.setSealType("3");
		this.setPageNo(pageNo);
		this.setKeyword(keyword);
		this.setOffsetX(offSetX);
		this.setOffsetY(offSetY);
	}
}
