package cfca.paperless.client.replacesmartdocdto.Tx4209;

import cfca.paperless.base.bean.RA4BaseFiledsProducerCert;
import cfca.paperless.base.bean.RA4BaseFiledsSealCert;
import cfca.paperless.dto.bean.BaseStrategy;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 盖章方式参数配置
 */
public class GbSealStrategy4209 extends BaseStrategy {
    /**
     * 章类型
     * <pre>
     * 0 - 单位印章
     * 1 - 通用个人印章
     * 2 - 甲骨文个人印章
     * </pre>
     */
    @NotBlank
    @Size(max = 1)
    private String type = "";

    /**
     * 印章图片
     */
    private String sealImage = null;

    /**
     * Both cert holders start as empty objects rather than null, so code that reads them through
     * the getters gets an object unless a setter has replaced it with null.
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

    /**
     * @return 章类型
     * <pre>
     * 0 - 单位印章
     * 1 - 通用个人印章
     * 2 - 甲骨文个人印章
     * </pre>
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * 设置印章信息
     * @param type 章类型
     *             <pre>
     *             0 - 单位印章
     *             1 - 通用个人印章
     *             2 - 甲骨文个人印章
     *             </pre>
     * @param sealCode 印章编码
     * @param sealPassword 印章密码
     */
    public void setSealInfo (String type, String sealCode,String sealPassword) {
        // Only the type is a field of this class; sealCode and sealPassword are stored through
        // setters inherited from the base strategy.
        this.setType(type);
        this.setSealCode(sealCode);
        this.setSealPassword(sealPassword);
    }

    /**
     * 电子签章业务信息配置
     * @param businessCode    业务编码
     * @param businessFontSize 业务字号
     * @param textRectHeightPercent 业务行距
     * @param businessColor 业务颜色
     * @param businessFamily 业务字体
     */
    public void setBusinessInfo (String businessCode, String businessFontSize, String textRectHeightPercent
        , String businessColor, String businessFamily) {
        // The setters run in a different order from the parameters (family before color). Each one
        // writes a separate field, so the order makes no difference.
        setBusinessCode(businessCode);
        setBusinessFontSize(businessFontSize);
        setBusinessFamily(businessFamily);
        setBusinessColor(businessColor);
        setTextRectHeightPercent(textRectHeightPercent);
    }

    /**
     * 印章其它信息设置
     * @param sealPerson 盖章者
     * @param sealLocation 盖章地点
     * @param sealReason 盖章原因
     */
    public void setSealMiscInfo(String sealPerson, String sealLocation, String sealReason) {
        setSealPerson(sealPerson);
        setSealLocation(sealLocation);
        setSealReason(sealReason);

    }

    /**
     * 设置空白域签章
     * @param signatureFieldName 签章域名称
     */
    public void setSignWithBlankField(String signatureFieldName) {
        // Each placement helper writes its own sealType code first: "1" for a blank field, "2" for
        // coordinates, "3" for a keyword. Calling a second helper overwrites the code but leaves
        // fields set by the first one in place.
        setSealType("1");
        setSignatureFieldName(signatureFieldName);
    }

    /**
     * 设置坐标签章
     * @param pageNo 签章页码
     * @param lx     左上角X轴坐标
     * @param ly     左上角Y轴坐标
     */
    public void setSignWithCoordinate(String pageNo, String lx, String ly) {
        setSealType("2");
        setPageNo(pageNo);
        setLx(lx);
        setLy(ly);
    }

    /**
     * 设置坐标签章
     * @param isCenterCoordinate 是否使用印章中心点坐标,1表示是
     * @param pageNo 签章页码
     * @param lx     左上角或中心点X轴坐标
     * @param ly     左上角或中心点Y轴坐标
     */
    public void setSignWithCoordinate(String isCenterCoordinate, String pageNo, String lx, String ly) {
        // Same as the three-argument form, except it also sets isCenterCoordinate; a value of "1"
        // makes lx and ly the seal's center point rather than its top-left corner.
        setSealType("2");
        setIsCenterCoordinate(isCenterCoordinate);
        setPageNo(pageNo);
        setLx(lx);
        setLy(ly);
    }

    /**
     * 设置关键字签章
     * @param keyword 关键字文本
     * @param offSetX 坐标偏移X
     * @param offSetY 坐标偏移Y
     */
    public void setSignWithKeywordInfo(String keyword, String offSetX,
        String offSetY) {
        setSealType("3");
        setKeyword(keyword);
        setOffsetX(offSetX);
        setOffsetY(offSetY);
    }

    /**
     * 设置关键字签章
     *
     * @param pageNo 签章页码
     * @param keyword 关键字文本
     * @param offSetX 坐标偏移X
     * @param offSetY 坐标偏移Y
     */
    public void setSignWithKeywordInfo(String pageNo, String keyword, String offSetX,
        String offSetY) {
        setSealType("3");
        setPageNo(pageNo);
        setKeyword(keyword);
        setOffsetX(offSetX);
        setOffsetY(offSetY);
    }

    /**
     * 设置关键字签章
     * @param pageNo 签章页码
     * @param keyword 关键字文本
     */
    public void setSignWithKeywordInfo(String pageNo, String keyword) {
        // This form sets no offsets, so offsetX and offsetY keep whatever values they already
        // held.
        setSealType("3");
        setPageNo(pageNo);
        setKeyword(keyword);
    }

    /**
     * 增加签章日期设置
     * @param dateRectHeight 日期框高度
     */
    public void setAddDateTextInfo(String dateRectHeight) {
        // Every date helper sets isAddDateText to "1"; none of them clears it, so date text cannot
        // be switched off through these helpers.
        setIsAddDateText("1");
        setDateRectHeight(dateRectHeight);
    }

    /**
     * 增加签章日期设置
     * @param addDateText 签章日期文字
     * @param dateRectHeight 日期框高度
     */
    public void setAddDateTextInfo(String addDateText, String dateRectHeight) {
        setIsAddDateText("1");
        setDateRectHeight(dateRectHeight);
        setAddDateText(addDateText);
    }

    /**
     * 增加签章日期设置
     * @param dateFontColor 日期字体颜色
     * @param dateFontFamily 日期字体
     * @param dateFontSize 日期字体大小
     * @param dateRectHeight 日期框高度
     */
    public void setAddDateTextInfo(String dateFontColor, String dateFontFamily,
        String dateFontSize, String dateRectHeight) {
        setIsAddDateText("1");
        setDateRectHeight(dateRectHeight);
        setDateFontColor(dateFontColor);
        setDateFontFamily(dateFontFamily);
        setDateFontSize(dateFontSize);
    }

    /**
     * 增加签章日期设置
     * @param addDateText 签章日期文字
     * @param dateFontColor 日期字体颜色
     * @param dateFontFamily 日期字体
     * @param dateFontSize 日期字体大小
     * @param dateRectHeight 日期框高度
     */
    public void setAddDateTextInfo(String addDateText, String dateFontColor,
        String dateFontFamily, String dateFontSize, String dateRectHeight) {
        setIsAddDateText("1");
        setAddDateText(addDateText);
        setDateRectHeight(dateRectHeight);
        setDateFontColor(dateFontColor);
        setDateFontFamily(dateFontFamily);
        setDateFontSize(dateFontSize);
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer("SealStrategy");
        // Only the image string's length is printed, not its content; null prints as 0.
        int length = sealImage == null ? 0 : sealImage.length();
        return stringBuffer.append(" [type=").append(type).append(", sealImage.length=").append(length)
                .append(super.toString()).append("]").toString();
    }


}
