// Stand-in for the signing library's PDF font: a TrueType font (first member of a collection) drawn as a PDFBox
// Type0 font with Identity-H encoding and embedded subset, or a Standard 14 font.
package cfca.sadk.pdftoolkit.core.font;

import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

import cfca.sadk.pdftoolkit.rw.font.FontProgram;

public class PdfFont {

    private byte[] fontBytes;
    private Standard14Fonts.FontName standardFont;
    /** One loaded font per document */
    private final Map<PDDocument, PDFont> loaded = new WeakHashMap<PDDocument, PDFont>();

    public PdfFont(byte[] fontBytes) {
        this.fontBytes = fontBytes;
    }

    public PdfFont(Standard14Fonts.FontName standardFont) {
        this.standardFont = standardFont;
    }

    /** Loads (or returns the one already loaded for that document) the PDFBox font for drawing into the document. */
    public synchronized PDFont getPDFont(PDDocument document) throws IOException {
        PDFont font = loaded.get(document);
        if (font == null) {
            font = fontBytes != null ? PDType0Font.load(document, FontProgram.readFont(fontBytes), true)
                    : new PDType1Font(standardFont);
            loaded.put(document, font);
        }
        return font;
    }
}
