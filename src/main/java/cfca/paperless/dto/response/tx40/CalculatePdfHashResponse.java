/*
 * Returns the id and the base64 digest of a PDF document prepared for signing. Per the field
 * comment, the id is sent back when the outer signature is synthesized. Both values default to
 * empty strings, not null.
 */
package cfca.paperless.dto.response.tx40;

import cfca.paperless.dto.ResponseDto;

/**
 * 计算待签PDF文档摘要的响应
 */
public class CalculatePdfHashResponse extends ResponseDto {

    /** 文档id，合成外部签名时使用 **/
    private String pdfId = "";

    /** PDF文档摘要，base64编码 **/
    private String pdfHash = "";

    public String getPdfId() {
        return pdfId;
    }

    public void setPdfId(String pdfId) {
        this.pdfId = pdfId;
    }

    public String getPdfHash() {
        return pdfHash;
    }

    public void setPdfHash(String pdfHash) {
        this.pdfHash = pdfHash;
    }

    @Override
    public String toString() {
        // Both strings are printed in full, and StringBuffer.append turns a null value into
        // "null". The inherited ResponseDto text is appended last.
        return new StringBuffer("CalculatePdfHashResponse")
                .append(" [pdfId=").append(pdfId)
                .append(", pdfHash=").append(pdfHash)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
