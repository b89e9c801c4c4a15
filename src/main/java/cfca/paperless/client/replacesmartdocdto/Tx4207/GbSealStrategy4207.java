/*
 * Extends the base seal strategy with a seal type code and a Base64 seal image. It adds helpers
 * that set the placement mode code and that mode's parameters in one call. Each helper writes only
 * the fields it names, so values from an earlier call remain in place.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4207;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 在指定 pdf 中追加印章图片和印章相关信息
 */
public class GbSealStrategy4207 extends GbBaseStrategy4207 {

    /**
     * 印章类型
     */
    @Size(max = 1)
    @NotBlank
    private String type = "";

    /**
     * 印章图片 base64 编码
     */
    private String sealImage = null;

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

    public void setSealMiscInfo(String sealPerson, String sealLocation, String sealReason) {
        setSealPerson(sealPerson);
        setSealLocation(sealLocation);
        setSealReason(sealReason);
    }

    /**
     * Writes seal type "1" and the field name; the other placement fields keep their earlier
     * values.
     */
    public void setSignWithBlankField(String signatureFieldName) {
        setSealType("1");
        setSignatureFieldName(signatureFieldName);
    }

    /**
     * Writes seal type "2" with the page and point but leaves isCenterCoordinate as it was; the
     * four-argument overload below sets it too.
     */
    public void setSignWithCoordinate(String pageNo, String lx, String ly) {
        setSealType("2");
        setPageNo(pageNo);
        setLx(lx);
        setLy(ly);
    }

    public void setSignWithCoordinate(String isCenterCoordinate, String pageNo, String lx, String ly) {
        setSealType("2");
        setIsCenterCoordinate(isCenterCoordinate);
        setPageNo(pageNo);
        setLx(lx);
        setLy(ly);
    }


    public void setSignWithKeywordInfo(String keyword, String offSetX, String offSetY) {
        setSealType("3");
        setKeyword(keyword);
        setOffsetX(offSetX);
        setOffsetY(offSetY);
    }

    public void setSignWithKeywordInfo(String pageNo, String keyword, String offSetX, String offSetY) {
        setSealType("3");
        setPageNo(pageNo);
        setKeyword(keyword);
        setOffsetX(offSetX);
        setOffsetY(offSetY);
    }



    /**
     * Unlike the overloads above, this one leaves offsetX and offsetY at their previous values.
     */
    public void setSignWithKeywordInfo(String pageNo, String keyword) {
        setSealType("3");
        setPageNo(pageNo);
        setKeyword(keyword);
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer("SealStrategy");
        // Reports the length of the image string rather than its contents, counting null as 0. The
        // super.toString() output follows the length with no separator.
        int length = sealImage == null ? 0 : sealImage.length();
        stringBuffer.append(" [type=").append(type)
                .append(", sealImage.length=").append(length)
                .append(super.toString())
                .append("]");
        return stringBuffer.toString();
    }
}
