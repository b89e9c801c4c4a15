// Stand-in for the signing library's font program: holds the bytes of a TrueType font or font collection.
package cfca.sadk.pdftoolkit.rw.font;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;

import org.apache.fontbox.ttf.TTFParser;
import org.apache.fontbox.ttf.TrueTypeCollection;
import org.apache.fontbox.ttf.TrueTypeFont;
import org.apache.pdfbox.io.RandomAccessReadBuffer;
import org.apache.pdfbox.io.RandomAccessReadBufferedFile;

public class FontProgram {

    private final byte[] fontBytes;

    public FontProgram(byte[] fontBytes) {
        this.fontBytes = fontBytes;
    }

    public byte[] getFontBytes() {
        return fontBytes;
    }

    /** Parses TrueType bytes; of a collection (.ttc) the first member is taken. */
    public static TrueTypeFont readFont(byte[] bytes) throws IOException {
        if (bytes.length > 4 && bytes[0] == 't' && bytes[1] == 't' && bytes[2] == 'c' && bytes[3] == 'f') {
            return firstOf(new TrueTypeCollection(new ByteArrayInputStream(bytes)));
        }
        return new TTFParser().parse(new RandomAccessReadBuffer(bytes));
    }

    /** Parses a .ttf or .ttc file (first member); the caller closes the font. */
    public static TrueTypeFont readFont(File file) throws IOException {
        if (file.getName().toLowerCase().endsWith(".ttc")) {
            return firstOf(new TrueTypeCollection(file));
        }
        return new TTFParser().parse(new RandomAccessReadBufferedFile(file));
    }

    private static TrueTypeFont firstOf(TrueTypeCollection collection) throws IOException {
        TrueTypeFont[] first = new TrueTypeFont[1];
        collection.processAllFonts(font -> {
            if (first[0] == null) {
                first[0] = font;
            }
        });
        if (first[0] == null) {
            collection.close();
            throw new IOException("empty font collection");
        }
        return first[0];
    }
}
