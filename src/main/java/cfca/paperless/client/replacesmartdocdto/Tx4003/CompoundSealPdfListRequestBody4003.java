/*
 * Carries the body of a Tx4003 request that seals a list of PDFs. It holds the PDF beans, an
 * output path, a timestamp channel, a business type code, lists of proof-seal and seal strategies,
 * multi-data beans and a verify flag. It is a plain holder with no logic. Each list starts empty
 * and its getter hands back the live list, so callers can add entries in place or swap the whole
 * list through the setter.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4003;

import cfca.paperless.dto.bean.MultiDataBean;
import cfca.paperless.dto.bean.PdfBean;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.Size;

public class CompoundSealPdfListRequestBody4003 {
    private List<PdfBean> pdfBeans = new ArrayList<>();
    /**
     * Size limits count characters and apply only when a validator runs; a null value passes a
     * Size check.
     */
    @Size(max = 256)
    private String outputFilepath = "";
    /**
     * Defaults to 0 and has no constraint on its content.
     */
    private String timestampChannel = "0";

    @Size(max = 32)
    private String bizTypeCode = "";

    private List<ProofSealStrategy4003> proofSealStrategies = new ArrayList<>();
    private List<SealStrategy4003> sealStrategies = new ArrayList<>();

    private List<MultiDataBean> multiDatas = new ArrayList<>();
    /**
     * Defaults to 1; a valid value has at most one character.
     */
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

    public List<ProofSealStrategy4003> getProofSealStrategies() {
        return proofSealStrategies;
    }

    public void setProofSealStrategies(List<ProofSealStrategy4003> proofSealStrategies) {
        this.proofSealStrategies = proofSealStrategies;
    }

    public List<SealStrategy4003> getSealStrategies() {
        return sealStrategies;
    }

    public void setSealStrategies(List<SealStrategy4003> sealStrategies) {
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
