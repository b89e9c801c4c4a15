/*
 * Response that returns PDF digests carrying their signature values, as a list of PdfHashBean. The
 * list starts empty, so a new response has zero entries rather than a null list.
 */
package cfca.paperless.dto.response.tx40;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.bean.PdfHashBean;

import java.util.ArrayList;
import java.util.List;

/**
 * PDF摘要签名的响应：带回签名值的摘要列表
 */
public class SignPdfHashResponse extends ResponseDto {

    /** 已签名的摘要列表 **/
    private List<PdfHashBean> pdfHashs = new ArrayList<PdfHashBean>();

    public List<PdfHashBean> getPdfHashs() {
        return pdfHashs;
    }

    /**
     * Replaces the list reference as given. Passing null makes getPdfHashs return null, and
     * toString then prints pdfHashs=null.
     */
    public void setPdfHashs(List<PdfHashBean> pdfHashs) {
        this.pdfHashs = pdfHashs;
    }

    @Override
    public String toString() {
        // The list is printed through its own toString, so each PdfHashBean appears in the form it
        // prints itself.
        return new StringBuffer("SignPdfHashResponse")
                .append(" [pdfHashs=").append(pdfHashs)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
