// Stand-in for the signing library's default font helper: picks a font able to show a text.
package cfca.sadk.seal.base.util;

import java.io.IOException;

import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

import cfca.paperless.font.ttf.util.GB18030FontsFactory;
import cfca.sadk.pdftoolkit.core.font.PdfFont;

public class FontUtil {

    private static final FontUtil INSTANCE = new FontUtil();

    public static FontUtil getInstance() {
        return INSTANCE;
    }

    /** Plain ASCII text gets Helvetica; other text the first font of the font folder having all its glyphs. */
    public PdfFont subsetFont(String text) throws IOException {
        if (text == null || text.chars().allMatch(c -> c >= 0x20 && c < 0x7F)) {
            return new PdfFont(Standard14Fonts.FontName.HELVETICA);
        }
        return new PdfFont(GB18030FontsFactory.getInstance().getTextFontBytes(text));
    }
}
