/*
 * Holds the request parameters for a seal issued from an identity document. These are the holder's
 * ID type and number, an optional phone number and handwriting image, a key algorithm defaulting
 * to "RSA", and two RA4-compatibility field objects. Placement and signer details live in
 * inherited GbBaseStrategyReplace fields. The helper methods fill these in groups, writing a
 * seal-type code of "1" for a blank signature field, "2" for coordinates or "3" for a keyword. The
 * ID number can also be read back through PwdEncryptUtil in encrypted or decrypted form.
 */
package cfca.paperless.client.replacesmartdocdto.Tx8201;

import cfca.paperless.base.bean.RA4BaseFiledsProducerCert;
import cfca.paperless.base.bean.RA4BaseFiledsSealCert;
import cfca.paperless.client.replacesmartdocdto.base.GbBaseStrategyReplace;
import cfca.paperless.base.util.PwdEncryptUtil;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 8201接口Dto通用请求参数-签章策略[按身份证签发证章书]
 *
 */

public class GbProofSealStrategy8201 extends GbBaseStrategyReplace{
    // 密钥算法
    private String keyAlg = "RSA";
    // 证件类型
    @NotBlank
    @Size(max = 1)
    private String identificationType = "";
    // 证件号码
    @NotBlank
    @Size(max = 80)
    private String identificationNo = "";
    //默认空字符串
    // 预留手机号
    @Size(max = 20)
    private String phoneNo = "";
    // 手写图片Base64编码
    private String handwritingImage = "";
    // 手写图片字节数组
    private byte[] handwritingImageData = null;

    //RA4.0及以下兼容字段
    //印章证书相关字段
    private RA4BaseFiledsSealCert ra4BaseFiledsSealCert = new RA4BaseFiledsSealCert();
    //制证服务证书相关字段
    private RA4BaseFiledsProducerCert ra4BaseFiledsProducerCert = new RA4BaseFiledsProducerCert();

    /**
     * Both RA4 field objects start as fresh empty instances, so these getters return non-null
     * unless a setter has stored null.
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

    public String getKeyAlg() {
        return keyAlg;
    }

    public void setKeyAlg(String keyAlg) {
        this.keyAlg = keyAlg;
    }

    public String getIdentificationType() {
        return identificationType;
    }

    public void setIdentificationType(String identificationType) {
        this.identificationType = identificationType;
    }

    public String getIdentificationNo() {
        return identificationNo;
    }

    public void setIdentificationNo(String identificationNo) {
        this.identificationNo = identificationNo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getHandwritingImage() {
        return handwritingImage;
    }

    public void setHandwritingImage(String handwritingImage) {
        this.handwritingImage = handwritingImage;
    }

    /**
     * The array is returned and stored by reference, so later changes made by the caller show up
     * in this object.
     */
    public byte[] getHandwritingImageData() {
        return handwritingImageData;
    }

    public void setHandwritingImageData(byte[] handwritingImageData) {
        this.handwritingImageData = handwritingImageData;
    }

    /**
     * 获取加密后的证件号码
     * @return
     * @throws Exception
     */
    public String getEncryptoIdNo() throws Exception {
        // Encrypts whatever identificationNo currently holds; any exception from PwdEncryptUtil
        // propagates to the caller.
        return PwdEncryptUtil.encrypto(identificationNo);
    }

    /**
     * 获取解密后的证件号码，解密失败时返回原值
     * @return
     * @throws Exception
     */
    public String getDecryptoIdNo() throws Exception {
        try{
            // If decryption throws for any reason, the stored value is returned unchanged, so the
            // caller gets either decrypted text or the raw field and cannot tell which.
            return PwdEncryptUtil.decrypto(identificationNo);

        } catch (Exception e) {
            return identificationNo;
        }
    }

    /**
     * 设置身份信息
     * @param identificationType
     * @param identificationNo
     */
    public void setIdentificationInfo(String identificationType, String identificationNo){
        // Sets both fields together with no checks here; the @NotBlank and @Size limits only apply
        // when a validator runs, and the "" defaults fail @NotBlank until this or the setters are
        // called.
        this.identificationType = identificationType;
        this.identificationNo = identificationNo;
    }

    /**
     * 设置签章相关信息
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
        // Code "2" selects coordinate placement; pageNo, lx and ly are passed through as strings
        // without parsing.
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
        // Same as the three-argument overload, plus the centre-coordinate flag.
        super.setIsCenterCoordinate(isCenterCoordinate);
        super.setSealType("2");
        super.setPageNo(pageNo);
        super.setLx(lx);
        super.setLy(ly);
    }

    /**
     * 设置关键字签署
     * @param pageNo
     * @param keyword
     */
    public void setSignWithKeywordInfo(String pageNo, String keyword){
        // This two-argument form takes pageNo first, while the three-argument form below starts
        // with keyword and takes offsets instead of a page; all arguments are Strings, so swapping
        // them still compiles.
        super.setSealType("3");
        super.setPageNo(pageNo);
        super.setKeyword(keyword);
    }

    /**
     * 设置关键字签署
     * @param keyword
     * @param offSetX
     * @param offSetY
     */
    public void setSignWithKeywordInfo(String keyword, String offSetX, String offSetY){
        // No page argument here, so a pageNo set by an earlier call stays in effect.
        super.setSealType("3");
        super.setKeyword(keyword);
        super.setOffsetX(offSetX);
        super.setOffsetY(offSetY);
    }

    /**
     * 设置关键字签署
     * @param pageNo
     * @param keyword
     * @param offSetX
     * @param offSetY
     */
    public void setSignWithKeywordInfo(String pageNo, String keyword, String offSetX, String offSetY){
        // Combines both keyword forms: page, keyword and x/y offsets under type "3".
        super.setSealType("3");
        super.setPageNo(pageNo);
        super.setKeyword(keyword);
        super.setOffsetX(offSetX);
        super.setOffsetY(offSetY);
    }
}
