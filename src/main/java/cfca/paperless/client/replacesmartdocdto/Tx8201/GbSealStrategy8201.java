/*
 * Holds the request parameters for placing a personal image seal. These are a type code (its field
 * comment gives 2 for a private picture seal), the seal image as Base64 and two RA4-compatibility
 * field objects. They sit on top of the seal code, password and placement fields inherited from
 * GbBaseStrategy4202. setSealInfo sets the type together with the code and password, and the
 * placement helpers write a seal-type code of "1", "2" or "3" with the matching field name,
 * coordinates or keyword. toString reports the image only by its length.
 */
package cfca.paperless.client.replacesmartdocdto.Tx8201;

import cfca.paperless.base.bean.RA4BaseFiledsProducerCert;
import cfca.paperless.base.bean.RA4BaseFiledsSealCert;
import cfca.paperless.client.replacesmartdocdto.Tx4202.GbBaseStrategy4202;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 设置Tx8201接口Dto通用请求参数-签章策略[按印章图片盖私人章]
 * 
 * 
 */
public class GbSealStrategy8201 extends GbBaseStrategy4202 {
    // 签章类型，按图片签署情形下，传2，标识私人图片章
    @Size(max = 1)
    @NotBlank
    private String type = "";
    // 私人图片章的图片的Base64编码
    private String sealImage = null;

    //RA4.0及以下兼容字段
    //印章证书相关字段
    private RA4BaseFiledsSealCert ra4BaseFiledsSealCert = new RA4BaseFiledsSealCert();
    //制证服务证书相关字段
    private RA4BaseFiledsProducerCert ra4BaseFiledsProducerCert = new RA4BaseFiledsProducerCert();

    /**
     * Starts as a fresh empty instance, so it is non-null until a setter stores null.
     */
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

    /**
     * sealImage defaults to null rather than an empty string, unlike type; toString counts null as
     * length 0.
     */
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
     * 签章相关信息
     *
     * @param type
     * @param sealCode
     * @param sealPassword
     */
    public void setSealInfo(String type, String sealCode, String sealPassword){
        // The type goes into this class's own field, while code and password go to the superclass;
        // this type is separate from the placement sealType written by the helpers below.
        setType(type);
        super.setSealCode(sealCode);
        super.setSealPassword(sealPassword);
    }

    /**
     * 设置签章的辅助信息
     * @param sealPerson
     * @param sealLocation
     * @param sealReason
     */
    public void setSealMiscInfo(String sealPerson, String sealLocation, String sealReason){
        super.setSealPerson(sealPerson);
        super.setSealLocation(sealLocation);
        super.setSealReason(sealReason);
    }

    /**
     * 设置空白域签署
     * @param signatureFieldName
     */
    public void setSignWithBlankField(String signatureFieldName){
        // Code "1" selects signing into an existing blank signature field, named by
        // signatureFieldName.
        super.setSealType("1");
        super.setSignatureFieldName(signatureFieldName);
    }

    /**
     * 设置坐标签署
     * @param pageNo
     * @param lx
     * @param ly
     */
    public void setSignWithCoordinate(String pageNo, String lx, String ly){
        super.setSealType("2");
        super.setPageNo(pageNo);
        super.setLx(lx);
        super.setLy(ly);
    }

    /**
     * 设置坐标签署
     * @param isCenterCoordinate
     * @param pageNo
     * @param lx
     * @param ly
     */
    public void setSignWithCoordinate(String isCenterCoordinate, String pageNo, String lx, String ly){
        // Coordinate mode "2" with the centre flag added; lx and ly stay strings.
        super.setSealType("2");
        super.setIsCenterCoordinate(isCenterCoordinate);
        super.setPageNo(pageNo);
        super.setLx(lx);
        super.setLy(ly);
    }

    /**
     * 设置关键字坐标签署
     * @param keyword
     * @param offSetX
     * @param offSetY
     */
    public void setSignWithKeywordInfo(String keyword, String offSetX, String offSetY){
        // This form has no page argument, so a pageNo set by an earlier call is kept.
        super.setSealType("3");
        super.setKeyword(keyword);
        super.setOffsetX(offSetX);
        super.setOffsetY(offSetY);
    }

    /**
     * 设置关键字坐标签署
     * @param pageNo
     * @param keyword
     * @param offSetX
     * @param offSetY
     */
    public void setSignWithKeywordInfo(String pageNo, String keyword, String offSetX, String offSetY){
        super.setSealType("3");
        super.setPageNo(pageNo);
        super.setKeyword(keyword);
        super.setOffsetX(offSetX);
        super.setOffsetY(offSetY);
    }

    /**
     * 设置关键字坐标签署
     * @param pageNo
     * @param keyword
     */
    public void setSignWithKeywordInfo(String pageNo, String keyword){
        // Argument order here is page then keyword, while the three-argument form starts with
        // keyword; all are Strings, so a swapped call still compiles.
        super.setSealType("3");
        super.setPageNo(pageNo);
        super.setKeyword(keyword);
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer=new StringBuffer("SealStrategy");
        // Only the image length is printed, never its content; for example, a 5000-character
        // Base64 string shows as sealImage.length=5000, and null shows as 0.
        int length=(sealImage==null?0:sealImage.length());
        // The superclass text is appended straight after the length, inside the same brackets.
        return stringBuffer.append(" [type=").append(type).append(
                ", sealImage.length=").append(length).append(super.toString()).append("]").toString();
    }
}
