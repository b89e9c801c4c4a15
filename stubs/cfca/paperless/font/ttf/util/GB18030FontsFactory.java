// Stand-in for the font library's GB18030 fonts factory: the TrueType fonts (.ttf/.ttc, first member of a
// collection) of a folder, searched recursively, and the choice of one that can show a given text. The folder is
// the system property paperless.font.dir (default /usr/share/fonts/truetype); getInstance(catalog) adds a folder.
package cfca.paperless.font.ttf.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.fontbox.ttf.CmapLookup;
import org.apache.fontbox.ttf.TrueTypeFont;

import cfca.sadk.pdftoolkit.rw.font.FontProgram;

public class GB18030FontsFactory {

    /** 字体目录设置 */
    public static final String FONT_DIR_PROPERTY = "paperless.font.dir";

    private static GB18030FontsFactory instance;

    private final List<FontEntry> fonts = new CopyOnWriteArrayList<FontEntry>();
    private final Set<String> folders = new TreeSet<String>();
    private final Map<File, byte[]> fontBytes = new ConcurrentHashMap<File, byte[]>();

    public static synchronized GB18030FontsFactory getInstance() throws IOException {
        if (instance == null) {
            GB18030FontsFactory factory = new GB18030FontsFactory();
            File folder = new File(System.getProperty(FONT_DIR_PROPERTY, "/usr/share/fonts/truetype"));
            if (folder.isDirectory()) {
                factory.load(folder);
            }
            instance = factory;
        }
        return instance;
    }

    /** Loads the fonts of the catalog folder (once) ahead of those already known. */
    public static synchronized GB18030FontsFactory getInstance(String catalog) throws IOException {
        GB18030FontsFactory factory = getInstance();
        factory.load(new File(catalog));
        return factory;
    }

    /** Bytes of the first font file that has a glyph for every character of the text. */
    public byte[] getTextFontBytes(String text) throws IOException {
        for (FontEntry entry : fonts) {
            if (entry.canShow(text)) {
                return bytesOf(entry.file);
            }
        }
        throw new IOException("fontInfo is not found: no font in " + folders + " can show the text: " + text);
    }

    /** Family names of the known fonts. */
    public Set<String> getFontFamilies() {
        Set<String> names = new TreeSet<String>();
        for (FontEntry entry : fonts) {
            names.add(entry.family);
        }
        return names;
    }

    /** Bytes of the font of that family (or PostScript name) if it can show the text, else null. */
    public byte[] getFamilyFontBytes(String family, String text) throws IOException {
        for (FontEntry entry : fonts) {
            if ((family.equalsIgnoreCase(entry.family) || family.equalsIgnoreCase(entry.name)) && entry.canShow(text)) {
                return bytesOf(entry.file);
            }
        }
        return null;
    }

    private byte[] bytesOf(File file) throws IOException {
        byte[] bytes = fontBytes.get(file);
        if (bytes == null) {
            bytes = Files.readAllBytes(file.toPath());
            fontBytes.put(file, bytes);
        }
        return bytes;
    }

    private void load(File folder) throws IOException {
        if (!folder.isDirectory()) {
            throw new IOException("font folder not found: " + folder);
        }
        if (!folders.add(folder.getCanonicalPath())) {
            return;
        }
        List<Path> files;
        try (Stream<Path> walk = Files.walk(folder.toPath())) {
            files = walk.filter(p -> p.toString().toLowerCase().matches(".*\\.tt[fc]"))
                    // 按去掉扩展名的路径排序，常规字体(DejaVuSans)排在其变体(DejaVuSans-Bold)之前
                    .sorted(Comparator.comparing(p -> p.toString().substring(0, p.toString().length() - 4)))
                    .collect(Collectors.toList());
        }
        List<FontEntry> loaded = new ArrayList<FontEntry>();
        for (Path path : files) {
            try {
                TrueTypeFont font = FontProgram.readFont(path.toFile());
                try {
                    CmapLookup cmap = font.getUnicodeCmapLookup(false);
                    String family = font.getNaming() != null ? font.getNaming().getFontFamily() : null;
                    loaded.add(new FontEntry(path.toFile(), family != null ? family : font.getName(), font.getName(), cmap));
                } finally {
                    font.close();
                }
            } catch (IOException e) {
                // 不可读的字体文件跳过
            }
        }
        fonts.addAll(0, loaded);
    }

    private static class FontEntry {
        private final File file;
        private final String family;
        private final String name;
        private final CmapLookup cmap;

        FontEntry(File file, String family, String name, CmapLookup cmap) {
            this.file = file;
            this.family = family;
            this.name = name;
            this.cmap = cmap;
        }

        boolean canShow(String text) {
            return cmap != null && text.codePoints().allMatch(cp -> cp < 0x20 || cmap.getGlyphId(cp) > 0);
        }
    }
}
