/*
 * Holds the settings shared by OFD sealing requests: key and hash algorithm names, display size, a
 * seal type that chooses between coordinate placement (lx, ly, page) and keyword placement
 * (keyword, keyword index, offsets, page), and an optional list of SignLocation entries. Every
 * value is kept as the string it was given. Nothing here checks that the placement fields match
 * the chosen sealType; that check is left to whatever reads the object. OfdSealStrategy4101
 * extends this class and fills these fields through its helper methods.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4101;

import cfca.paperless.dto.bean.SignLocation;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * Ofd 签章基础策略
 */
public class OfdBaseStrategy4101 {

    /** 签名算法,默认RSA*/
    private String keyAlg = "RSA";
    
    /** 印章类型：2为坐标签章，3为关键字签章*/
    private String sealType = "";
    
    /** 客户端摘要算法*/
    @NotBlank
    @Size(max = 8)
    private String hashAlg = "";

    /** 显示尺寸*/
    @Size(max = 3)
    private String displaySize = "";
    
    /** 图片摆放的横坐标,默认 ‘0’ ：当sealType为2时有效*/
    @Size(max = 3)
    private String lx = "0";
    
    /** 图片摆放的纵坐标，默认 ‘0’*/
    @Size(max = 3)
    private String ly = "0";
    
    /** 关键字定位：当sealType为3时有效*/
    @Size(max = 20)
    private String keyword;
    
    /** X坐标偏移值， 默认为   ‘0’ ：当sealType为3时有效*/
    @Size(max = 3)
    private String offsetX = "0";
    
    /** Y坐标偏移值， 默认为  ‘0’ ：当sealType为3时有效*/
    @Size(max = 3)
    private String offsetY = "0";
    
    /** 关键字索引号，默认为0*/
    private String keywordIndex = "0";
    
    /** 页码：当sealType为2,3时有效*/
    @Size(max = 6)
    private String pageNo = "0";
    
    /**
     * No default, so this stays null until set; the getter hands back the same list, and later
     * changes made by the caller show up here.
     */
    private List<SignLocation> signLocationList;

    /**
     * sealType starts empty, so neither coordinate ("2") nor keyword ("3") placement is chosen
     * until a caller sets it directly or through the subclass helpers.
     */
    public String getSealType() {
        return sealType;
    }

    public void setSealType(String sealType) {
        this.sealType = sealType;
    }

    public String getHashAlg() {
        return hashAlg;
    }

    public void setHashAlg(String hashAlg) {
        this.hashAlg = hashAlg;
    }

    public String getDisplaySize() {
        return displaySize;
    }

    public void setDisplaySize(String displaySize) {
        this.displaySize = displaySize;
    }

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public String getLy() {
        return ly;
    }

    public void setLy(String ly) {
        this.ly = ly;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(String offsetX) {
        this.offsetX = offsetX;
    }

    public String getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(String offsetY) {
        this.offsetY = offsetY;
    }

    public List<SignLocation> getSignLocationList() {
        return signLocationList;
    }

    public void setSignLocationList(List<SignLocation> signLocationList) {
        this.signLocationList = signLocationList;
    }

    /**
     * keyAlg defaults to "RSA" and carries no validation annotations, so any string is accepted.
     */
    public String getKeyAlg() {
        return keyAlg;
    }

    public void setKeyAlg(String keyAlg) {
        this.keyAlg = keyAlg;
    }

    /**
     * Defaults to "0" and has no length limit, unlike the other numeric-looking fields.
     */
    public String getKeywordIndex() {
        return keywordIndex;
    }

    public void setKeywordIndex(String keywordIndex) {
        this.keywordIndex = keywordIndex;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

}
