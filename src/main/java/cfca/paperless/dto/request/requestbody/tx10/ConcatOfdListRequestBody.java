/*
 * Request body listing the documents to merge and the file path to write. No constraint is
 * declared on the list, so an empty list passes validation.
 */
package cfca.paperless.dto.request.requestbody.tx10;

import cfca.paperless.dto.bean.PdfBean;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.Size;

/**
 * 合并OFD文件列表的请求体
 */
public class ConcatOfdListRequestBody {

    /** 待合并的OFD文件，pdfData中为OFD字节数据 **/
    private List<PdfBean> ofdBeans = new ArrayList<PdfBean>();

    /** 输出文件路径 **/
    @Size(max = 256)
    private String outputFilepath = "";

    public List<PdfBean> getOfdBeans() {
        return ofdBeans;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through this request. A
     * null list is also accepted.
     */
    public void setOfdBeans(List<PdfBean> ofdBeans) {
        this.ofdBeans = ofdBeans;
    }

    public String getOutputFilepath() {
        return outputFilepath;
    }

    public void setOutputFilepath(String outputFilepath) {
        this.outputFilepath = outputFilepath;
    }

    @Override
    public String toString() {
        // Prints the list through List.toString, which calls each PdfBean's own toString, so the
        // log text depends on that class.
        return new StringBuffer("ConcatOfdListRequestBody")
                .append(" [ofdBeans=").append(ofdBeans)
                .append(", outputFilepath=").append(outputFilepath)
                .append("]").toString();
    }
}
