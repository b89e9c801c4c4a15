/*
 * Gathers the input for filling a PDF with data and sealing it, in a form whose strategy lists
 * hold GbProofSealStrategy8201 and GbSealStrategy8201 items. The PDF comes as a path in
 * inputSource or as bytes in pdfData, with inputType as the switch. Every list starts empty rather
 * than null, and inputType is the only @NotBlank field, so a fresh instance fails validation on
 * that field alone. No toString is declared, so printing an instance gives Object's default text.
 */
package cfca.paperless.dto.request.requestbody.tx80;

import cfca.paperless.client.replacesmartdocdto.Tx8201.GbProofSealStrategy8201;
import cfca.paperless.client.replacesmartdocdto.Tx8201.GbSealStrategy8201;
import cfca.paperless.dto.bean.FieldBean;
import cfca.paperless.dto.bean.ImageInfoBean;
import cfca.paperless.dto.bean.MultiDataBean;
import cfca.paperless.dto.bean.TextBean;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 8201接口Dto通用请求Dto：Body
 * 
 * 
 */
public class GbSynthesizeAndCompoundSealPdfRequestBody {
    // 输入类型
    @NotBlank
    @Size(max = 1)
    private String inputType = "";
    // 输入源
    private String inputSource = "";
    // 签署文件路径
    @Size(max = 256)
    private String outputFilepath = "";
    // 业务类型
    @Size(max = 32)
    private String bizTypeCode = "";
    // PDF字节数组
    private byte[] pdfData = null;
    // 部分扁平化标识
    private String partialFlattening = "0";
    // 是否保留合成后的PDF文件标识
    @Size(max = 1)
    private String reserveSynthesizedFile = "0";
    // 合成后的PDF文件输出路径
    @Size(max = 256)
    private String outputFilepathForSynthesized = "";
    // domain对象
    public List<FieldBean> fieldBeans = new ArrayList<FieldBean>();
    /**
     * fieldBeans, textBeans and imageBeans are public, so they can be read or reassigned directly
     * as well as through their accessors; both ways reach the same list.
     */
    public List<TextBean> textBeans = new ArrayList<TextBean>();
    public List<ImageInfoBean> imageBeans = new ArrayList<ImageInfoBean>();
    // 时间戳通道标识
    @Size(max = 1)
    private String timestampChannel = "0";
    // 证书签章策略
    private List<GbProofSealStrategy8201> proofSealStrategies = new ArrayList<GbProofSealStrategy8201>();
    // 私人图片章签章策略
    private List<GbSealStrategy8201> sealStrategies = new ArrayList<GbSealStrategy8201>();
    /**
     * Starts as an empty list, so callers can add to getMultiDatas() at once; passing null to
     * setMultiDatas replaces it with null.
     */
    private List<MultiDataBean> multiDatas = new ArrayList<MultiDataBean>();
    // 计算好的待签名原文摘要值
    private String pdfFileDataHash = "";
    // 文档校验标识
    @Size(max = 1)
    private String verifyFlag = "1";

    public String getVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(String verifyFlag) {
        this.verifyFlag = verifyFlag;
    }

    /**
     * pdfFileDataHash holds a precomputed digest as text. It is empty by default and has no
     * constraint, so an empty value passes validation.
     */
    public String getPdfFileDataHash() {
        return pdfFileDataHash;
    }

    public void setPdfFileDataHash(String pdfFileDataHash) {
        this.pdfFileDataHash = pdfFileDataHash;
    }

    /**
     * Returns the raw flag; choosing between inputSource and pdfData on its basis is left to
     * whoever reads this body.
     */
    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getInputSource() {
        return inputSource;
    }

    public void setInputSource(String inputSource) {
        this.inputSource = inputSource;
    }

    /**
     * outputFilepath may be empty but must not exceed 256 characters once validated.
     */
    public String getOutputFilepath() {
        return outputFilepath;
    }

    public void setOutputFilepath(String outputFilepath) {
        this.outputFilepath = outputFilepath;
    }

    public byte[] getPdfData() {
        return pdfData;
    }

    /**
     * Stores the caller's array itself, not a copy, so later writes to it show through getPdfData.
     */
    public void setPdfData(byte[] pdfData) {
        this.pdfData = pdfData;
    }

    public String getPartialFlattening() {
        return partialFlattening;
    }

    public void setPartialFlattening(String partialFlattening) {
        this.partialFlattening = partialFlattening;
    }


    public List<FieldBean> getFieldBeans() {
        return fieldBeans;
    }

    public void setFieldBeans(List<FieldBean> fieldBeans) {
        this.fieldBeans = fieldBeans;
    }

    public List<TextBean> getTextBeans() {
        return textBeans;
    }

    public void setTextBeans(List<TextBean> textBeans) {
        this.textBeans = textBeans;
    }

    public List<ImageInfoBean> getImageBeans() {
        return imageBeans;
    }

    public void setImageBeans(List<ImageInfoBean> imageBeans) {
        this.imageBeans = imageBeans;
    }

    /**
     * Defaults to "0". The synthesized file's path, if any, goes in outputFilepathForSynthesized,
     * which is capped at 256 characters.
     */
    public String getReserveSynthesizedFile() {
        return reserveSynthesizedFile;
    }

    public void setReserveSynthesizedFile(String reserveSynthesizedFile) {
        this.reserveSynthesizedFile = reserveSynthesizedFile;
    }

    public String getTimestampChannel() {
        return timestampChannel;
    }

    public void setTimestampChannel(String timestampChannel) {
        this.timestampChannel = timestampChannel;
    }

    /**
     * Hands back the live list, so adding to it changes this body.
     */
    public List<GbProofSealStrategy8201> getProofSealStrategies() {
        return proofSealStrategies;
    }

    public void setProofSealStrategies(List<GbProofSealStrategy8201> proofSealStrategies) {
        this.proofSealStrategies = proofSealStrategies;
    }

    public List<GbSealStrategy8201> getSealStrategies() {
        return sealStrategies;
    }

    public void setSealStrategies(List<GbSealStrategy8201> sealStrategies) {
        this.sealStrategies = sealStrategies;
    }

    public List<MultiDataBean> getMultiDatas() {
        return multiDatas;
    }

    public void setMultiDatas(List<MultiDataBean> multiDatas) {
        this.multiDatas = multiDatas;
    }

    public String getOutputFilepathForSynthesized() {
        return outputFilepathForSynthesized;
    }

    public void setOutputFilepathForSynthesized(String outputFilepathForSynthesized) {
        this.outputFilepathForSynthesized = outputFilepathForSynthesized;
    }

    public String getBizTypeCode() {
        return bizTypeCode;
    }

    public void setBizTypeCode(String bizTypeCode) {
        this.bizTypeCode = bizTypeCode;
    }
}
