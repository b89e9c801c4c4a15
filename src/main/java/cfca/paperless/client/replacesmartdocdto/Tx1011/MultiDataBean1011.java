/*
 * Holds one file entry for transaction 1011: a name, the file content as a string, and a hash of
 * that content. Each field is checked as not blank and starts as an empty string until a
 * constructor or setter fills it.
 */
package cfca.paperless.client.replacesmartdocdto.Tx1011;

import javax.validation.constraints.NotBlank;

public class MultiDataBean1011 {
    @NotBlank
    private String fileName = "";
    @NotBlank
    private String fileDataHash = "";
    @NotBlank
    private String fileData = "";

    public MultiDataBean1011(){

    }
    public MultiDataBean1011(String fileName, String fileDataHash){
        this.fileName = fileName;
        this.fileDataHash = fileDataHash;
    }

    public MultiDataBean1011(String fileName, String fileData, String fileDataHash){
        this.fileName = fileName;
        this.fileData = fileData;
        this.fileDataHash = fileDataHash;
    }

    public String getFileName() {
        return fileName;
    }
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
    public String getFileDataHash() {
        return fileDataHash;
    }
    public void setFileDataHash(String fileDataHash) {
        this.fileDataHash = fileDataHash;
    }
    public String getFileData() {
        return fileData;
    }
    public void setFileData(String fileData) {
        this.fileData = fileData;
    }

}
