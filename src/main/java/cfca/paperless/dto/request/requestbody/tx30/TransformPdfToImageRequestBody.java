/*
 * Holds the input for rendering a PDF page as an image. inputType selects a path or raw bytes, and
 * the path, the bytes and an optional digest travel alongside it. pageNo names the page. toString
 * prints the PDF only as its byte count.
 */
package cfca.paperless.dto.request.requestbody.tx30;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * PDF转换为图片的请求体
 */
public class TransformPdfToImageRequestBody {

    /** 输入类型，1：文件路径，2：文件字节数据 **/
    @NotBlank
    @Size(max = 1)
    private String inputType = "";

    /** 输入来源，输入类型为1时的文件路径 **/
    private String inputSource = "";

    /** PDF文件字节数据 **/
    private byte[] pdfData = null;

    /** PDF文件摘要 **/
    private String pdfFileDataHash = "";

    /** 转换的页码 **/
    @NotBlank
    private String pageNo = "1";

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

    /**
     * A null array is allowed, and toString reports it as length 0.
     */
    public void setPdfData(byte[] pdfData) {
        this.pdfData = pdfData;
    }

    public String getPdfFileDataHash() {
        return pdfFileDataHash;
    }

    public void setPdfFileDataHash(String pdfFileDataHash) {
        this.pdfFileDataHash = pdfFileDataHash;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public String toString() {
        return new StringBuffer("TransformPdfToImageRequestBody")
                .append(" [inputType=").append(inputType)
                .append(", inputSource=").append(inputSource)
                .append(", pdfData.length=").append(pdfData == null ? 0 : pdfData.length)
                .append(", pdfFileDataHash=").append(pdfFileDataHash)
                .append(", pageNo=").append(pageNo)
                .append("]").toString();
    }
}
