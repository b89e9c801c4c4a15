/*
 * Carries a PDF file name and a file hash as two mutable strings. Both start empty, which
 * @NotBlank rejects, so validation passes only once each is set.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4013;

import javax.validation.constraints.NotBlank;

public class MultiDataBean4013 {

    @NotBlank
    //pdf文件名
    private String fileName = "";

    @NotBlank
    //pdf添加的批次用户文件hash
    private String fileDataHash = "";


    public MultiDataBean4013() {
    }

    /**
     * Stores both arguments as given without checks, so null or blank values show up only when the
     * bean is validated.
     */
    public MultiDataBean4013(String fileName, String fileDataHash) {
        this.fileName = fileName;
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

}
