/*
 * Response body holding a list of PdfBean4Response results; the list starts as an empty ArrayList
 * rather than null.
 */
package cfca.paperless.dto.response.responsebody.tx40;

import cfca.paperless.dto.bean.PdfBean4Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量PDF文件复合签章的响应体
 */
public class CompoundSealPdfListResponseBody {

    /** 返回的PDF文件列表 **/
    private List<PdfBean4Response> pdfBeans = new ArrayList<PdfBean4Response>();

    public List<PdfBean4Response> getPdfBeans() {
        return pdfBeans;
    }

    /**
     * Keeps the caller's list reference as given; passing null makes getPdfBeans return null.
     */
    public void setPdfBeans(List<PdfBean4Response> pdfBeans) {
        this.pdfBeans = pdfBeans;
    }

    @Override
    public String toString() {
        return new StringBuffer("CompoundSealPdfListResponseBody")
                .append(" [pdfBeans=").append(pdfBeans)
                .append("]").toString();
    }
}
