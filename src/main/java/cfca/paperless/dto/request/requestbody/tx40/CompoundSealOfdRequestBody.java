/*
 * Holds the inputs for sealing an OFD document: a source path or byte array chosen by a
 * one-character inputType, and an output path. It also carries lists of OfdSealStrategy4102 and
 * OfdProofSealStrategy4102 entries and a list of MultiDataBean items, plus a timestamp channel, a
 * hash string, a business type code, an int ofdType and a verify flag. Lists start as empty
 * ArrayLists, and the accessors hand out and replace the live references, so adding to a getter's
 * result changes the request. No toString is defined, so string conversion gives Object's
 * class-name-and-hash form and never prints ofdData.
 */
package cfca.paperless.dto.request.requestbody.tx40;

import cfca.paperless.client.replacesmartdocdto.Tx4102.OfdProofSealStrategy4102;
import cfca.paperless.client.replacesmartdocdto.Tx4102.OfdSealStrategy4102;
import cfca.paperless.dto.bean.MultiDataBean;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * No constructor is declared, so the implicit public no-argument one builds an instance holding
 * only the field defaults.
 */
public class CompoundSealOfdRequestBody {

    private String inputSource = "";

    /**
     * Null until set, and stored by reference without a copy.
     */
    private byte[] ofdData = null;

    @Size(max = 1)
    @NotBlank
    private String inputType = "";

    /**
     * Up to 256 characters; the empty default passes.
     */
    @Size(max = 256)
    private String outputFilepath = "";

    private List<OfdSealStrategy4102> ofdSealStrategies = new ArrayList<>();

    private List<OfdProofSealStrategy4102> ofdProofSealStrategies = new ArrayList<>();

    private List<MultiDataBean> multiDatas = new ArrayList<>();

    @Size(max = 1)
    private String timestampChannel = "0";

    private String ofdFileDataHash = "";

    @Size(max = 32)
    private String bizTypeCode = "";

    /**
     * Defaults to 3 and has no validation annotation, so any int is accepted.
     */
    private int ofdType = 3;

    @Size(max = 1)
    private String verifyFlag = "1";

    public String getVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(String verifyFlag) {
        this.verifyFlag = verifyFlag;
    }

    public int getOfdType() {
        return this.ofdType;
    }

    public void setOfdType(int ofdType) {
        this.ofdType = ofdType;
    }

    public String getTimestampChannel() {
        return this.timestampChannel;
    }

    public void setTimestampChannel(String timestampChannel) {
        this.timestampChannel = timestampChannel;
    }

    public String getInputType() {
        return this.inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getInputSource() {
        return this.inputSource;
    }

    public void setInputSource(String inputSource) {
        this.inputSource = inputSource;
    }

    public String getOutputFilepath() {
        return this.outputFilepath;
    }

    public void setOutputFilepath(String outputFilepath) {
        this.outputFilepath = outputFilepath;
    }

    public byte[] getOfdData() {
        return this.ofdData;
    }

    public void setOfdData(byte[] ofdData) {
        this.ofdData = ofdData;
    }

    /**
     * Returns the live list; after setOfdSealStrategies(null) this returns null.
     */
    public List<OfdSealStrategy4102> getOfdSealStrategies() {
        return this.ofdSealStrategies;
    }

    public void setOfdSealStrategies(List<OfdSealStrategy4102> ofdSealStrategies) {
        this.ofdSealStrategies = ofdSealStrategies;
    }

    public String getOfdFileDataHash() {
        return this.ofdFileDataHash;
    }

    public void setOfdFileDataHash(String ofdFileDataHash) {
        this.ofdFileDataHash = ofdFileDataHash;
    }

    public List<OfdProofSealStrategy4102> getOfdProofSealStrategies() {
        return this.ofdProofSealStrategies;
    }

    public void setOfdProofSealStrategies(List<OfdProofSealStrategy4102> ofdProofSealStrategies) {
        this.ofdProofSealStrategies = ofdProofSealStrategies;
    }

    public List<MultiDataBean> getMultiDatas() {
        return this.multiDatas;
    }

    public void setMultiDatas(List<MultiDataBean> multiDatas) {
        this.multiDatas = multiDatas;
    }

    public String getBizTypeCode() {
        return this.bizTypeCode;
    }

    public void setBizTypeCode(String bizTypeCode) {
        this.bizTypeCode = bizTypeCode;
    }

}
