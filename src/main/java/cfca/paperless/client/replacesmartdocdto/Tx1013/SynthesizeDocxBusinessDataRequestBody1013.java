package cfca.paperless.client.replacesmartdocdto.Tx1013;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 填充word
 */
public class SynthesizeDocxBusinessDataRequestBody1013 {
    @NotBlank
    @Size(max = 1)
    private String inputType = "";
    private String inputSource = "";
    /**
     * At most 256 characters.
     */
    @Size(max = 256)
    private String outputFilepath = "";
    private byte[] docxData = null;
    /**
     * Starts as an empty FieldsInfo1013, so getFieldsInfo is non-null unless setFieldsInfo(null)
     * is called.
     */
    private FieldsInfo1013 fieldsInfo = new FieldsInfo1013();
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

    public FieldsInfo1013 getFieldsInfo() {
        return fieldsInfo;
    }

    public void setFieldsInfo(FieldsInfo1013 fieldsInfo) {
        this.fieldsInfo = fieldsInfo;
    }
}
