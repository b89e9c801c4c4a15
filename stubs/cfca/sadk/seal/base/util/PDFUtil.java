// Stand-in for the signing library's PDF helper: page and signature counts and keyword locations,
// over PDFBox (keywords found with PDFTextStripper).
package cfca.sadk.seal.base.util;

import cfca.sadk.pdftoolkit.core.geom.Rectangle;
import cfca.sadk.pdftoolkit.core.pdf.PdfReader;
import cfca.sadk.seal.base.exception.SealException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.pdfbox.text.TextPosition;
import org.apache.pdfbox.util.Matrix;

public class PDFUtil {

  public static int getPageNums(byte[] pdfData) throws SealException {
    try (PDDocument doc = load(pdfData)) {
      return doc.getNumberOfPages();
    } catch (IOException e) {
      throw new SealException("read pdf failed: " + e.getMessage(), e);
    }
  }

  public static int getPageNums(PdfReader reader) {
    return reader.getDocument().getNumberOfPages();
  }

  /** Number of signatures in the PDF; a stream that supports mark is left unread. */
  public static int getSignatureNum(InputStream in) throws SealException {
    try {
      if (in.markSupported()) {
        in.mark(Integer.MAX_VALUE);
      }
      byte[] pdfData = in.readAllBytes();
      if (in.markSupported()) {
        in.reset();
      }
      try (PDDocument doc = load(pdfData)) {
        Map<Object, Boolean> distinct = new IdentityHashMap<Object, Boolean>();
        for (PDSignature sig : doc.getSignatureDictionaries()) {
          distinct.put(sig.getCOSObject(), Boolean.TRUE);
        }
        return distinct.size();
      }
    } catch (IOException e) {
      throw new SealException("read pdf failed: " + e.getMessage(), e);
    }
  }

  /** Keyword locations of every page (1-based page -> rectangles in text order). */
  public static HashMap<Integer, List<Rectangle>> locationExtraction(byte[] pdfData, String keyword)
      throws SealException {
    HashMap<Integer, List<Rectangle>> map = new LinkedHashMap<Integer, List<Rectangle>>();
    try (PDDocument doc = load(pdfData)) {
      for (int page = 1; page <= doc.getNumberOfPages(); page++) {
        List<Rectangle> hits = find(doc, page, keyword);
        if (!hits.isEmpty()) {
          map.put(page, hits);
        }
      }
    } catch (IOException e) {
      throw new SealException("read pdf failed: " + e.getMessage(), e);
    }
    return map;
  }

  /** Keyword locations on one page (1-based). */
  public static List<Rectangle> locationExtraction(byte[] pdfData, String keyword, int pageNum)
      throws SealException {
    try (PDDocument doc = load(pdfData)) {
      if (pageNum < 1 || pageNum > doc.getNumberOfPages()) {
        throw new SealException("pageNum error: " + pageNum + " is not in 1-" + doc.getNumberOfPages());
      }
      return find(doc, pageNum, keyword);
    } catch (IOException e) {
      throw new SealException("read pdf failed: " + e.getMessage(), e);
    }
  }

  private static PDDocument load(byte[] pdfData) throws IOException {
    if (pdfData == null) {
      throw new IOException("pdf data is null");
    }
    return Loader.loadPDF(pdfData);
  }

  /** Text of the page with the glyph of every character; each hit's box is the union of its glyphs. */
  private static List<Rectangle> find(PDDocument doc, int page, String keyword) throws IOException {
    List<Rectangle> hits = new ArrayList<Rectangle>();
    if (keyword == null || keyword.isEmpty()) {
      return hits;
    }
    StringBuilder text = new StringBuilder();
    List<TextPosition> glyphs = new ArrayList<TextPosition>();
    PDFTextStripper stripper = new PDFTextStripper() {
      @Override
      protected void writeString(String s, List<TextPosition> positions) {
        for (TextPosition tp : positions) {
          for (int i = 0; i < tp.getUnicode().length(); i++) {
            text.append(tp.getUnicode().charAt(i));
            glyphs.add(tp);
          }
        }
      }

      @Override
      protected void writeWordSeparator() {
        text.append(' ');
        glyphs.add(null);
      }

      @Override
      protected void writeLineSeparator() {
        text.append('\n');
        glyphs.add(null);
      }
    };
    stripper.setSortByPosition(true);
    stripper.setStartPage(page);
    stripper.setEndPage(page);
    stripper.getText(doc);
    PDRectangle crop = doc.getPage(page - 1).getCropBox();
    for (int i = text.indexOf(keyword); i >= 0; i = text.indexOf(keyword, i + keyword.length())) {
      float x0 = Float.MAX_VALUE, y0 = Float.MAX_VALUE, x1 = -Float.MAX_VALUE, y1 = -Float.MAX_VALUE;
      for (int k = i; k < i + keyword.length(); k++) {
        TextPosition tp = glyphs.get(k);
        if (tp != null) {
          Matrix m = tp.getTextMatrix();
          x0 = Math.min(x0, m.getTranslateX());
          y0 = Math.min(y0, m.getTranslateY());
          x1 = Math.max(x1, m.getTranslateX() + tp.getWidth());
          y1 = Math.max(y1, m.getTranslateY() + tp.getHeight());
        }
      }
      hits.add(new Rectangle(x0 + crop.getLowerLeftX(), y0 + crop.getLowerLeftY(), x1 - x0, y1 - y0));
    }
    return hits;
  }
}
