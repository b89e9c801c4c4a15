/*
 * Holds the output of the synthesize-and-compound-seal step: the final PDF bytes and their digest
 * string. The setters keep the caller's array reference, since Java assignment does not copy
 * arrays.
 */
package cfca.paperless.dto.response.responsebody.tx80;

/**
 * 合成并压盖PDF文件的响应体
 */
public class SynthesizeAndCompoundSealPdfResponseBody {

    /** 返回的PDF文件字节数据 **/
    private byte[] pdf = null;

    /** 返回的PDF文件摘要 **/
    private String pdfFileDataHash = "";

    public byte[] getPdf() {
        return pdf;
    }

    public void setPdf(byte[] pdf) {
        this.pdf = pdf;
    }

    public String getPdfFileDataHash() {
        return pdfFileDataHash;
    }

    public void setPdfFileDataHash(String pdfFileDataHash) {
        this.pdfFileDataHash = pdfFileDataHash;
    }

    @Override
    public String toString() {
        // The null check avoids a NullPointerException when the body is logged before setPdf has
        // been called. In that case the length is reported as 0.
        return new StringBuffer("SynthesizeAndCompoundSealPdfResponseBody")
                .append(" [pdf.length=").append(pdf == null ? 0 : pdf.length)
                .append(", pdfFileDataHash=").append(pdfFileDataHash)
                .append("]").toString();
    }
}
