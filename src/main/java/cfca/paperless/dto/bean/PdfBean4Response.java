/*
 * Returns one PDF as a hash string and a byte array, with a toString that shows the hash and the
 * length of the array.
 */
package cfca.paperless.dto.bean;

/**
 * 返回的一个PDF文件：文件摘要与文件字节数据
 */
public class PdfBean4Response {

    /** 返回的PDF文件摘要 **/
    private String pdfFileDataHash = "";

    /** 返回的PDF文件字节数据 **/
    private byte[] pdf = null;

    public String getPdfFileDataHash() {
        return pdfFileDataHash;
    }

    public void setPdfFileDataHash(String pdfFileDataHash) {
        this.pdfFileDataHash = pdfFileDataHash;
    }

    public byte[] getPdf() {
        return pdf;
    }

    public void setPdf(byte[] pdf) {
        this.pdf = pdf;
    }

    /**
     * A null pdf is shown as length 0, and the bytes themselves are never printed.
     */
    @Override
    public String toString() {
        return new StringBuffer("PdfBean4Response")
                .append(" [pdfFileDataHash=").append(pdfFileDataHash)
                .append(", pdf.length=").append(pdf == null ? 0 : pdf.length)
                .append("]").toString();
    }
}
