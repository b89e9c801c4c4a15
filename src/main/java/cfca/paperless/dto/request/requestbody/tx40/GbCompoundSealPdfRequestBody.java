/*
 * Holds the input for a compound PDF sealing request: the PDF source as a path string or raw
 * pdfData bytes, a one-character inputType, an output path, a list of proof seal strategies, a
 * list of seal strategies and a list of extra data entries. The constraint annotations on
 * inputType, outputFilepath, bizTypeCode and verifyFlag take effect only when a Bean Validation
 * validator is run on the instance. The class itself checks nothing. Each getter returns the
 * stored reference, so callers can change the lists and the byte array in place.
 */
package cfca.paperless.dto.request.requestbody.tx40;

import cfca.paperless.client.replacesmartdocdto.Tx4202.GbProofSealStrategy4202;
import cfca.paperless.client.replacesmartdocdto.Tx4202.GbSealStrategy4202;
import cfca.paperless.dto.bean.MultiDataBean;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

public class GbCompoundSealPdfRequestBody {

    /******** pdf规则 ********/
    private String inputSource = "";

    private byte[] pdfData = null;

    @NotBlank
    @Size(max = 1)
    private String inputType = "";

    @Size(max = 256)
    private String outputFilepath = "";

    private String timestampChannel = "0";

    /** 业务类型编码 */
    @Size(max = 32)
    private String bizTypeCode = "";

    /** 生产印章策略 */
    private List<GbProofSealStrategy4202> proofSealStrategies = new ArrayList<>();

    /**
     * Starts as an empty list, so a caller that never sets it iterates over nothing.
     * setSealStrategies can still replace it with null.
     */
    private List<GbSealStrategy4202> sealStrategies = new ArrayList<>();

    /** 其它数据**/
    private List<MultiDataBean> multiDatas = new ArrayList<>();

    /**
     * Defaults to an empty string and has no constraint. No toString exists here, so nothing in
     * this class prints it.
     */
    private String pdfFileDataHash = "";

    @Size(max = 1)
    private String verifyFlag = "1";

    public String getVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(String verifyFlag) {
        this.verifyFlag = verifyFlag;
    }

    public String getPdfFileDataHash() {
        return pdfFileDataHash;
    }

    public void setPdfFileDataHash(String pdfFileDataHash) {
        this.pdfFileDataHash = pdfFileDataHash;
    }

    public String getTimestampChannel() {
        return timestampChannel;
    }

    public void setTimestampChannel(String timestampChannel) {
        this.timestampChannel = timestampChannel;
    }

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

    public String getOutputFilepath() {
        return outputFilepath;
    }

    public void setOutputFilepath(String outputFilepath) {
        this.outputFilepath = outputFilepath;
    }

    public byte[] getPdfData() {
        return pdfData;
    }

    public void setPdfData(byte[] pdfData) {
        this.pdfData = pdfData;
    }

    /**
     * Returns the live list, not a copy, so adding a strategy through it changes this request.
     */
    public List<GbProofSealStrategy4202> getProofSealStrategies() {
        return proofSealStrategies;
    }

    public void setProofSealStrategies(List<GbProofSealStrategy4202> proofSealStrategies) {
        this.proofSealStrategies = proofSealStrategies;
    }

    public List<GbSealStrategy4202> getSealStrategies() {
        return sealStrategies;
    }

    public void setSealStrategies(List<GbSealStrategy4202> sealStrategies) {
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
