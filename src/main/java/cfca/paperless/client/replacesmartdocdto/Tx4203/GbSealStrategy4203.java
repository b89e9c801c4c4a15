/*
 * Holds the seal settings for one signing request: seal type, optional seal image, the index of
 * the target PDF and two certificate beans. The seal code, password, signer details and placement
 * are stored through setters inherited from GbBaseStrategy4202. setSealInfo fills the type plus
 * the inherited code and password, and setSealMiscInfo fills the signer details. Each
 * setSignWith... helper chooses the placement mode by writing sealType "1", "2" or "3" with that
 * mode's fields. A validator rejects the object until type is a single non-blank character, and
 * pdfIndex must stay within three characters.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4203;

import cfca.paperless.base.bean.RA4BaseFiledsProducerCert;
import cfca.paperless.base.bean.RA4BaseFiledsSealCert;
import cfca.paperless.client.replacesmartdocdto.Tx4202.GbBaseStrategy4202;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

public class GbSealStrategy4203 extends GbBaseStrategy4202 {

	@Size(max = 1)
	@NotBlank
	private String type = "";

	/**
	 * 印章图片编码,type类型为“4”的印章需要传
	 */
	private String sealImage = null;
	/**
	 * 对应的PDF文件下标
	 */
	@Size(max=3)
	private String pdfIndex = "0";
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
	 * 设置印章基本信息
	 * 
	 * @param type
	 *            印章类型
	 * @param sealCode
	 *            印章编码
	 * @param sealPassword
	 *            印章密码
	 */
	public void setSealInfo(String type, String sealCode, String sealPassword) {
		// The type is stored here, while the code and password go through inherited setters.
		this.setType(type);
		this.setSealCode(sealCode);
		this.setSealPassword(sealPassword);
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
		// Mode "1" passes on only sealType and the field name.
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
		// Mode "2" places the seal by page and lx/ly. This form leaves isCenterCoordinate
		// unchanged.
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
		this.setSealType("2");
		this.setIsCenterCoordinate(isCenterCoordinate);
		this.setPageNo(pageNo);
		this.setLx(lx);
		this.setLy(ly);
	}
	/**
	 * 配置印章签章位置信息 3.指定关键字信息位置签章
	 * @param keyword
	 * @param offSetX
	 * @param offSetY
	 */
	public void setSignWithKeywordInfo(String keyword, String offSetX,
			String offSetY) {
		// The three-argument form takes keyword first and passes no page. The two- and
		// four-argument forms take pageNo first, so argument order matters when switching
		// overloads.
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
		this.setSealType("3");
		this.setPageNo(pageNo);
		this.setKeyword(keyword);
		this.setOffsetX(offSetX);
		this.setOffsetY(offSetY);
	}
	
	/**
	 * 配置印章签章位置信息 3.指定关键字信息位置签章
	 * @param pageNo
	 * @param keyword
	 */
	public void setSignWithKeywordInfo(String pageNo,String keyword){
		// No offsets are passed, so offsetX and offsetY keep their earlier values.
		this.setSealType("3");
		this.setPageNo(pageNo);
		this.setKeyword(keyword);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer("SealStrategy");
		// A null image counts as 0 and only the length is printed. For example, a 1200-character
		// image prints as sealImage.length=1200.
		int length = this.sealImage == null ? 0 : this.sealImage.length();
		// pdfIndex is not included, so two strategies that differ only in the target PDF print the
		// same text. super.toString() follows the length with no separator.
		buffer.append(" [type=").append(this.type).append(", sealImage.length=").append(length)
				.append(super.toString()).append("]");
		return buffer.toString();
	}

}
