// Stand-in for the signing library's PDF merge helper: joins PDF files in list order with PDFBox's PDFMergerUtility.
package cfca.sadk.seal.util;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import org.apache.pdfbox.io.IOUtils;
import org.apache.pdfbox.multipdf.PDFMergerUtility;

public class PDFMergeUtil {

    /** Each map names one input file under "srcInputFilePath"; the merged PDF is written to out. */
    public static void mergeMultiPDF(List<Map<String, Object>> pdfList, OutputStream out) throws IOException {
        PDFMergerUtility merger = new PDFMergerUtility();
        for (Map<String, Object> pdf : pdfList) {
            Object path = pdf.get("srcInputFilePath");
            if (path == null) {
                throw new IOException("srcInputFilePath is null");
            }
            merger.addSource(new File(path.toString()));
        }
        merger.setDestinationStream(out);
        merger.mergeDocuments(IOUtils.createMemoryOnlyStreamCache());
    }
}
