package cfca.paperless.client.replacesmartdocdto.Tx4204;

import cfca.paperless.base.bean.RA4BaseFiledsProducerCert;
import cfca.paperless.base.bean.RA4BaseFiledsSealCert;
import cfca.paperless.base.util.PwdEncryptUtil;
import cfca.paperless.client.replacesmartdocdto.base.GbBaseStrategyReplace;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * A proof seal strategy carries the signer's identity, a handwriting image and its own certificate
 * field beans on top of the shared seal-position settings.
 */
public class GbProofSealStrategy4204 extends GbBaseStrategyReplace {

    private String keyAlg = "RSA";
	/**
	 * 身份证件类型<br>
	 * 0-居民身份证<br>
	 * 2-户口簿<br>
     * 5-中华人民共和国台湾居民来往大陆通行证<br>
     * 6-中华人民共和国港澳居民来往内地通行证<br>
     * 7-外国人永久居留证<br>
     * 8-外国人护照<br>
	 */
	@NotBlank
	@Size(max = 1)
	private String identificationType = "";
	
	/**
	 * 身份证件号码<br>
	 * 
	 */
	@NotBlank
	@Size(max = 80)
	private String identificationNo = "";
	
	/**
	 * 电话号码<br>
	 * 
	 */
	@Size(max = 20)
	private String phoneNo = "";

	/**
	 * 签字图片所在位置磁盘位置
	 */
	private String handwritingImage = "";

	/**
	 * 签字图片
	 */
	private byte[] handwritingImageData = null;

	/**
	 * Both certificate beans start as fresh instances, so the getters return a non-null bean
	 * unless a setter has stored null.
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

	/**
	 * 获取加密后的身份证件号码<br>
	 * 
	 * @return 加密后的身份证件号码
	 * @throws Exception
	 */
	public String getEncryptoIdNo() throws Exception {
		// The raw identificationNo is passed straight to encrypto. Calling this on a value that is
		// already encrypted encrypts it a second time.
		return PwdEncryptUtil.encrypto(identificationNo);
	}

	/**
	 * 获取解密后的身份证件号码<br>
	 * 解密失败时返回原值
	 * 
	 * @return 解密后的身份证件号码
	 * @throws Exception
	 */
	public String getDecryptoIdNo() throws Exception {
		// Any decryption failure falls back to the stored value, so a plain-text number comes back
		// unchanged. The caller cannot tell whether decryption actually happened.
		try {
			return PwdEncryptUtil.decrypto(identificationNo);

		} catch (Exception e) {
			return identificationNo;
		}
	}

	/**
	 * 设置身份证件信息<br>
	 * 
	 * @param identificationType
	 *            身份证件类型
	 * @param identificationNo
	 *            身份证件号码
	 */
	public void setIdentificationInfo(String identificationType, String identificationNo) {
		this.identificationType = identificationType;
		this.identificationNo = identificationNo;
	}

	/**
	 * 设置签章杂项信息<br>
	 * 
	 * @param sealPerson
	 *            签章人 <font color="red">请用加密方法getEncryptoSealPerson 进行加密</font>
	 * @param sealLocation
	 *            签章地点
	 * @param sealReason
	 *            签章原因
	 */
	public void setSealMiscInfo(String sealPerson, String sealLocation, String sealReason) {
		// This only stores sealPerson as given. Per the note above, the caller must pass an
		// already encrypted value.
		setSealPerson(sealPerson);
		setSealLocation(sealLocation);
		setSealReason(sealReason);
	}

	/**
	 * 有域盖章 <br>
	 * 
	 * @param signatureFieldName
	 *            PDF域名称
	 */
	public void setSignWithBlankField(String signatureFieldName) {
		// Seal type "1" means field signing, "2" coordinate signing and "3" keyword signing. Each
		// setSignWith method sets the type together with its own position fields.
		setSealType("1");
		setSignatureFieldName(signatureFieldName);
	}

	/**
	 * 坐标盖章（创建空白域） <br>
	 * 该方式下盖章坐标点在PDF的左下角，不设置则默认0,0为盖章位置 <br>
	 * 
	 * @param pageNo 盖章位置页码<br>
	 *               当页码设置为负整数时，为不可见盖章，不生成外观<br>
	 *               pageNo小于0时为不可见盖章<br>
	 * @param lx     盖章位置横坐标
	 * @param ly     盖章位置纵坐标
	 */
	public void setSignWithCoordinate(String pageNo, String lx, String ly) {
		// This overload leaves isCenterCoordinate unchanged, so an earlier setting carries over.
		setSealType("2");
		setPageNo(pageNo);
		setLx(lx);
		setLy(ly);
	}

	/**
	 * 坐标盖章（创建空白域） <br>
	 * 该方式下盖章坐标点在PDF的左下角，不设置则默认0,0为盖章位置 <br>
	 * 
	 * @param isCenterCoordinate 是否以盖章图片的中心坐标点作为盖章位置 0:否 1：是
	 * @param pageNo 盖章位置页码<br>
	 *               当页码设置为负整数时，为不可见盖章，不生成外观<br>
	 *               pageNo小于0时为不可见盖章<br>
	 * @param lx     盖章位置横坐标
	 * @param ly     盖章位置纵坐标
	 */
	public void setSignWithCoordinate(String isCenterCoordinate, String pageNo, String lx, String ly) {
		setIsCenterCoordinate(isCenterCoordinate);
		setSealType("2");
		setPageNo(pageNo);
		setLx(lx);
		setLy(ly);
	}

	/**
	 * 关键字盖章（创建空白域）<br>
	 * 需要设置寻找关键字盖章的页数和寻找的关键字串<br>
	 * 
	 * @param pageNo  盖章页数
	 * @param keyword 查找的关键字
	 */
	public void setSignWithKeywordInfo(String pageNo, String keyword) {
		setSealType("3");
		setPageNo(pageNo);
		setKeyword(keyword);
	}

	/**
	 * 关键字盖章（创建空白域）<br>
	 * 需要设置寻找的关键字串及偏移坐标offsetX,offsetY<br>
	 * 
	 * @param keyword  查找的关键字
	 * @param offSetX  关键字相对于坐标原点的横坐标位置
	 * @param offSetY  关键字相对于坐标原点的纵坐标位置
	 */
	public void setSignWithKeywordInfo(String keyword, String offSetX, String offSetY) {
		// This overload leaves pageNo unchanged, so the keyword is searched on whatever page is
		// already set, "0" by default.
		setSealType("3");
		setKeyword(keyword);
		setOffsetX(offSetX);
		setOffsetY(offSetY);
	}

	/**
	 * 关键字盖章（创建空白域）<br>
	 * 需要设置寻找关键字盖章的页数和寻找的关键字串，偏移坐标offsetX,offsetY<br>
	 * 
	 * @param pageNo   盖章页数
	 * @param keyword  查找的关键字
	 * @param offSetX  关键字相对于坐标原点的横坐标位置
	 * @param offSetY  关键字相对于坐标原点的纵坐标位置
	 */
	public void setSignWithKeywordInfo(String pageNo, String keyword, String offSetX, String offSetY) {
		setSealType("3");
		setPageNo(pageNo);
		setKeyword(keyword);
		setOffsetX(offSetX);
		setOffsetY(offSetY);
	}

}
