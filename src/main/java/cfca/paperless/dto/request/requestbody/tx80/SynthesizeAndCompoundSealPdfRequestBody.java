/*
 * Collects the input for filling a PDF with form fields, text and images and then applying
 * certificate seals and image seals to it, with separate ProofSealStrategy and SealStrategy lists
 * for the two kinds. The PDF arrives as a path in inputSource or as bytes in pdfData, picked by
 * inputType. Every list starts empty rather than null, and inputType is the only @NotBlank field,
 * so a fresh instance fails validation on that field alone. The other strings are either
 * unconstrained or only length-capped.
 */
package cfca.paperless.dto.request.requestbody.tx80;

import cfca.paperless.dto.bean.FieldBean;
import cfca.paperless.dto.bean.ImageInfoBean;
import cfca.paperless.dto.bean.MultiDataBean;
import cfca.paperless.dto.bean.ProofSealStrategy;
import cfca.paperless.dto.bean.SealStrategy;
import cfca.paperless.dto.bean.TextBean;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 合成并压盖PDF文件的请求体
 */
public class SynthesizeAndCompoundSealPdfRequestBody {

    /** 输入类型，1：文件路径，2：文件字节数据 **/
    @NotBlank
    @Size(max = 1)
    private String inputType = "";

    /** 输入来源，输入类型为1时的文件路径 **/
    private String inputSource = "";

    /** 输出文件路径 **/
    @Size(max = 256)
    private String outputFilepath = "";

    /** 业务类型 **/
    @Size(max = 32)
    private String bizTypeCode = "";

    /** PDF文件字节数据 **/
    private byte[] pdfData = null;

    /** 部分扁平化标识 **/
    private String partialFlattening = "0";

    /** 是否保留合成后的PDF文件标识 **/
    @Size(max = 1)
    private String reserveSynthesizedFile = "0";

    /** 合成后的PDF文件输出路径 **/
    @Size(max = 256)
    private String outputFilepathForSynthesized = "";

    /** 表单域 **/
    private List<FieldBean> fieldBeans = new ArrayList<FieldBean>();

    /** 文本 **/
    private List<TextBean> textBeans = new ArrayList<TextBean>();

    /** 图片 **/
    private List<ImageInfoBean> imageBeans = new ArrayList<ImageInfoBean>();

    /** 时间戳通道标识 **/
    @Size(max = 1)
    private String timestampChannel = "0";

    /** 证书签章策略 **/
    private List<ProofSealStrategy> proofSealStrategies = new ArrayList<ProofSealStrategy>();

    /** 图片章签章策略 **/
    private List<SealStrategy> sealStrategies = new ArrayList<SealStrategy>();

    /** 多媒体数据 **/
    private List<MultiDataBean> multiDatas = new ArrayList<MultiDataBean>();

    /** PDF文件摘要 **/
    private String pdfFileDataHash = "";

    /** 文档校验标识 **/
    @Size(max = 1)
    private String verifyFlag = "1";

    /**
     * Holds the raw flag; this class does not check it against which of inputSource or pdfData is
     * set.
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
     * outputFilepath may stay empty; validation only caps it at 256 characters.
     */
    public String getOutputFilepath() {
        return outputFilepath;
    }

    public void setOutputFilepath(String outputFilepath) {
        this.outputFilepath = outputFilepath;
    }

    /**
     * bizTypeCode is free text of up to 32 characters.
     */
    public String getBizTypeCode() {
        return bizTypeCode;
    }

    public void setBizTypeCode(String bizTypeCode) {
        this.bizTypeCode = bizTypeCode;
    }

    public byte[] getPdfData() {
        return pdfData;
    }

    /**
     * Keeps the caller's array itself, so later writes to it are seen here and in the length that
     * toString reports.
     */
    public void setPdfData(byte[] pdfData) {
        this.pdfData = pdfData;
    }

    /**
     * partialFlattening defaults to "0" and carries no length cap, unlike the one-character flags
     * around it.
     */
    public String getPartialFlattening() {
        return partialFlattening;
    }

    public void setPartialFlattening(String partialFlattening) {
        this.partialFlattening = partialFlattening;
    }

    /**
     * Defaults to "0". The path that goes with it, outputFilepathForSynthesized, is capped at 256
     * characters.
     */
    public String getReserveSynthesizedFile() {
        return reserveSynthesizedFile;
    }

    public void setReserveSynthesizedFile(String reserveSynthesizedFile) {
        this.reserveSynthesizedFile = reserveSynthesizedFile;
    }

    public String getOutputFilepathForSynthesized() {
        return outputFilepathForSynthesized;
    }

    public void setOutputFilepathForSynthesized(String outputFilepathForSynthesized) {
        this.outputFilepathForSynthesized = outputFilepathForSynthesized;
    }

    /**
     * Returns the list itself, so callers can add fields in place; passing null to setFieldBeans
     * replaces the empty default with null.
     */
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
     * timestampChannel defaults to "0" and is capped at one character.
     */
    public String getTimestampChannel() {
        return timestampChannel;
    }

    public void setTimestampChannel(String timestampChannel) {
        this.timestampChannel = timestampChannel;
    }

    /**
     * Proof seal strategies and image seal strategies are kept in separate lists, each empty until
     * filled.
     */
    public List<ProofSealStrategy> getProofSealStrategies() {
        return proofSealStrategies;
    }

    public void setProofSealStrategies(List<ProofSealStrategy> proofSealStrategies) {
        this.proofSealStrategies = proofSealStrategies;
    }

    public List<SealStrategy> getSealStrategies() {
        return sealStrategies;
    }

    public void setSealStrategies(List<SealStrategy> sealStrategies) {
        this.sealStrategies = sealStrategies;
    }

    public List<MultiDataBean> getMultiDatas() {
        return multiDatas;
    }

    public void setMultiDatas(List<MultiDataBean> multiDatas) {
        this.multiDatas = multiDatas;
    }

    /**
     * pdfFileDataHash is empty by default and has no constraint, so validation accepts a body
     * without a digest.
     */
    public String getPdfFileDataHash() {
        return pdfFileDataHash;
    }

    public void setPdfFileDataHash(String pdfFileDataHash) {
        this.pdfFileDataHash = pdfFileDataHash;
    }

    public String getVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(String verifyFlag) {
        this.verifyFlag = verifyFlag;
    }

    @Override
    public String toString() {
        // Prints every field. pdfData appears only as its length, 0 for both null and empty, while
        // each list is printed through its own toString, so large lists produce long output.
        return new StringBuffer("SynthesizeAndCompoundSealPdfRequestBody")
                .append(" [inputType=").append(inputType)
                .append(", inputSource=").append(inputSource)
                .append(", outputFilepath=").append(outputFilepath)
                .append(", bizTypeCode=").append(bizTypeCode)
                .append(", pdfData.length=").append(pdfData == null ? 0 : pdfData.length)
                .append(", partialFlattening=").append(partialFlattening)
                .append(", reserveSynthesizedFile=").append(reserveSynthesizedFile)
                .append(", outputFilepathForSynthesized=").append(outputFilepathForSynthesized)
                .append(", fieldBeans=").append(fieldBeans)
                .append(", textBeans=").append(textBeans)
                .append(", imageBeans=").append(imageBeans)
                .append(", timestampChannel=").append(timestampChannel)
                .append(", proofSealStrategies=").append(proofSealStrategies)
                .append(", sealStrategies=").append(sealStrategies)
                .append(", multiDatas=").append(multiDatas)
                .append(", pdfFileDataHash=").append(pdfFileDataHash)
                .append(", verifyFlag=").append(verifyFlag)
                .append("]").toString();
    }
}
