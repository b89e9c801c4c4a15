package cfca.paperless.client.replacesmartdocdto.Tx1005;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.Size;

public class ConcatPdfListRequestBody1005 {

    /**
     * Starts as an empty list, so beans can be appended without calling the setter.
     */
    private List<PdfBean1005> pdfBeans = new ArrayList<PdfBean1005>();

    /**输出文件路径**/
    @Size(max = 256)
    private String outputFilepath = "";


    public List<PdfBean1005> getPdfBeans() {
        return pdfBeans;
    }

    public void setPdfBeans(List<PdfBean1005> pdfBeans) {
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
        StringBuffer strBuffer = new StringBuffer("ConcatPdfListRequest");
        return strBuffer.append(" [pdfBeans=").append(pdfBeans)
                .append(", outputFilepath=").append(outputFilepath)
                .append("]")
                .toString();
    }
}
