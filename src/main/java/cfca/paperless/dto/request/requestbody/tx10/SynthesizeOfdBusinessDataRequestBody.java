/*
 * Holds the input for filling an OFD document's form fields with business data. The OFD comes from
 * a file path or from raw bytes, selected by inputType. The request also names where the filled
 * file is written, an optional digest of the OFD, and the list of field values. Only inputType and
 * outputFilepath are constrained for validation. ofdData starts null, while every other field
 * starts non-null. toString prints the OFD only as a byte count, so logs do not carry document
 * content.
 */
package cfca.paperless.dto.request.requestbody.tx10;

import cfca.paperless.dto.bean.FieldBean;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 合成OFD业务数据的请求体
 */
public class SynthesizeOfdBusinessDataRequestBody {

    /** 输入类型，1：文件路径，2：文件字节数据 **/
    @NotBlank
    @Size(max = 1)
    private String inputType = "";

    /** 输入来源，输入类型为1时的文件路径 **/
    private String inputSource = "";

    /** 输出文件路径 **/
    @Size(max = 256)
    private String outputFilepath = "";

    /** OFD文件字节数据 **/
    private byte[] ofdData = null;

    /** OFD文件摘要 **/
    private String ofdFileDataHash = "";

    /** 表单域 **/
    private List<FieldBean> fieldBeans = new ArrayList<FieldBean>();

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

    public List<FieldBean> getFieldBeans() {
        return fieldBeans;
    }

    /**
     * Stores the caller's list directly, so later changes to that list show through this request.
     */
    public void setFieldBeans(List<FieldBean> fieldBeans) {
        this.fieldBeans = fieldBeans;
    }

    @Override
    public String toString() {
        // fieldBeans is printed through List.toString, which uses each FieldBean's own toString.
        return new StringBuffer("SynthesizeOfdBusinessDataRequestBody")
                .append(" [inputType=").append(inputType)
                .append(", inputSource=").append(inputSource)
                .append(", outputFilepath=").append(outputFilepath)
                .append(", ofdData.length=").append(ofdData == null ? 0 : ofdData.length)
                .append(", ofdFileDataHash=").append(ofdFileDataHash)
                .append(", fieldBeans=").append(fieldBeans)
                .append("]").toString();
    }
}
