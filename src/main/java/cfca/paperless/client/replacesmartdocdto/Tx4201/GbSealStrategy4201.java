/*
 * Request bean describing how a seal is applied: a one-character type, an optional seal image,
 * seal and producer certificate holders, plus inherited placement and signer fields. The grouped
 * setters fill related inherited fields together, and each placement helper selects a mode by
 * writing sealType "1" (blank field), "2" (coordinates) or "3" (keyword) before that mode's
 * fields. toString reports the image only by length, then appends the parent's text.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4201;

import cfca.paperless.base.bean.RA4BaseFiledsProducerCert;
import cfca.paperless.base.bean.RA4BaseFiledsSealCert;
import cfca.paperless.client.replacesmartdocdto.Tx4202.GbBaseStrategy4202;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

public class GbSealStrategy4201 extends GbBaseStrategy4202 {

	@Size(max = 1)
	@NotBlank
	private String type = "";
	/**
	 * Null means no image; toString then reports length 0.
	 */
	private String sealImage = null;

	/**
	 * Created up front so the getters return non-null unless a setter later passes null.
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

	public void setSealMiscInfo(String sealPerson, String sealLocation, String sealReason) {
		this.setSealPerson(sealPerson);
		this.setSealLocation(sealLocation);
		this.setSealReason(sealReason);
	}

	//空白域
	public void setSignWithBlankField(String signatureFieldName) {
		// Fields written by an earlier placement call are not reset here, so they stay alongside
		// the new sealType.
		this.setSealType("1");
		this.setSignatureFieldName(signatureFieldName);
	}

	//坐标定位
	public void setSignWithCoordinate(String pageNo, String lx, String ly) {
		this.setSealType("2");
		this.setPageNo(pageNo);
		this.setLx(lx);
		this.setLy(ly);
	}

	//坐标定位
	public void setSignWithCoordinate(String isCenterCoordinate, String pageNo, String lx, String ly) {
		this.setSealType("2");
		this.setIsCenterCoordinate(isCenterCoordinate);
		this.setPageNo(pageNo);
		this.setLx(lx);
		this.setLy(ly);
	}

	//关键字定位
	public void setSignWithKeywordInfo(String keyword, String offSetX, String offSetY) {
		this.setSealType("3");
		this.setKeyword(keyword);
		this.setOffsetX(offSetX);
		this.setOffsetY(offSetY);
	}

	//关键字分页定位
	public void setSignWithKeywordInfo(String pageNo, String keyword, String offSetX, String offSetY) {
		this.setSealType("3");
		this.setPageNo(pageNo);
		this.setKeyword(keyword);
		this.setOffsetX(offSetX);
		this.setOffsetY(offSetY);
	}

	//关键字分页定位无偏移
	public void setSignWithKeywordInfo(String pageNo, String keyword) {
		// The offsets keep whatever values they already had, since this overload does not touch
		// them.
		this.setSealType("3");
		this.setPageNo(pageNo);
		this.setKeyword(keyword);
	}

	@Override
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer("SealStrategy");
		// A 2,000-character image prints as "sealImage.length=2000" rather than its content,
		// keeping the text short.
		int length = (sealImage == null ? 0 : sealImage.length());
		return stringBuffer.append(" [type=").append(type)
				.append(", sealImage.length=").append(length)
				.append(super.toString()).append("]").toString();
	}

}
