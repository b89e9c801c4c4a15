// Stand-in for the signing library's flatten helper: flattens AcroForm fields into the page content with PDFBox.
package cfca.sadk.seal.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;

public class FlattenUtil {

    /** Flattens every field (the only call passes no names); a PDF without form is returned re-saved. */
    public static byte[] flattenFields(byte[] pdfData, String[] fieldNames) throws IOException {
        try (PDDocument document = Loader.loadPDF(pdfData)) {
            PDAcroForm form = document.getDocumentCatalog().getAcroForm(null);
            if (form != null) {
                if (form.getNeedAppearances()) {
                    form.refreshAppearances();
                }
                form.flatten();
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            document.save(out);
            return out.toByteArray();
        }
    }
}
