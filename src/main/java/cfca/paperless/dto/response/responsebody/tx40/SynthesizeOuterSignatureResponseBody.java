/*
 * Holds the result of synthesizing an outer signature: the produced PDF bytes and a digest string
 * for that PDF. Both are plain mutable fields, and the setters store the given values without
 * checking them.
 */
package cfca.paperless.dto.response.responsebody.tx40;

/**
 * 合成外部签名的响应体
 */
public class SynthesizeOuterSignatureResponseBody {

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
        // Only the byte count of the PDF is printed, never its content. A null array prints as
        // pdf.length=0, so an unset body cannot be told apart from an empty one in the log.
        return new StringBuffer("SynthesizeOuterSignatureResponseBody")
                .append(" [pdf.length=").append(pdf == null ? 0 : pdf.length)
                .append(", pdfFileDataHash=").append(pdfFileDataHash)
                .append("]").toString();
    }
}
