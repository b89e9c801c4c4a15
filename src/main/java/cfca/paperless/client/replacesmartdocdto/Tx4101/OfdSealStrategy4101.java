/*
 * Extends the base OFD strategy with the values that identify the seal itself: where the seal
 * image comes from, an optional image, the seal code and password, and two RA certificate field
 * holders created when the object is built. The helper methods set sealType to "2" or "3" and fill
 * the matching placement fields inherited from the base class, so a caller picks a placement with
 * one call instead of setting each field. Each helper overwrites only the fields it takes; values
 * from an earlier call, such as lx and ly after a switch to keyword mode, stay in place.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4101;

import cfca.paperless.base.bean.RA4BaseFiledsProducerCert;
import cfca.paperless.base.bean.RA4BaseFiledsSealCert;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * Ofd签章策略
 */
public class OfdSealStrategy4101 extends OfdBaseStrategy4101{
    
    /**
     * 印章图片制作来源，默认为‘1’：
     *    ‘0’：自动生成印章图片
     *    ‘1’：使用客户提供印章图片
     */
    private String type = "1";
    /**
     * 印章图片： 默认值 ‘’：正常情况下印章图片由服务端生成
     */
    private String sealImage = "";
    
    /**
     * 印章编码
     */
    @NotBlank
    @Size(max = 32)
    private String sealCode = "";
    
    /** 印章密码： 默认为''  */
    @NotBlank
    @Size(max = 64)
    private String sealPassword = "";
    
    /**
     * Created eagerly, so the getter returns a non-null holder unless a caller sets it to null.
     */
    private RA4BaseFiledsSealCert   ra4BaseFiledsSealCert= new RA4BaseFiledsSealCert();
    
    private RA4BaseFiledsProducerCert ra4BaseFiledsProducerCert  = new RA4BaseFiledsProducerCert();

    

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
     * Defaults to "1"; no annotation limits this to "0" or "1".
     */
    public String getType() {
        return type;
    }



    public void setType(String type) {
        this.type = type;
    }



    public void setSealInfo(String sealCode, String sealPassword) {
        setSealCode(sealCode);
        setSealPassword(sealPassword);
    }
    

    /**
     * Selects coordinate placement ("2") and sets page, lx and ly; any keyword or offsets set
     * earlier are left unchanged.
     */
    public void setSignWithCoordinate(String pageNo,String lx,String ly){
        setSealType("2");
        setPageNo(pageNo);
        setLx(lx);
        setLy(ly);
    } 
    

    /**
     * Selects keyword placement ("3") and sets every keyword field except keywordIndex, which
     * keeps its current value (default "0").
     */
    public void setSignWithKeywordInfo(String pageNo,String keyword,String offSetX,String offSetY) {
        setSealType("3");
        setPageNo(pageNo);
        setKeyword(keyword);
        setOffsetX(offSetX);
        setOffsetY(offSetY);
    }
    
    /**
     * Leaves pageNo untouched, so it keeps whatever was set before, "0" by default.
     */
    public void setSignWithKeywordInfo(String keyword,String offSetX,String offSetY) {
        setSealType("3");
        setKeyword(keyword);
        setOffsetX(offSetX);
        setOffsetY(offSetY);
    }
    
    /**
     * Leaves offsetX and offsetY untouched, so they stay at "0" unless set elsewhere.
     */
    public void setSignWithKeywordInfo(String pageNo,String keyword) {
        setSealType("3");
        setPageNo(pageNo);
        setKeyword(keyword);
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
