/*
 * Extends the base settings with signing type, seal image, seal code and password, a seal name,
 * and one RA4BaseFiledsSealCert and one RA4BaseFiledsProducerCert object. Helpers fill related
 * fields together: setSealInfo stores code and password, and the coordinate and keyword helpers
 * set sealType to "2" or "3" with the matching placement fields. Each helper overwrites only the
 * fields it names, so the last one called decides the placement mode while values from earlier
 * calls remain.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4110;

import cfca.paperless.base.bean.RA4BaseFiledsProducerCert;
import cfca.paperless.base.bean.RA4BaseFiledsSealCert;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

public class OfdSealStrategy4110 extends OfdBaseStrategy4110{

    /**
     * 签章方式
     */
    private String type = "1";

    /**
     * 印章图片,
     */
    private String sealImage = "";

    /**
     * 印章编号
     */
    @NotBlank
    @Size(max = 32)
    private String sealCode = "";

    /**
     * 印章密码
     */
    @NotBlank
    @Size(max = 64)
    private String sealPassword = "";

    /**
     * The getter sits above its field, which Java allows; the field holds "" from construction.
     */
    public String getSealName() {
        return sealName;
    }

    public void setSealName(String sealName) {
        this.sealName = sealName;
    }

    /**
     * 云端印章名称
     */
    private String sealName = "";

    /**
     * 制作印章信息
     */
    private RA4BaseFiledsSealCert ra4BaseFiledsSealCert = new RA4BaseFiledsSealCert();
    /**
     * Both nested objects are created with the instance, so their getters return non-null unless a
     * setter has been given null.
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
     * 设置用户的印章相关信息
     * @param sealCode
     * @param sealPassword
     */
    public void setSealInfo(String sealCode, String sealPassword) {
        // Both values are @NotBlank with empty defaults, so a validated object needs this call or
        // the two setters; the code may be up to 32 characters and the password up to 64.
        this.setSealCode(sealCode);
        this.setSealPassword(sealPassword);
    }


    /**
     * 设置坐标定位签署的信息，待签章的时候可直接调用
     * @param pageNo
     * @param lx
     * @param ly
     */
    public void setSignWithCoordinate(String pageNo, String lx, String ly) {
        // keyword, offsetX and offsetY are not reset, so an earlier keyword remains beside
        // sealType "2".
        this.setSealType("2");
        this.setPageNo(pageNo);
        this.setLx(lx);
        this.setLy(ly);
    }




    /**
     * 设置关键字定位的信息，待签章的时候可直接调用
     * @param pageNo
     * @param keyword
     * @param offSetX
     * @param offSetY
     */
    public void setSignWithKeywordInfo(String pageNo, String keyword, String offSetX, String offSetY) {
        this.setSealType("3");
        this.setPageNo(pageNo);
        this.setKeyword(keyword);
        this.setOffsetX(offSetX);
        this.setOffsetY(offSetY);
    }
    /**
     * 设置关键字定位的信息，待签章的时候可直接调用
     * @param keyword
     * @param offSetX
     * @param offSetY
     */
    public void setSignWithKeywordInfo(String keyword, String offSetX, String offSetY) {
        // pageNo is left unchanged here, "0" on a fresh object.
        this.setSealType("3");
        this.setKeyword(keyword);
        this.setOffsetX(offSetX);
        this.setOffsetY(offSetY);
    }

    /**
     * 设置关键字定位的信息，不指定偏移量
     * @param pageNo
     * @param keyword
     */
    public void setSignWithKeywordInfo(String pageNo, String keyword) {
        // offsetX and offsetY keep whatever they held, "0" by default.
        this.setSealType("3");
        this.setPageNo(pageNo);
        this.setKeyword(keyword);
    }

    public String getSealCode() {
        return sealCode;
    }

    public void setSealCode(String sealCode) {
        this.sealCode = sealCode;
    }

    public String getSealPassword() {
        return sealPassword;
    }

    public void setSealPassword(String sealPassword) {
        this.sealPassword = sealPassword;
    }



}
