/*
 * Collects the outcome of one PDF sealing call (success flag, signature field name, signed PDF
 * bytes, an optional hash and a failure reason), filled either from a SealResultInfo or through
 * setters.
 */
package cfca.paperless.service;

import cfca.sadk.seal.base.bean.sign.SealResultInfo;

public class PaperlessSignResult{

    /**
     * Stays false until a SealResultInfo or setSignStatus sets it, so a fresh object reads as
     * failed.
     */
    private boolean signStatus = false;

    /**
     * Neither setSealResultInfo overload touches this; only setFailReason fills it.
     */
    private String failReason = null;

    private String signFieldName = null;

    private byte[] signedPDFData = null;

    private byte[] hashData = null;

    public void setSealResultInfo(SealResultInfo result, byte[] hashData){
        this.signedPDFData = result.getSignedPDFData();
        this.signFieldName = result.getSignFieldName();
        this.signStatus = result.getSignStatus();
        this.hashData = hashData;
    }

    /**
     * Unlike the two-argument overload, this leaves hashData as it was, so a hash set earlier
     * survives.
     */
    public void setSealResultInfo(SealResultInfo result){
        this.signedPDFData = result.getSignedPDFData();
        this.signFieldName = result.getSignFieldName();
        this.signStatus = result.getSignStatus();
    }

    public boolean isSignStatus(){
        return signStatus;
    }

    public void setSignStatus(boolean signStatus){
        this.signStatus = signStatus;
    }

    public String getFailReason(){
        return failReason;
    }

    public void setFailReason(String failReason){
        this.failReason = failReason;
    }

    public String getSignFieldName(){
        return signFieldName;
    }

    public void setSignFieldName(String signFieldName){
        this.signFieldName = signFieldName;
    }

    public byte[] getSignedPDFData(){
        return signedPDFData;
    }

    public void setSignedPDFData(byte[] signedPDFData){
        this.signedPDFData = signedPDFData;
    }

    public byte[] getHashData(){
        return hashData;
    }

    public void setHashData(byte[] hashData){
        this.hashData = hashData;
    }
}
