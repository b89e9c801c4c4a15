// Stand-in for the signing library's font registry: the font families of the font folder and fonts by family.
package cfca.sadk.seal.base.util;

import java.io.IOException;
import java.util.Set;

import cfca.paperless.font.ttf.util.GB18030FontsFactory;
import cfca.sadk.pdftoolkit.core.font.PdfFont;

public class FontsFactory {

    private static final FontsFactory INSTANCE = new FontsFactory();

    public static FontsFactory getInstance() {
        return INSTANCE;
    }

    public Set<String> getFontNames() throws IOException {
        return GB18030FontsFactory.getInstance().getFontFamilies();
    }

    public PdfFont getSubSetFont(String family, String text) throws IOException {
        return getSubSetFont(family, text, true);
    }

    /**
     * The font of that family if it has every glyph of the text, else the default choice of FontUtil. Fonts are
     * always embedded as a subset of the glyphs drawn, so subset has no effect.
     */
    public PdfFont getSubSetFont(String family, String text, boolean subset) throws IOException {
        byte[] bytes = GB18030FontsFactory.getInstance().getFamilyFontBytes(family, text == null ? "" : text);
        return bytes != null ? new PdfFont(bytes) : FontUtil.getInstance().subsetFont(text);
    }
}
