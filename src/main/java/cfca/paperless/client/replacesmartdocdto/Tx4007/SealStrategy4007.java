package cfca.paperless.client.replacesmartdocdto.Tx4007;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * This is the seal strategy, with convenience setters that set sealType for the chosen placement
 * mode. Each mode setter only overwrites the fields it takes, so values left over from an earlier
 * mode stay in place.
 */
public class SealStrategy4007  extends BaseStrategy4007{
    //印章类型
    @Size(max = 1)
    @NotBlank
    private String type = "";

    // 图片印章 image
    private String sealImage = null;//印章图像base64编码值



    /**
     * Every field keeps the default set in its declaration, so type is "" and sealImage is null
     * until they are set.
     */
    public SealStrategy4007() {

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
     * 用来设置关键字定位时的业务信息
     *
     * @param businessCode          业务号
     * @param businessFontSize      业务号大小
     * @param textRectHeightPercent 实际文字区域占印章高度的百分比0.1~1.0 0.5为一半
     * @param businessColor         业务号颜色
     * @param businessFamily        业务号字体
     */
    public void setBusinessInfo(String businessCode, String businessFontSize, String textRectHeightPercent, String businessColor, String businessFamily) {
        // This writes each value as given, including null, over the defaults inherited from the
        // base class.
        setBusinessCode(businessCode);
        setBusinessFontSize(businessFontSize);
        setBusinessFamily(businessFamily);
        setBusinessColor(businessColor);
        setTextRectHeightPercent(textRectHeightPercent);
    }


    /**
     * 设置印章相关信息
     *
     * @param sealPerson       印章申请者
     * @param sealLocation     印章签署地点
     * @param sealReason       印章签署原因
     */
    public void setSealMiscInfo(String sealPerson, String sealLocation, String sealReason) {
        setSealPerson(sealPerson);
        setSealLocation(sealLocation);
        setSealReason(sealReason);
    }


    /**
     * 设置带文字印章时的印章相关信息
     *
     * @param sealText           印章文本
     * @param width              印章宽度
     * @param height             印章高度
     * @param fontSize           印章文字大小
     * @param fontColor          印章文字颜色
     * @param family             印章文本字体
     */
    public void setSealWithSealText(String sealText, String width, String height, String fontSize, String fontColor, String family) {
        setSealText(sealText);
        setWidth(width);
        setHeight(height);
        setFontSize(fontSize);
        setFontColor(fontColor);
        setFamily(family);
    }


    /**
     * 域名签名
     *
     * @param signatureFieldName 签名域名
     */
    public void setSignWithBlankField(String signatureFieldName) {
        // This selects field-name signing ("1"). pageNo, lx, ly and keyword keep whatever values
        // they already had.
        setSealType("1");
        setSignatureFieldName(signatureFieldName);
    }

    /**
     * 坐标签名
     *
     * @param pageNo   页码
     * @param lx     签署位置x坐标
     * @param ly     签署位置y坐标
     */
    public void setSignWithCoordinate(String pageNo, String lx, String ly) {
        // This selects coordinate signing ("2"). isCenterCoordinate is left as it was, so it
        // defaults to "0", which means the lower-left origin.
        setSealType("2");
        setPageNo(pageNo);
        setLx(lx);
        setLy(ly);
    }


    /**
     * 坐标签名
     *
     * @param isCenterCoordinate 是否以中心点为坐标原点（1是，0以左下角为原点）
     * @param pageNo   页码
     * @param lx     签署位置x坐标
     * @param ly     签署位置y坐标
     */
    public void setSignWithCoordinate(String isCenterCoordinate, String pageNo, String lx, String ly) {
        // This is the same as the three-argument form, but it also sets the origin mode ("1" means
        // the center is the origin).
        setSealType("2");
        setIsCenterCoordinate(isCenterCoordinate);
        setPageNo(pageNo);
        setLx(lx);
        setLy(ly);
    }

    /**
     * 关键字签名
     *
     * @param keyword          原文中的签章位置关键字
     * @param offSetX          偏移关键字位置横坐标
     * @param offSetY          偏移关键字位置纵坐标
     */
    public void setSignWithKeywordInfo(String keyword, String offSetX, String offSetY) {
        // This selects keyword signing ("3"). pageNo keeps its current value, which defaults to
        // "0".
        setSealType("3");
        setKeyword(keyword);
        setOffsetX(offSetX);
        setOffsetY(offSetY);

    }


    /**
     * 关键字签名
     *
     * @param pageNo           原文中的签章页码
     * @param keyword          原文中的签章位置关键字
     * @param offSetX          偏移关键字位置横坐标
     * @param offSetY          偏移关键字位置纵坐标
     */
    public void setSignWithKeywordInfo(String pageNo, String keyword, String offSetX, String offSetY) {
        setSealType("3");
        setPageNo(pageNo);
        setKeyword(keyword);
        setOffsetX(offSetX);
        setOffsetY(offSetY);

    }

    /**
     * 关键字签名
     *
     * @param pageNo       原文中的签章页码
     * @param keyword          原文中的签章位置关键字
     */
    public void setSignWithKeywordInfo(String pageNo, String keyword) {
        // This selects keyword signing. offsetX and offsetY keep their current values, which
        // default to "0".
        setSealType("3");
        setPageNo(pageNo);
        setKeyword(keyword);
    }



    /**
     * 给印章添加日期
     *
     * @param dateRectHeight 日期文本区域高度
     */
    public void setAddDateTextInfo(String dateRectHeight) {
        // This turns the date on ("1"). The date text and font keep their current values. By
        // default the text is "" and the font is 12, in color FF0000.
        setIsAddDateText("1");
        setDateRectHeight(dateRectHeight);
    }


    /**
     * 给印章添加日期
     *
     * @param addDateText    日期文本（如“2022/01/01”）
     * @param dateRectHeight 日期文本区域高度
     */
    public void setAddDateTextInfo(String addDateText, String dateRectHeight) {
        setIsAddDateText("1");
        setDateRectHeight(dateRectHeight);
        setAddDateText(addDateText);
    }


    /**
     * 给印章添加日期
     *
     * @param dateFontColor  日期文本颜色(如“FF0000”表示红色)
     * @param dateFontFamily 日期文本字体
     * @param dateFontSize   日期文本大小
     * @param dateRectHeight 日期文本区域高度
     */
    public void setAddDateTextInfo(String dateFontColor, String dateFontFamily, String dateFontSize, String dateRectHeight) {
        // This sets the date text style. addDateText is left as it was.
        setIsAddDateText("1");
        setDateRectHeight(dateRectHeight);
        setDateFontColor(dateFontColor);
        setDateFontFamily(dateFontFamily);
        setDateFontSize(dateFontSize);
    }


    /**
     * 给印章添加日期
     *
     * @param addDateText    日期文本（如“2022/01/01”）
     * @param dateFontColor  日期文本颜色(如“FF0000”表示红色)
     * @param dateFontFamily 日期文本字体
     * @param dateFontSize   日期文本大小
     * @param dateRectHeight 日期文本区域高度
     */
    public void setAddDateTextInfo(String addDateText, String dateFontColor, String dateFontFamily, String dateFontSize, String dateRectHeight) {
        setIsAddDateText("1");
        setAddDateText(addDateText);
        setDateRectHeight(dateRectHeight);
        setDateFontColor(dateFontColor);
        setDateFontFamily(dateFontFamily);
        setDateFontSize(dateFontSize);
    }

    /**
     * This shows the length of sealImage rather than its content, and 0 when it is null. The
     * parent toString output is appended straight after it, with no separator.
     */
    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer("SealStrategy");
        int length = this.sealImage == null ? 0 : this.sealImage.length();
        return stringBuffer.append(" [type=").append(this.type).append(", sealImage.length=").append(length)
                .append(super.toString()).append("]").toString();
    }


}
