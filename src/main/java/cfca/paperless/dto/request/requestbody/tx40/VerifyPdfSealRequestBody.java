/*
 * Describes a PDF whose seals are to be checked, supplied as a path in inputSource or as bytes in
 * pdfData according to inputType, plus sealVerifyType choosing how far certificates are checked.
 * inputType must be exactly one non-whitespace character. sealVerifyType defaults to "0" and is
 * held to at most one character, and a null value still passes @Size.
 */
package cfca.paperless.dto.request.requestbody.tx40;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 验证PDF文件签章的请求体
 */
public class VerifyPdfSealRequestBody {

    /** 输入类型：1-文件路径，2-文件字节数据 **/
    @NotBlank
    @Size(max = 1)
    private String inputType = "";

    /** 输入文件路径 **/
    private String inputSource = "";

    /** PDF文件字节数据 **/
    private byte[] pdfData = null;

    /** 证书验证方式：0-不验证证书，1-只验证证书，2-验证证书包括CRL **/
    @Size(max = 1)
    private String sealVerifyType = "0";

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

    public byte[] getPdfData() {
        return pdfData;
    }

    public void setPdfData(byte[] pdfData) {
        // Keeps the caller's array itself rather than a copy, so changes made to it afterwards
        // show through getPdfData.
        this.pdfData = pdfData;
    }

    public String getSealVerifyType() {
        return sealVerifyType;
    }

    public void setSealVerifyType(String sealVerifyType) {
        this.sealVerifyType = sealVerifyType;
    }

    @Override
    public String toString() {
        // Prints pdfData as its length, 0 when it is null.
        return new StringBuffer("VerifyPdfSealRequestBody")
                .append(" [inputType=").append(inputType)
                .append(", inputSource=").append(inputSource)
                .append(", pdfData.length=").append(pdfData == null ? 0 : pdfData.length)
                .append(", sealVerifyType=").append(sealVerifyType)
                .append("]").toString();
    }
}
