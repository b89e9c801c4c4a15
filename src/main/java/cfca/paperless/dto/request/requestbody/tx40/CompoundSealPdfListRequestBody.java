/*
 * Collects several PDFs as PdfBean entries, with lists of SealStrategy and ProofSealStrategy
 * entries and MultiDataBean items. Alongside them sit an output path, a timestamp channel, a
 * business type code and a verify flag. No field is @NotBlank or @NotNull, so a freshly built
 * instance already satisfies every annotation: "" fits the 256 and 32 limits, and "1" fits 1.
 * Lists start empty and are shared by reference through the accessors, and no toString is defined.
 */
package cfca.paperless.dto.request.requestbody.tx40;

import cfca.paperless.dto.bean.MultiDataBean;
import cfca.paperless.dto.bean.PdfBean;
import cfca.paperless.dto.bean.ProofSealStrategy;
import cfca.paperless.dto.bean.SealStrategy;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.Size;

/**
 * <把多个pdf单独加签策略>
 */
public class CompoundSealPdfListRequestBody {

    /**
     * pdf源文件数组
     */
    private List<PdfBean> pdfBeans = new ArrayList<>();

    /**
     * 输出路径
     */
    @Size(max = 256)
    private String outputFilepath = "";

    /**
     * 时间戳渠道
     */
    private String timestampChannel = "0";

    /**
     * 业务场景编码
     */
    @Size(max = 32)
    private String bizTypeCode = "";

    /**
     * 证明章策略，可为空
     */
    private List<ProofSealStrategy> proofSealStrategies = new ArrayList<>();

    /**
     * 印章策略
     */
    private List<SealStrategy> sealStrategies = new ArrayList<>();

    /**
     * 多数据
     */
    private List<MultiDataBean> multiDatas = new ArrayList<>();

    @Size(max = 1)
    private String verifyFlag = "1";

    public String getVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(String verifyFlag) {
        this.verifyFlag = verifyFlag;
    }

    public String getTimestampChannel() {
        return timestampChannel;
    }

    public void setTimestampChannel(String timestampChannel) {
        this.timestampChannel = timestampChannel;
    }

    /**
     * Returns the live list, so a caller may add PdfBean entries directly.
     */
    public List<PdfBean> getPdfBeans() {
        return pdfBeans;
    }

    public void setPdfBeans(List<PdfBean> pdfBeans) {
        this.pdfBeans = pdfBeans;
    }

    public String getOutputFilepath() {
        return outputFilepath;
    }

    public void setOutputFilepath(String outputFilepath) {
        this.outputFilepath = outputFilepath;
    }

    public List<ProofSealStrategy> getProofSealStrategies() {
        return proofSealStrategies;
    }

    public void setProofSealStrategies(List<ProofSealStrategy> proofSealStrategies) {
        this.proofSealStrategies = proofSealStrategies;
    }

    /**
     * A null given to setSealStrategies is kept, so this getter may then return null.
     */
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

    public String getBizTypeCode() {
        return bizTypeCode;
    }

    public void setBizTypeCode(String bizTypeCode) {
        this.bizTypeCode = bizTypeCode;
    }


}
