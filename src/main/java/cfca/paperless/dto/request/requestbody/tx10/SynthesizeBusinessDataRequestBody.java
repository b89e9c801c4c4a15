/*
 * Holds the input for filling a PDF with business data. The source PDF is given as a path or as
 * raw bytes, chosen by inputType. Alongside it come the output path, an optional digest of the
 * PDF, a partial-flattening flag, and three lists: form-field values, text items and images to
 * place. Every list starts empty and every string non-null, so a client may send only the parts it
 * needs; only pdfData starts null. Validation constrains only inputType and outputFilepath.
 * toString lists every field but prints pdfData only as its length, keeping document bytes out of
 * logs.
 */
package cfca.paperless.dto.request.requestbody.tx10;

import cfca.paperless.dto.bean.FieldBean;
import cfca.paperless.dto.bean.ImageInfoBean;
import cfca.paperless.dto.bean.TextBean;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 合成业务数据的请求体
 */
public class SynthesizeBusinessDataRequestBody {

    /** 输入类型，1：文件路径，2：文件字节数据 **/
    @NotBlank
    @Size(max = 1)
    private String inputType = "";

    /** 输入来源，输入类型为1时的文件路径 **/
    private String inputSource = "";

    /** 输出文件路径 **/
    @Size(max = 256)
    private String outputFilepath = "";

    /** PDF文件字节数据 **/
    private byte[] pdfData = null;

    /** PDF文件摘要 **/
    private String pdfFileDataHash = "";

    /** 部分扁平化标识 **/
    private String partialFlattening = "0";

    /** 表单域 **/
    private List<FieldBean> fieldBeans = new ArrayList<FieldBean>();

    /** 文本 **/
    private List<TextBean> textBeans = new ArrayList<TextBean>();

    /** 图片 **/
    private List<ImageInfoBean> imageBeans = new ArrayList<ImageInfoBean>();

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

    /**
     * pdfData may stay null when the input is a file path, and toString handles that case.
     */
    public void setPdfData(byte[] pdfData) {
        this.pdfData = pdfData;
    }

    public String getPdfFileDataHash() {
        return pdfFileDataHash;
    }

    public void setPdfFileDataHash(String pdfFileDataHash) {
        this.pdfFileDataHash = pdfFileDataHash;
    }

    public String getPartialFlattening() {
        return partialFlattening;
    }

    /**
     * The flag is kept as text with a default of "0", not as a boolean, so any check on it must
     * compare string values.
     */
    public void setPartialFlattening(String partialFlattening) {
        this.partialFlattening = partialFlattening;
    }

    public List<FieldBean> getFieldBeans() {
        return fieldBeans;
    }

    /**
     * Each list setter stores the given list itself. A null list is accepted, and toString then
     * prints "null" for it.
     */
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

    @Override
    public String toString() {
        // Lists are printed through their own toString, so the output grows with the number of
        // field, text and image beans.
        return new StringBuffer("SynthesizeBusinessDataRequestBody")
                .append(" [inputType=").append(inputType)
                .append(", inputSource=").append(inputSource)
                .append(", outputFilepath=").append(outputFilepath)
                .append(", pdfData.length=").append(pdfData == null ? 0 : pdfData.length)
                .append(", pdfFileDataHash=").append(pdfFileDataHash)
                .append(", partialFlattening=").append(partialFlattening)
                .append(", fieldBeans=").append(fieldBeans)
                .append(", textBeans=").append(textBeans)
                .append(", imageBeans=").append(imageBeans)
                .append("]").toString();
    }
}
