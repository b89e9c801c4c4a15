// Stand-in for the signing library's font program factory: checks the bytes parse as a TrueType font (or collection).
package cfca.sadk.pdftoolkit.rw.font;

import java.io.IOException;

import org.apache.fontbox.ttf.TrueTypeFont;

public class FontProgramFactory {

    /** The font is parsed once to make sure it is usable; cached has no effect (nothing is kept). */
    public static FontProgram createFont(byte[] fontBytes, boolean cached) throws IOException {
        if (fontBytes == null || fontBytes.length == 0) {
            throw new IOException("font bytes are empty");
        }
        TrueTypeFont font = FontProgram.readFont(fontBytes);
        if (font.getUnicodeCmapLookup(false) == null) {
            throw new IOException("font has no unicode cmap");
        }
        return new FontProgram(fontBytes);
    }
}
