package cfca.paperless.client.replacesmartdocdto.Tx4204;

import cfca.paperless.base.bean.RA4BaseFiledsProducerCert;
import cfca.paperless.base.bean.RA4BaseFiledsSealCert;
import cfca.paperless.client.replacesmartdocdto.Tx4202.GbBaseStrategy4202;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * An ordinary seal strategy names its target PDF with pdfIndex and picks the seal by type, code
 * and password.
 */
public class GbSealStrategy4204 extends GbBaseStrategy4202 {

	/**
	 * 签章类型
	 */
	@Size(max = 1)
	@NotBlank
	private String type = "";
	
	/**
	 * A null image is allowed here; toString reports its length as 0 in that case.
	 */
	private String sealImage = null;
	/**
	 * 指定盖章的pdf的索引(从0开始)
	 * 
	 */
	@Size(max = 3)
	private String pdfIndex = "0";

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

	public String getPdfIndex() {
		return pdfIndex;
	}

	public void setPdfIndex(String pdfIndex) {
		this.pdfIndex = pdfIndex;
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
	 * 设置印章信息<br>
	 * 
	 * @param type
	 *            签章类型
	 * @param sealCode
	 *            印章编码
	 * @param sealPassword
	 *            印章密码
	 */
	public void setSealInfo(String type, String sealCode, String sealPassword) {
		// Type goes to this class's own field, while the seal code and password go to the parent's
		// setters.
		setType(type);
		setSealCode(sealCode);
		setSealPassword(sealPassword);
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
		setSealType("1");
		setSignatureFieldName(signatureFieldName);
	}

	/**
	 * 坐标盖章<br>
	 * 该方式下盖章坐标点在PDF的左下角，不设置则默认0,0为盖章位置 <br>
	 * 
	 * @param pageNo
	 *            盖章位置页码(从0开始)<br>
	 *            当页码设置为负整数时，为不可见盖章，不生成外观<br>
	 *            pageNo小于0时为不可见盖章<br>
	 * @param lx
	 *            盖章位置横坐标
	 * @param ly
	 *            盖章位置纵坐标
	 */
	public void setSignWithCoordinate(String pageNo, String lx, String ly) {
		setSealType("2");
		setPageNo(pageNo);
		setLx(lx);
		setLy(ly);
	}

	/**
	 * 坐标盖章 <br>
	 * 该方式下盖章坐标点在PDF的左下角，不设置则默认0,0为盖章位置 <br>
	 * 
	 * @param isCenterCoordinate
	 *            是否以盖章图片的中心坐标点作为盖章位置 0:否 1：是
	 * @param pageNo
	 *            盖章位置页码 当页码设置为负整数时，为不可见盖章，不生成外观<br>
	 *            pageNo小于0时为不可见盖章<br>
	 * @param lx
	 *            盖章位置横坐标
	 * @param ly
	 *            盖章位置纵坐标
	 */
	public void setSignWithCoordinate(String isCenterCoordinate, String pageNo, String lx, String ly) {
		// Here the seal type is set before isCenterCoordinate, the reverse of the proof-strategy
		// overload. Both end in the same state.
		setSealType("2");
		setIsCenterCoordinate(isCenterCoordinate);
		setPageNo(pageNo);
		setLx(lx);
		setLy(ly);
	}

	/**
	 * 关键字盖章（创建空白域）<br>
	 * 需要设置寻找的关键字串及偏移坐标offsetX,offsetY<br>
	 * 
	 * @param keyword
	 *            查找的关键字
	 * @param offSetX
	 *            关键字相对于坐标原点的横坐标位置
	 * @param offSetY
	 *            关键字相对于坐标原点的纵坐标位置
	 */
	public void setSignWithKeywordInfo(String keyword, String offSetX, String offSetY) {
		setSealType("3");
		setKeyword(keyword);
		setOffsetX(offSetX);
		setOffsetY(offSetY);
	}

	/**
	 * 关键字盖章（创建空白域）<br>
	 * 需要设置寻找关键字盖章的页数和寻找的关键字串，偏移坐标offsetX,offsetY<br>
	 * 
	 * @param pageNo
	 *            盖章页数
	 * @param keyword
	 *            查找的关键字
	 * @param offSetX
	 *            关键字相对于坐标原点的横坐标位置
	 * @param offSetY
	 *            关键字相对于坐标原点的纵坐标位置
	 */
	public void setSignWithKeywordInfo(String pageNo, String keyword, String offSetX, String offSetY) {
		setSealType("3");
		setPageNo(pageNo);
		setKeyword(keyword);
		setOffsetX(offSetX);
		setOffsetY(offSetY);
	}

	/**
	 * 关键字盖章<br>
	 * 
	 * @param pageNo
	 *            pdf文档的页码<br>
	 * @param keyword
	 *            关键字
	 */
	public void setSignWithKeywordInfo(String pageNo, String keyword) {
		setSealType("3");
		setPageNo(pageNo);
		setKeyword(keyword);
	}

	@Override
	public String toString() {
		// The seal image is logged only by its length, so its content stays out of log output.
		StringBuffer stringBuffer = new StringBuffer("SealStrategy");
		int length = sealImage == null ? 0 : sealImage.length();
		stringBuffer.append(" [type=").append(type).append(", sealImage.length=").append(length)
				.append(super.toString()).append("]");
		return stringBuffer.toString();
	}
}
