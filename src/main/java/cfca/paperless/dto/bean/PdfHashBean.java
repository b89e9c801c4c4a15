/*
 * Carries one document's id and base64 hash to be signed, and later the base64 signature of that
 * hash. The id and the hash are required under javax.validation. The signature starts empty and is
 * optional.
 */
package cfca.paperless.dto.bean;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 一个待签PDF的摘要：文档id、摘要值，签名后带回签名值
 */
public class PdfHashBean {

    /** 文档id **/
    @NotBlank
    @Size(max = 32)
    private String pdfId = "";

    /** PDF摘要值，base64编码 **/
    @NotBlank
    private String pdfHash = "";

    /** 对摘要的签名值，base64编码 **/
    private String signature = "";

    public String getPdfId() {
        return pdfId;
    }

    /**
     * Required, with at most 32 characters.
     */
    public void setPdfId(String pdfId) {
        this.pdfId = pdfId;
    }

    public String getPdfHash() {
        return pdfHash;
    }

    public void setPdfHash(String pdfHash) {
        this.pdfHash = pdfHash;
    }

    public String getSignature() {
        return signature;
    }

    /**
     * Not validated, so a bean that is still waiting to be signed passes with an empty signature.
     */
    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Prints the id, the hash and the signature in full.
     */
    @Override
    public String toString() {
        return new StringBuffer("PdfHashBean")
                .append(" [pdfId=").append(pdfId)
                .append(", pdfHash=").append(pdfHash)
                .append(", signature=").append(signature)
                .append("]").toString();
    }
}
