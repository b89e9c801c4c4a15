// Stand-in for the signing library's PDF font factory: makes a PdfFont from a font program.
package cfca.sadk.pdftoolkit.core.font;

import java.io.IOException;

import cfca.sadk.pdftoolkit.rw.font.FontProgram;

public class PdfFontFactory {

    /**
     * Only "Identity-H" is supported. The font is always embedded as a subset when drawn (PDFBox Type0 fonts are
     * embedded), so embedded has no effect.
     */
    public static PdfFont createFont(FontProgram fontProgram, String encoding, boolean embedded) throws IOException {
        if (!"Identity-H".equals(encoding)) {
            throw new IOException("unsupported font encoding: " + encoding);
        }
        return new PdfFont(fontProgram.getFontBytes());
    }
}
