package cfca.paperless.client.replacesmartdocdto.Tx4207;

import cfca.paperless.base.util.PwdEncryptUtil;
import cfca.paperless.dto.bean.SignLocation;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

public abstract class GbBaseStrategy4207 {
	
	/**
	 * 印章印模编码
	 * 传空时则按照签章证书中的O等级排列，顺序使用。
	 * 传值时，则直接查找传值对应的印模。使用方式时，传值为A/B/C,则使用O=A/B/C的证书印章上的印模，
	 * 如果使用的证书中没有找到对应的单个印模或者联合印模则报错。
	 */
	private String sealImageCode = "";
	
	/**
	 * 签章人
	 */
	@Size(max = 128)
	@NotBlank
	private String sealPerson = "";
	
	/**
	 * 签章位置
	 */
	@Size(max = 128)
	private String sealLocation = "";
	
	/**
	 * 签章原因
	 */
	@Size(max = 128)
	private String sealReason = "";

	/**
	 * 电子印章显示尺寸
	 * 
	 * 0：小号印章 1：大号印章 
	 * 
	 * 2：小号印章不显示证书通用名 
	 * 
	 * 3：大号印章不显示证书通用名 
	 * 
	 * 不设置时默认为0
	 */
	@Size(max = 3)
	private String displaySize = "0";

	/**
	 * 印章图片透明度<br>
	 * 0 到 1.0 填充和描边图像的不透明度
	 */
	@Size(max = 4)
	private String fillOpacity = "1.0";

	/**
	 * 是否可见<br>
	 * 0 :不可见<br>
	 * 1 : 可见(缺省)
	 */
	@Size(max = 1)
	private String visible = "1";
	
	/**
	 * 摘要算法
	 * 使用的摘要算法（ SHA1/SHA256/SM3）
	 * 需要与证书的算法保持一致，才能保证正常盖章
	 * sm2证书需要传递sm3, rsa证书需要传递sha1/sha256...
	 */
	@Size(max = 8)
	@NotBlank
	private String hashAlg = "";

	/**
	 * 盖章类型<br>
	 * */
	@NotBlank
	@Size(max = 1)
	private String sealType = "";

	/**
	 * 有域盖章的域名称<br>
	 */
	private String signatureFieldName = "";

	/**
	 * 盖章位置页码<br>
	 * 当页码设置为负整数时，为不可见盖章，不生成外观<br>
	 * */
	@Size(max = 6)
	private String pageNo = "0";

	/**
	 * 是否以盖章图片的中心坐标点作为盖章位置
	 * 0:否
	 * 1：是
	 */
	@Size(max = 1)
	private String isCenterCoordinate = "0";
	
	/**
	 * 关键字盖章字段<br>
	 */
	private String keyword;

	/**
	 * 关键字x偏移量<br>
	 * 正数向右偏移，负数向左偏移
	 */
	@Size(max = 2)
	private String offsetX = "0";

	/**
	 * 关键字y偏移量<br>
	 * 正数向上偏移，负数向下偏移
	 */
	@Size(max = 2)
	private String offsetY = "0";

	/**
	 * 关键字顺序号<br>
	 * 如果关键字在同一页中存在多个，可以通过顺序号选择
	 */
	private String keywordPositionIndex = "0";

	/**
	 * 盖章坐标起始点为x坐标<br>
	 * */
	@Size(max = 3)
	private String lx = "0";
	
	/**
	 * 盖章坐标起始点为y坐标<br>
	 * */
	@Size(max = 3)
	private String ly = "0";

	/**
	 * 业务文字颜色<br>
	 */
	@Size(max = 6)
	private String businessColor = "FF0000";

	/**
	 * businessFamily and businessCode have no length limit. businessFontSize is limited to 4
	 * characters.
	 */
	private String businessFamily = "宋体";

	@Size(max = 4)
	private String businessFontSize = "12";

	private String businessCode = "";

	/**
	 * 业务日期配置(GB专用)
	 * 日期字符串占印章高度的比例
	 * 
	 * 印章高度Y 100%, 文字高度为Y * textRectHeightPercent, 字号为文字高度的3/4.
	 * 取值范围 0到1（小数）
	 * 
	 * 例如：
	 *      印章为40毫米高的圆形印章，textRectHeightPercent 为0.5， 文字高度 40 * 0.5 = 20毫米
	 *      字号则为20 *3/4 = 15毫米
	 */
	@Size(max = 3)
	private String textRectHeightPercent = "0.5";
	
	/**
	 * 是否附带日期<br>
	 * 1=附带<br>
	 * 0=不附带
	 */
	@Size(max = 1)
	private String isAddDateText = "0";

	/**
	 * 日期<br>
	 */
	private String addDateText = "";

	/**
	 * 日期颜色<br>
	 */
	@Size(max = 6)
	private String dateFontColor = "FF0000";

	/**
	 * 日期字体<br>
	 */
	private String dateFontFamily = "宋体";

	/**
	 * 日期字体大小<br>
	 */
	@Size(max = 4)
	private String dateFontSize = "12";

	/**
	 * 日期区域高度<br>
	 */
	@Size(max = 2)
	private String dateRectHeight = "40";

	/**
	 * This list is null until set. Keeping it non-null is up to the caller.
	 */
	private List<SignLocation> signLocationList;

	
	/**
	 * 获取签章人<br>
	 * 
	 * @return sealPerson
	 */
	public String getSealPerson() {
		return sealPerson;
	}

	/**
	 * 设置签章人<br>
	 * 
	 * @param sealPerson
	 */
	public void setSealPerson(String sealPerson) {
		this.sealPerson = sealPerson;
	}


	/**
	 * 获取签章位置<br>
	 * 
	 * @return sealLocation
	 */
	public String getSealLocation() {
		return sealLocation;
	}

	/**
	 * 设置签章位置<br>
	 * 
	 * @param sealLocation
	 */
	public void setSealLocation(String sealLocation) {
		this.sealLocation = sealLocation;
	}

	/**
	 * 获取签章原因<br>
	 * 
	 * @return sealReason
	 */
	public String getSealReason() {
		return sealReason;
	}

	/**
	 * 设置签章原因<br>
	 * 
	 * @param sealReason
	 */
	public void setSealReason(String sealReason) {
		this.sealReason = sealReason;
	}

	
	/**
	 * 获取盖章类型<br>
	 * 
	 * @return sealType
	 */
	public String getSealType() {
		return sealType;
	}

	/**
	 * 设置盖章类型<br>
	 * 
	 * 
	 * @param sealType
	 */
	public void setSealType(String sealType) {
		this.sealType = sealType;
	}

	/**
	 * 获取有域盖章的域名称<br>
	 * 
	 * @return signatureFieldName
	 */
	public String getSignatureFieldName() {
		return signatureFieldName;
	}

	/**
	 * 设置有域盖章的域名称<br>
	 * 
	 * @param signatureFieldName
	 */
	public void setSignatureFieldName(String signatureFieldName) {
		this.signatureFieldName = signatureFieldName;
	}

	/**
	 * @return the visible
	 */
	public String getVisible() {
		return visible;
	}

	/**
	 * @param visible
	 *            the visible to set
	 */
	public void setVisible(String visible) {
		this.visible = visible;
	}

	/**
	 * @return the isCenterCoordinate
	 */
	public String getIsCenterCoordinate() {
		return isCenterCoordinate;
	}

	/**
	 * @param isCenterCoordinate
	 *            the isCenterCoordinate to set
	 */
	public void setIsCenterCoordinate(String isCenterCoordinate) {
		this.isCenterCoordinate = isCenterCoordinate;
	}

	/**
	 * 获取需要寻找的关键字<br>
	 * 
	 * @return keyword
	 */
	public String getKeyword() {
		return keyword;
	}

	/**
	 * 设置需要寻找的关键字<br>
	 * 
	 * @param keyword
	 */
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	/**
	 * 设置摘要算法<br>
	 * 
	 * @param hashAlg the hashAlg to set
	 */
	public void setHashAlg(String hashAlg) {
		this.hashAlg = hashAlg;
	}

	/**
	 * 获取摘要算法<br>
	 * 
	 * @return the hashAlg
	 */
	public String getHashAlg() {
		return hashAlg;
	}

	/**
	 * 印章透明度
	 * 
	 * @return the fillOpacity
	 */
	public String getFillOpacity() {
		return fillOpacity;
	}

	/**
	 * 印章透明度
	 * 
	 * @param fillOpacity
	 *            the fillOpacity to set
	 */
	public void setFillOpacity(String fillOpacity) {
		this.fillOpacity = fillOpacity;
	}

	/**
	 * 获取盖章位置页码<br>
	 * 当页码设置为负整数时，为不可见盖章，不生成外观<br>
	 * 
	 * @return pageNo
	 */
	public String getPageNo() {
		return pageNo;
	}

	/**
	 * 设置盖章位置页码<br>
	 * 当页码设置为负整数时，为不可见盖章，不生成外观<br>
	 * 
	 * @param pageNo
	 */
	public void setPageNo(String pageNo) {
		this.pageNo = pageNo;
	}

	/**
	 * 获取盖章坐标起始点为x坐标<br>
	 * 
	 * @return lx
	 */
	public String getLx() {
		return lx;
	}

	/**
	 * 设置盖章坐标起始点为x坐标<br>
	 * 
	 * @param lx
	 */
	public void setLx(String lx) {
		this.lx = lx;
	}

	/**
	 * 获取盖章坐标起始点为y坐标<br>
	 * 
	 * @return ly
	 */
	public String getLy() {
		return ly;
	}

	/**
	 * 设置盖章坐标起始点为y坐标<br>
	 * 
	 * @param ly
	 */
	public void setLy(String ly) {
		this.ly = ly;
	}

	/**
	 * 关键字X偏移量
	 * 
	 * @return the offsetX
	 */
	public String getOffsetX() {
		return offsetX;
	}

	/**
	 * 关键字X偏移量
	 * 
	 * @param offsetX
	 *            the offsetX to set
	 */
	public void setOffsetX(String offsetX) {
		this.offsetX = offsetX;
	}

	/**
	 * 关键字Y偏移量
	 * 
	 * @return the offsetY
	 */
	public String getOffsetY() {
		return offsetY;
	}

	/**
	 * 关键字Y偏移量
	 * 
	 * @param offsetY
	 *            the offsetY to set
	 */
	public void setOffsetY(String offsetY) {
		this.offsetY = offsetY;
	}

	/**
	 * 0 小号印章<br>
	 * 1 大号印章<br>
	 * 2 小号图章且不显示证书通用名<br>
	 * 3 大号图章且不显示证书通用名<br>
	 * 
	 * @return the displaySize
	 */
	public String getDisplaySize() {
		return displaySize;
	}

	/**
	 * 0 小号印章<br>
	 * 1 大号印章<br>
	 * 2 小号图章且不显示证书通用名<br>
	 * 3 大号图章且不显示证书通用名<br>
	 * 
	 * @param displaySize
	 *            the displaySize to set
	 */
	public void setDisplaySize(String displaySize) {
		this.displaySize = displaySize;
	}

	public List<SignLocation> getSignLocationList() {
		return this.signLocationList;
	}

	/**
	 * 按签名位置设置盖章页码和坐标
	 * 
	 * @param signLocation
	 */
	public void setSignLocation(SignLocation signLocation) {
		// A null signLocation throws here. This copies page and coordinates only and does not
		// change sealType.
		this.pageNo = signLocation.getPageNo();
		this.lx = signLocation.getLx();
		this.ly = signLocation.getLy();
	}

	/**
	 * 设置签名位置列表，同时将盖章类型设为坐标盖章
	 * 
	 * @param signLocationList
	 */
	public void setSignLocationList(List<SignLocation> signLocationList) {
		// Setting a location list also forces coordinate signing, overriding any earlier field or
		// keyword mode.
		this.setSealType("2");
		this.signLocationList = signLocationList;
	}

	/**
	 * 获取关键字顺序号<br>
	 * 根据这个顺序号确定关键字位置
	 * 
	 * @return keywordPositionIndex
	 */
	public String getKeywordPositionIndex() {
		return keywordPositionIndex;
	}

	/**
	 * 设置关键字顺序号<br>
	 * 根据pageNo 确定关键字页码，根据keywordPositionIndex 确定关键字在pageNo指定页面的位置顺序。<br>
	 * 如果关键字在同一页中存在多个，可以通过顺序号选择<br>
	 * 
	 * @param keywordPositionIndex
	 */
	public void setKeywordPositionIndex(String keywordPositionIndex) {
		this.keywordPositionIndex = keywordPositionIndex;
	}

	/**
	 * 印章印模编码<br>
	 * 传空时则按照签章证书中的O等级排列，顺序使用。<br>
	 * 传值时，则直接查找传值对应的印模。使用方式时，传值为A/B/C,则使用O=A/B/C的证书印章上的印模，
	 * 如果使用的证书中没有找到对应的单个印模或者联合印模则报错。<br>
	 * 
	 * @return sealImageCode
	 */
	public String getSealImageCode() {
		return sealImageCode;
	}

	/**
	 * 印章印模编码<br>
	 * 传空时则按照签章证书中的O等级排列，顺序使用。<br>
	 * 传值时，则直接查找传值对应的印模。使用方式时，传值为A/B/C,则使用O=A/B/C的证书印章上的印模，
	 * 如果使用的证书中没有找到对应的单个印模或者联合印模则报错。<br>
	 * @param sealImageCode
	 */
	public void setSealImageCode(String sealImageCode) {
		this.sealImageCode = sealImageCode;
	}
	
	/**
	 * 获取加密后的签章人<br>
	 * 
	 * @return 加密后的签章人
	 * @throws Exception
	 */
	public String getEncryptoSealPerson() throws Exception {
		// sealPerson is encrypted as stored, so calling this on an already encrypted value
		// encrypts it again.
		return PwdEncryptUtil.encrypto(sealPerson);
	}

	/**
	 * 获取解密后的签章人<br>
	 * 解密失败时返回原值
	 * 
	 * @return 解密后签章人
	 * @throws Exception
	 */
	public String getDecryptoSealPerson() throws Exception {
		try {
			// On any decryption failure the stored value is returned as is, so plain-text names
			// pass through unchanged.
			return PwdEncryptUtil.decrypto(sealPerson);

		} catch (Exception e) {
			return sealPerson;
		}
	}
}
