// Stand-in for the signing library's PDF reader: holds the PDFBox document loaded from the PDF bytes.
package cfca.sadk.pdftoolkit.core.pdf;

import java.io.IOException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

public class PdfReader {

  private final PDDocument document;

  /** Loads the PDF; bytes that are not a readable PDF throw. */
  public PdfReader(byte[] pdfData) throws IOException {
    if (pdfData == null) {
      throw new IOException("pdf data is null");
    }
    this.document = Loader.loadPDF(pdfData);
  }

  public PDDocument getDocument() {
    return document;
  }
}
