/*
 * Holds the input for filling a Word document with field values. The source document is given as a
 * path or as bytes, according to inputType. The request also carries the output path, a digest of
 * the document, and a FieldsInfo holding the values. Only inputType and outputFilepath carry
 * validation constraints. The class does not override toString, so logging it prints Object's
 * default class name and hash code.
 */
package cfca.paperless.dto.request.requestbody.tx10;

import cfca.sadk.office.word.field.FieldsInfo;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 填充word
 */
public class SynthesizeDocxBusinessDataRequestBody {
    @NotBlank
    @Size(max = 1)
    private String inputType = "";
    private String inputSource = "";
    @Size(max = 256)
    private String outputFilepath = "";
    /**
     * Starts null and stays null unless setDocxData is called.
     */
    private byte[] docxData = null;
    /**
     * Starts as an empty FieldsInfo, so getFieldsInfo is non-null unless setFieldsInfo(null)
     * is called.
     */
    private FieldsInfo fieldsInfo = new FieldsInfo();
    private String docxFileDataHash = "";

    public String getDocxFileDataHash() {
        return docxFileDataHash;
    }

    public void setDocxFileDataHash(String docxFileDataHash) {
        this.docxFileDataHash = docxFileDataHash;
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

    public byte[] getDocxData() {
        return docxData;
    }

    public void setDocxData(byte[] docxData) {
        this.docxData = docxData;
    }

    public FieldsInfo getFieldsInfo() {
        return fieldsInfo;
    }

    public void setFieldsInfo(FieldsInfo fieldsInfo) {
        this.fieldsInfo = fieldsInfo;
    }
}
