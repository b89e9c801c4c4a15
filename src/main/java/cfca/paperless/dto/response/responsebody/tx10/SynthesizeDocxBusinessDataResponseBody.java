/*
 * Response body carrying the DOCX bytes produced by filling a Word document and that file's digest
 * string; the bytes start as null and the digest as empty text.
 */
package cfca.paperless.dto.response.responsebody.tx10;

/**
 * 填充word的响应体
 */
public class SynthesizeDocxBusinessDataResponseBody {

    /** 返回的DOCX文件字节数据 **/
    private byte[] docx = null;

    /** 返回的DOCX文件摘要 **/
    private String docxFileDataHash = "";

    public byte[] getDocx() {
        return docx;
    }

    public void setDocx(byte[] docx) {
        this.docx = docx;
    }

    public String getDocxFileDataHash() {
        return docxFileDataHash;
    }

    public void setDocxFileDataHash(String docxFileDataHash) {
        this.docxFileDataHash = docxFileDataHash;
    }

    @Override
    public String toString() {
        // Prints the byte length rather than the bytes, with null shown as 0; the digest prints as
        // empty until set.
        return new StringBuffer("SynthesizeDocxBusinessDataResponseBody")
                .append(" [docx.length=").append(docx == null ? 0 : docx.length)
                .append(", docxFileDataHash=").append(docxFileDataHash)
                .append("]").toString();
    }
}
