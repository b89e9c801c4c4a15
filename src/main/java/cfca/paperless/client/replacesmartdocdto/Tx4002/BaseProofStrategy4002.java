package cfca.paperless.client.replacesmartdocdto.Tx4002;

import cfca.paperless.dto.bean.KeywordLocation;
import cfca.paperless.dto.bean.SignLocation;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 多次加盖电子印章，在最后一次加盖电子印章时，增加保全操作<br>
 *
 * */
public class BaseProofStrategy4002 {
	/**
	* 签章流水号，最大32个字符<br>
	* */
	@NotBlank
	@Size(max = 32)
	private String serialNo = "";

	/**
	* 签章人，最大128个字符<br>
	* */
	@Size(max = 128)
	@NotBlank
	private String sealPerson = "";

	/**
	* 签章地点，最大128个字符<br>
	* */
	@Size(max = 128)
	private String sealLocation = "";

	/**
	* 签章原因，最大128个字符<br>
	* */
	@Size(max = 128)
	private String sealReason = "";

	/**
	* 签章文字<br>
	* */
	private String sealText = "";

	/**
	* 字体大小<br>
	* */
	@Size(max = 4)
	private String fontSize = "12";

	/**
	* 电子印章显示宽度<br>
	* */
	@Size(max = 3)
	private String width = "100";

	/**
	* 电子印章显示高度<br>
	* */
	@Size(max = 3)
	private String height = "100";

	/**
	* 电子印章显示模式<br>
	* */
	@Size(max = 3)
	private String displaySize = "0";

	/**
	* 字体颜色<br>
	* */
	@Size(max = 6)
	private String fontColor = "FF0000";

	/**
	* 字体<br>
	* */
	private String family = "宋体";

	/**
	* 印章透明度<br>
	* */
	@Size(max = 4)
	private String fillOpacity = "1.0";

	/**
	* 是否显示图章，1：显示，0：不显示<br>
	* */
	@Size(max = 1)
	private String visible = "1";

	/**
	* 摘要算法<br>
	* */
	@Size(max = 8)
	@NotBlank
	private String hashAlg = "";

	/**
	* 印章类型<br>
	* */
	@Size(max = 1)
	@NotBlank
	private String sealType = "";

	/**
	* 签章域名称<br>
	* */
	private String signatureFieldName = "";

	/**
	* 签章页<br>
	* */
	@Size(max = 6)
	private String pageNo = "0";

	/**
	* 电子印章坐标中心设定，1中心坐标，0左下角<br>
	* */
	@Size(max = 1)
	private String isCenterCoordinate = "0";

	/**
	 * Has no size limit or blank check, unlike the other string fields, so any length passes
	 * validation; it defaults to the empty string.
	 */
	private String businessCode = "";

	/**
	* 文字区域高的百分比<br>
	* */
	@Size(max = 3)
	private String textRectHeightPercent = "0.5";

	/**
	* 字体颜色<br>
	* */
	@Size(max = 6)
	private String businessColor = "FF0000";

	/**
	* 字体<br>
	* */
	private String businessFamily = "宋体";

	/**
	 * Limited to four characters, the same as fontSize and dateFontSize, so a size such as "12.5"
	 * fits but "100.5" fails validation.
	 */
	@Size(max = 4)
	private String businessFontSize = "12";

	/**
	* 是否加签章日期，1 加日期，0 不加<br>
	* */
	@Size(max = 1)
	private String isAddDateText = "0";

	/**
	* 日期格式<br>
	* */
	private String addDateText = "";

	/**
	* 字体颜色<br>
	* */
	@Size(max = 6)
	private String dateFontColor = "FF0000";

	/**
	* 字体<br>
	* */
	private String dateFontFamily = "宋体";

	/**
	* 字号<br>
	* */
	@Size(max = 4)
	private String dateFontSize = "12";

	/**
	* 高度<br>
	* */
	@Size(max = 2)
	private String dateRectHeight = "40";

	/**
	* 电子印章左下角坐标<br>
	* */
	@Size(max = 3)
	private String lx = "0";

	/**
	* 电子印章左下角坐标<br>
	* */
	@Size(max = 3)
	private String ly = "0";

	/**
	* 关键字，长度最大20<br>
	* */
	@Size(max = 20)
	private String keyword;

	/**
	* X方向偏移<br>
	* */
	@Size(max = 2)
	private String offsetX = "0";

	/**
	* Y方向偏移<br>
	* */
	@Size(max = 2)
	private String offsetY = "0";

	/**
	* 关键字位置索引<br>
	* */
	private String keywordPositionIndex = "0";

	/**
	* 签章域名称数组<br>
	* */
	private List<String> signatureFieldNameList;

	/**
	* 签章域位置数组<br>
	* */
	private List<SignLocation> signLocationList;

	/**
	* 多关键字位置<br>
	* */
	private List<KeywordLocation> keywordLocationList;

	/**
	* @return the serialNo
	*/
	public String getSerialNo() {
		// Returns the stored reference as it is; it is empty by default but can be null if set so,
		// and @NotBlank rejects both only when validation runs.
		return serialNo;
	}

	/**
	 * @param serialNo the serialNo to set
	 */
	public void setSerialNo(String serialNo) {
		// The setter does no checking; the 32-character limit and the non-blank rule apply only
		// when a validator is run on this object.
		this.serialNo = serialNo;
	}

	/**
	* @return the sealPerson
	*/
	public String getSealPerson() {
		return sealPerson;
	}

	/**
	 * @param sealPerson the sealPerson to set
	 */
	public void setSealPerson(String sealPerson) {
		// Nothing here enforces @NotBlank; a null or blank value is caught only by a validator.
		this.sealPerson = sealPerson;
	}

	/**
	* @return the sealLocation
	*/
	public String getSealLocation() {
		return sealLocation;
	}

	/**
	 * @param sealLocation the sealLocation to set
	 */
	public void setSealLocation(String sealLocation) {
		this.sealLocation = sealLocation;
	}

	/**
	* @return the sealReason
	*/
	public String getSealReason() {
		return sealReason;
	}

	/**
	 * @param sealReason the sealReason to set
	 */
	public void setSealReason(String sealReason) {
		this.sealReason = sealReason;
	}

	/**
	* @return the sealText
	*/
	public String getSealText() {
		return sealText;
	}

	/**
	 * @param sealText the sealText to set
	 */
	public void setSealText(String sealText) {
		this.sealText = sealText;
	}

	/**
	* @return the fontSize
	*/
	public String getFontSize() {
		return fontSize;
	}

	/**
	 * @param fontSize the fontSize to set
	 */
	public void setFontSize(String fontSize) {
		// The value is kept as text; @Size(max = 4) limits its length, not its numeric range.
		this.fontSize = fontSize;
	}

	/**
	* @return the width
	*/
	public String getWidth() {
		return width;
	}

	/**
	 * @param width the width to set
	 */
	public void setWidth(String width) {
		// The value is kept as text and limited to three characters by @Size, so the widest width
		// that passes is "999".
		this.width = width;
	}

	/**
	* @return the height
	*/
	public String getHeight() {
		return height;
	}

	/**
	 * @param height the height to set
	 */
	public void setHeight(String height) {
		// Limited to three characters like width, so "1000" fails validation while "999" passes.
		this.height = height;
	}

	/**
	* @return the displaySize
	*/
	public String getDisplaySize() {
		return displaySize;
	}

	/**
	 * @param displaySize the displaySize to set
	 */
	public void setDisplaySize(String displaySize) {
		this.displaySize = displaySize;
	}

	/**
	* @return the fontColor
	*/
	public String getFontColor() {
		return fontColor;
	}

	/**
	 * @param fontColor the fontColor to set
	 */
	public void setFontColor(String fontColor) {
		this.fontColor = fontColor;
	}

	/**
	* @return the family
	*/
	public String getFamily() {
		return family;
	}

	/**
	 * @param family the family to set
	 */
	public void setFamily(String family) {
		this.family = family;
	}

	/**
	* @return the fillOpacity
	*/
	public String getFillOpacity() {
		return fillOpacity;
	}

	/**
	 * @param fillOpacity the fillOpacity to set
	 */
	public void setFillOpacity(String fillOpacity) {
		// Limited to four characters, so "1.0" and "0.75" pass but "0.125" does not.
		this.fillOpacity = fillOpacity;
	}

	/**
	* @return the visible
	*/
	public String getVisible() {
		return visible;
	}

	/**
	 * @param visible the visible to set
	 */
	public void setVisible(String visible) {
		// Limited to one character; the field comment gives "1" as shown and "0" as hidden, but
		// any single character passes validation.
		this.visible = visible;
	}

	/**
	* @return the hashAlg
	*/
	public String getHashAlg() {
		return hashAlg;
	}

	/**
	 * @param hashAlg the hashAlg to set
	 */
	public void setHashAlg(String hashAlg) {
		// Must be non-blank and at most eight characters; the empty default fails @NotBlank until
		// a caller sets it.
		this.hashAlg = hashAlg;
	}

	/**
	* @return the sealType
	*/
	public String getSealType() {
		return sealType;
	}

	/**
	 * @param sealType the sealType to set
	 */
	public void setSealType(String sealType) {
		// Must be a single non-blank character; the empty default fails validation until a caller
		// sets it.
		this.sealType = sealType;
	}

	/**
	* @return the signatureFieldName
	*/
	public String getSignatureFieldName() {
		return signatureFieldName;
	}

	/**
	 * @param signatureFieldName the signatureFieldName to set
	 */
	public void setSignatureFieldName(String signatureFieldName) {
		this.signatureFieldName = signatureFieldName;
	}

	/**
	* @return the pageNo
	*/
	public String getPageNo() {
		return pageNo;
	}

	/**
	 * @param pageNo the pageNo to set
	 */
	public void setPageNo(String pageNo) {
		// Kept as text of up to six characters; the default is "0".
		this.pageNo = pageNo;
	}

	/**
	* @return the isCenterCoordinate
	*/
	public String getIsCenterCoordinate() {
		return isCenterCoordinate;
	}

	/**
	 * @param isCenterCoordinate the isCenterCoordinate to set
	 */
	public void setIsCenterCoordinate(String isCenterCoordinate) {
		// One character; the field comment gives "1" for a centre point and "0" for the lower-left
		// corner, which is the default.
		this.isCenterCoordinate = isCenterCoordinate;
	}

	/**
	* @return the businessCode
	*/
	public String getBusinessCode() {
		return businessCode;
	}

	/**
	 * @param businessCode the businessCode to set
	 */
	public void setBusinessCode(String businessCode) {
		this.businessCode = businessCode;
	}

	/**
	* @return the textRectHeightPercent
	*/
	public String getTextRectHeightPercent() {
		return textRectHeightPercent;
	}

	/**
	 * @param textRectHeightPercent the textRectHeightPercent to set
	 */
	public void setTextRectHeightPercent(String textRectHeightPercent) {
		// Limited to three characters, so the default "0.5" fits but "0.25" fails validation.
		this.textRectHeightPercent = textRectHeightPercent;
	}

	/**
	* @return the businessColor
	*/
	public String getBusinessColor() {
		return businessColor;
	}

	/**
	 * @param businessColor the businessColor to set
	 */
	public void setBusinessColor(String businessColor) {
		this.businessColor = businessColor;
	}

	/**
	* @return the businessFamily
	*/
	public String getBusinessFamily() {
		return businessFamily;
	}

	/**
	 * @param businessFamily the businessFamily to set
	 */
	public void setBusinessFamily(String businessFamily) {
		this.businessFamily = businessFamily;
	}

	/**
	* @return the businessFontSize
	*/
	public String getBusinessFontSize() {
		return businessFontSize;
	}

	/**
	 * @param businessFontSize the businessFontSize to set
	 */
	public void setBusinessFontSize(String businessFontSize) {
		this.businessFontSize = businessFontSize;
	}

	/**
	* @return the isAddDateText
	*/
	public String getIsAddDateText() {
		return isAddDateText;
	}

	/**
	 * @param isAddDateText the isAddDateText to set
	 */
	public void setIsAddDateText(String isAddDateText) {
		// One character; the field comment gives "1" to add the date and "0", the default, to
		// leave it out.
		this.isAddDateText = isAddDateText;
	}

	/**
	* @return the addDateText
	*/
	public String getAddDateText() {
		return addDateText;
	}

	/**
	 * @param addDateText the addDateText to set
	 */
	public void setAddDateText(String addDateText) {
		this.addDateText = addDateText;
	}

	/**
	* @return the dateFontColor
	*/
	public String getDateFontColor() {
		return dateFontColor;
	}

	/**
	 * @param dateFontColor the dateFontColor to set
	 */
	public void setDateFontColor(String dateFontColor) {
		this.dateFontColor = dateFontColor;
	}

	/**
	* @return the dateFontFamily
	*/
	public String getDateFontFamily() {
		return dateFontFamily;
	}

	/**
	 * @param dateFontFamily the dateFontFamily to set
	 */
	public void setDateFontFamily(String dateFontFamily) {
		this.dateFontFamily = dateFontFamily;
	}

	/**
	* @return the dateFontSize
	*/
	public String getDateFontSize() {
		return dateFontSize;
	}

	/**
	 * @param dateFontSize the dateFontSize to set
	 */
	public void setDateFontSize(String dateFontSize) {
		this.dateFontSize = dateFontSize;
	}

	/**
	* @return the dateRectHeight
	*/
	public String getDateRectHeight() {
		return dateRectHeight;
	}

	/**
	 * @param dateRectHeight the dateRectHeight to set
	 */
	public void setDateRectHeight(String dateRectHeight) {
		// Limited to two characters, so the widest height that passes is "99"; the default is
		// "40".
		this.dateRectHeight = dateRectHeight;
	}

	/**
	* @return the lx
	*/
	public String getLx() {
		return lx;
	}

	/**
	 * @param lx the lx to set
	 */
	public void setLx(String lx) {
		// Limited to three characters like ly, so coordinates at or above 1000 fail validation.
		this.lx = lx;
	}

	/**
	* @return the ly
	*/
	public String getLy() {
		return ly;
	}

	/**
	 * @param ly the ly to set
	 */
	public void setLy(String ly) {
		this.ly = ly;
	}

	/**
	* @return the keyword
	*/
	public String getKeyword() {
		// Unlike most string fields this one has no default and starts as null; @Size passes null,
		// so an unset keyword is valid.
		return keyword;
	}

	/**
	 * @param keyword the keyword to set
	 */
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	/**
	* @return the offsetX
	*/
	public String getOffsetX() {
		return offsetX;
	}

	/**
	 * @param offsetX the offsetX to set
	 */
	public void setOffsetX(String offsetX) {
		// Limited to two characters, so a negative offset such as "-5" fits but "-10" does not.
		this.offsetX = offsetX;
	}

	/**
	* @return the offsetY
	*/
	public String getOffsetY() {
		return offsetY;
	}

	/**
	 * @param offsetY the offsetY to set
	 */
	public void setOffsetY(String offsetY) {
		this.offsetY = offsetY;
	}

	/**
	* @return the keywordPositionIndex
	*/
	public String getKeywordPositionIndex() {
		return keywordPositionIndex;
	}

	/**
	 * @param keywordPositionIndex the keywordPositionIndex to set
	 */
	public void setKeywordPositionIndex(String keywordPositionIndex) {
		this.keywordPositionIndex = keywordPositionIndex;
	}

	/**
	* @return the signatureFieldNameList
	*/
	public List<String> getSignatureFieldNameList() {
		// This list and the two below have no default and start as null; callers must check for
		// null before reading them.
		return signatureFieldNameList;
	}

	/**
	 * @param signatureFieldNameList the signatureFieldNameList to set
	 */
	public void setSignatureFieldNameList(
			List<String> signatureFieldNameList) {
		// Stores the caller's list reference, so later changes the caller makes to that list are
		// seen here.
		this.signatureFieldNameList = signatureFieldNameList;
	}

	/**
	* @return the signLocationList
	*/
	public List<SignLocation> getSignLocationList() {
		return signLocationList;
	}

	/**
	 * @param signLocationList the signLocationList to set
	 */
	public void setSignLocationList(
			List<SignLocation> signLocationList) {
		this.signLocationList = signLocationList;
	}

	/**
	* @return the keywordLocationList
	*/
	public List<KeywordLocation> getKeywordLocationList() {
		return keywordLocationList;
	}

	/**
	 * @param keywordLocationList the keywordLocationList to set
	 */
	public void setKeywordLocationList(
			List<KeywordLocation> keywordLocationList) {
		this.keywordLocationList = keywordLocationList;
	}
}
