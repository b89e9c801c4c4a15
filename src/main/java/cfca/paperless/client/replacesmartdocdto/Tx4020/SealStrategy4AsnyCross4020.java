/*
 * Carries the signer details (person, location, reason), the client hash algorithm name, an
 * optional seal image and a display size for a PDF signing request. setSealMiscInfo fills the
 * three descriptive fields in one call through their setters. The two crypto getters pass
 * sealPerson through PwdEncryptUtil: the encrypting one lets any exception reach the caller, while
 * the decrypting one returns the stored value unchanged when decryption throws.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4020;

import cfca.paperless.base.util.PwdEncryptUtil;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * PDF 签章策略
 */
public class SealStrategy4AsnyCross4020 {
    /** 签章人员信息*/
    @NotBlank
    @Size(max = 128)
    private String sealPerson = "";
    
    /** 签章地点信息*/
    @Size(max = 128)
    private String sealLocation = "";
    
    /** 签章原因信息*/
    @Size(max = 128)
    private String sealReason = "";
    
    /** 客户端摘要算法*/
    @NotBlank
    @Size(max = 8)
    private String hashAlg = "";
    

    /** 显示图片链接，默认为空 :如果文档中没有添加印章图片，可使用这个参数来设置印章图片*/
    private String sealImage = null;
    
    /** 显示尺寸，默认为0*/
    @Size(max = 3)
    private String displaySize = "0";

    /**
     * Calls the person, location and reason setters in that order and checks none of the values.
     */
    public void setSealMiscInfo(String sealPerson, String sealLocation, String sealReason) {
        setSealPerson(sealPerson);
        setSealLocation(sealLocation);
        setSealReason(sealReason);
    }
    
    public String getSealPerson() {
        return sealPerson;
    }

    public void setSealPerson(String sealPerson) {
        this.sealPerson = sealPerson;
    }

    public String getSealLocation() {
        return sealLocation;
    }

    public void setSealLocation(String sealLocation) {
        this.sealLocation = sealLocation;
    }

    public String getSealReason() {
        return sealReason;
    }

    public void setSealReason(String sealReason) {
        this.sealReason = sealReason;
    }

    public String getHashAlg() {
        return hashAlg;
    }

    public void setHashAlg(String hashAlg) {
        this.hashAlg = hashAlg;
    }

    /**
     * Unlike the other strings here, sealImage defaults to null rather than "", so callers must
     * allow for a null image.
     */
    public String getSealImage() {
        return sealImage;
    }

	public void setSealImage(String sealImage) {
        this.sealImage = sealImage;
    }

    public String getDisplaySize() {
        return displaySize;
    }

    public void setDisplaySize(String displaySize) {
        this.displaySize = displaySize;
    }
    
    /**
     * Encrypts the current sealPerson on every call; the result is not cached and the field itself
     * is not changed.
     */
    public String getEncryptoSealPerson() throws Exception{
        return  PwdEncryptUtil.encrypto(sealPerson);
    }
    
    /**
     * Every Exception from decrypto is caught, so the caller gets the stored sealPerson instead of
     * an error whenever decryption fails, and no checked exception can actually leave this method.
     */
    public String getDecryptoSealPerson() throws Exception{
        try {
             return  PwdEncryptUtil.decrypto(sealPerson);           
        } catch (Exception e) {
            return  sealPerson;
        }
        
    }
}
