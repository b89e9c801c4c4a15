/*
 * Request body naming the PDFs to concatenate, as a list of PdfBean, and an output file path of at
 * most 256 characters. The list starts empty and non-null, but setPdfBeans can replace it with any
 * list, including null.
 */
package cfca.paperless.dto.request.requestbody.tx10;

import cfca.paperless.dto.bean.PdfBean;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.Size;

public class ConcatPdfListRequestBody {

    /**
     * No constraint is declared here, so validation accepts an empty list.
     */
    private List<PdfBean> pdfBeans = new ArrayList<PdfBean>();

    /**输出文件路径**/
    @Size(max = 256)
    private String outputFilepath = "";


    public List<PdfBean> getPdfBeans() {
        return pdfBeans;
    }

    public void setPdfBeans(List<PdfBean> pdfBeans) {
        this.pdfBeans = pdfBeans;
    }



    public String getOutputFilepath() {
        return outputFilepath;
    }

    public void setOutputFilepath(String outputFilepath) {
        this.outputFilepath = outputFilepath;
    }

    @Override
    public String toString() {
        // The log label is "ConcatPdfListRequest", without the Body suffix, so search logs for
        // that text rather than the class name.
        StringBuffer strBuffer = new StringBuffer("ConcatPdfListRequest");
        return strBuffer.append(" [pdfBeans=").append(pdfBeans)
                .append(", outputFilepath=").append(outputFilepath)
                .append("]")
                .toString();
    }
}
