/*
 * Holds the input for building an OFD from several files. inputType and inputSource are both
 * required to be non-blank. The request also carries an output path, optional OFD bytes with their
 * digest, and a list of MultiDataBean entries. The list is a public field as well as being exposed
 * through its accessors, so callers can read or replace it either way. toString prints ofdData
 * only as a length and leaves out ofdFileDataHash.
 */
package cfca.paperless.dto.request.requestbody.tx10;

import cfca.paperless.dto.bean.MultiDataBean;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 多文件转换为ofd的请求体
 */
public class SynthesizeMultiData2OfdRequestBody {
    @NotBlank
    @Size(max = 1)
    private String inputType = "";
    @NotBlank
    private String inputSource = "";
    private String outputFilepath = "";
    private byte[] ofdData = null;
    // 多文件上传
    public List<MultiDataBean> multiDataBeans = new ArrayList<MultiDataBean>();

    private String ofdFileDataHash = "";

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

    public byte[] getOfdData() {
        return ofdData;
    }

    public void setOfdData(byte[] ofdData) {
        this.ofdData = ofdData;
    }

    public String getOfdFileDataHash() {
        return ofdFileDataHash;
    }

    public void setOfdFileDataHash(String ofdFileDataHash) {
        this.ofdFileDataHash = ofdFileDataHash;
    }

    public List<MultiDataBean> getMultiDataBeans() {
        return multiDataBeans;
    }

    public void setMultiDataBeans(List<MultiDataBean> multiDataBeans) {
        this.multiDataBeans = multiDataBeans;
    }

    @Override
    public String toString() {
        StringBuffer strBuffer = new StringBuffer("SynthesizeMultiDataRequest");
        // The length is computed first so that a null ofdData prints 0 instead of throwing.
        int length = this.ofdData == null ? 0 : this.ofdData.length;
        strBuffer.append(" [inputType=").append(inputType)
            .append(", inputSource=").append(inputSource)
            .append(", outputFilepath=").append(outputFilepath)
            .append(", ofdData.length=").append(length)
            .append(", multiDataBeans=").append(multiDataBeans)
            .append(", toString()=").append("]");
        return strBuffer.toString();
    }
}
