// Part of the signing library stand-in (cfca.sadk.seal): the PDFBox mechanics that its
// SealSignatureUtil and AsyncSignatureUtil stand-ins share: one signature dictionary whose widgets are the
// given appearances, written as an incremental update and signed (or left reserved) through
// PDFBox's external signing support; later filling of a reserved /Contents.
package cfca.sadk.seal.util;

import cfca.sadk.pdftoolkit.appearance.property.VerticalAlignment;
import cfca.sadk.pdftoolkit.core.geom.Rectangle;
import cfca.sadk.seal.base.bean.appearance.AbstractAppearance;
import cfca.sadk.seal.base.bean.appearance.BlankAppearance;
import cfca.sadk.seal.base.bean.appearance.GraphicAppearance;
import cfca.sadk.seal.base.bean.appearance.MixAppearance;
import cfca.sadk.seal.base.bean.sign.SealResultInfo;
import cfca.sadk.seal.base.bean.sign.SignInfoConfig;
import cfca.sadk.seal.base.exception.SealException;
import cfca.sadk.seal.base.util.AsynCFCASigner;
import cfca.sadk.seal.base.util.CFCAP7Signer;
import cfca.sadk.seal.base.util.CoordinateUtil;
import cfca.sadk.seal.base.util.PDFUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentCatalog;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;
import org.apache.pdfbox.pdmodel.graphics.state.RenderingMode;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionJavaScript;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceDictionary;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAppearanceStream;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.ExternalSigningSupport;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;
import org.apache.pdfbox.util.Hex;
import org.apache.pdfbox.util.Matrix;

final class PdfSignSupport {

  /** The ByteRange PDFBox's writer recognises as the one to fill in. */
  private static final int[] RESERVE = {0, 1000000000, 1000000000, 1000000000};

  private PdfSignSupport() {
  }

  /**
   * Adds one signature shown by every appearance (a field each, all sharing the signature
   * dictionary) and signs it with signInfo's PKCS#7 signer; an asynchronous signer leaves the
   * /Contents reserved (zeros) and keeps the hash to be signed.
   */
  static SealResultInfo sign(byte[] pdfData, List<? extends AbstractAppearance> appearances,
      SignInfoConfig signInfo) throws SealException {
    if (pdfData == null || appearances == null || appearances.isEmpty() || signInfo == null) {
      throw new SealException("pdfData, appearance and signInfo are required");
    }
    CFCAP7Signer signer =
        signInfo.getP7Signer() != null ? signInfo.getP7Signer() : new CFCAP7Signer(signInfo);
    try (PDDocument doc = Loader.loadPDF(pdfData)) {
      PDDocumentCatalog catalog = doc.getDocumentCatalog();
      PDAcroForm form = catalog.getAcroForm(null);
      if (form == null) {
        form = new PDAcroForm(doc);
        catalog.setAcroForm(form);
      }
      COSArray fields = form.getCOSObject().getCOSArray(COSName.FIELDS);
      if (fields == null) {
        fields = new COSArray();
        form.getCOSObject().setItem(COSName.FIELDS, fields);
      }
      form.setSignaturesExist(true);
      form.setAppendOnly(true);
      AbstractAppearance first = appearances.get(0);
      PDSignature sig = new PDSignature();
      sig.setFilter(PDSignature.FILTER_ADOBE_PPKLITE);
      sig.setSubFilter(PDSignature.SUBFILTER_ADBE_PKCS7_DETACHED);
      if (signInfo.getChain() != null && signInfo.getChain().length > 0) {
        sig.setName(signInfo.getChain()[0].getSubject());
      }
      sig.setReason(first.getReason());
      sig.setLocation(first.getLocation());
      sig.setSignDate(Calendar.getInstance());
      // /Contents before /ByteRange: PDFBox's writer takes the reserved gap in this order
      sig.setContents(new byte[signInfo.getPKCS7SigEstimatedSize()]);
      sig.setByteRange(RESERVE);
      sig.getCOSObject().setNeedToBeUpdated(true);
      Set<String> names = new HashSet<String>();
      for (PDField f : form.getFieldTree()) {
        names.add(f.getFullyQualifiedName());
      }
      String firstName = null;
      for (AbstractAppearance app : appearances) {
        String name = place(doc, form, fields, sig, app, names);
        firstName = firstName == null ? name : firstName;
      }
      if (signInfo.getJavaScript() != null && !signInfo.getJavaScript().isEmpty()) {
        catalog.setOpenAction(new PDActionJavaScript(signInfo.getJavaScript()));
      }
      catalog.getCOSObject().setNeedToBeUpdated(true);
      form.getCOSObject().setNeedToBeUpdated(true);
      fields.setNeedToBeUpdated(true);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      ExternalSigningSupport external = doc.saveIncrementalForExternalSigning(out);
      byte[] p7 = signer.sign(external.getContent().readAllBytes());
      external.setSignature(p7 == null ? new byte[0] : p7);
      return result(out.toByteArray(), firstName);
    } catch (IOException | RuntimeException e) {
      throw new SealException("sign pdf failed: " + e.getMessage(), e);
    }
  }

  /** One appearance per keyword hit ("||" separates keywords), then one signature over all of them. */
  static SealResultInfo signKeyword(byte[] pdfData, AbstractAppearance appearance,
      SignInfoConfig signInfo, String keyword, boolean allMatches) throws SealException {
    if (keyword == null || keyword.isEmpty() || appearance.getRectangle() == null) {
      throw new SealException("keyword error: keyword and appearance rectangle are required");
    }
    List<AbstractAppearance> list = new ArrayList<AbstractAppearance>();
    String base = appearance.getSignFieldName() == null ? "" : appearance.getSignFieldName();
    Rectangle size = new Rectangle(appearance.getRectangle().getWidth(),
        appearance.getRectangle().getHeight());
    try {
      for (String key : keyword.split("\\|\\|")) {
        if (key.isEmpty()) {
          continue;
        }
        for (Map.Entry<Integer, List<Rectangle>> e : PDFUtil.locationExtraction(pdfData, key).entrySet()) {
          if (appearance.getPageNum() > 0 && e.getKey() != appearance.getPageNum()) {
            continue;
          }
          for (Rectangle hit : e.getValue()) {
            if (!allMatches && !list.isEmpty()) {
              break;
            }
            AbstractAppearance a = appearance.clone();
            a.setPageNum(e.getKey());
            a.setUpperLeftCoordinate(false);
            a.setRectangle(CoordinateUtil.getKeywordRect(hit, size, appearance.getOffsetX(),
                appearance.getOffsetY()));
            a.setSignFieldName(list.isEmpty() || base.isEmpty() ? base : base + "_" + (list.size() + 1));
            list.add(a);
          }
        }
      }
    } catch (CloneNotSupportedException e) {
      throw new SealException("clone appearance failed", e);
    }
    if (list.isEmpty()) {
      throw new SealException("keyword error: [" + keyword + "] not found in the pdf");
    }
    SealResultInfo result = sign(pdfData, list, signInfo);
    appearance.setSignFieldName(result.getSignFieldName());
    return result;
  }

  /** Puts the external signer's PKCS#7 into the reserved /Contents of the named signature fields. */
  static SealResultInfo combine(byte[] pdfData, List<? extends AbstractAppearance> appearances,
      AsynCFCASigner signer) throws SealException {
    if (pdfData == null || appearances == null || appearances.isEmpty() || signer == null) {
      throw new SealException("pdfData, appearance and signer are required");
    }
    byte[] out = pdfData.clone();
    Set<Integer> done = new HashSet<Integer>();
    String firstName = null;
    try (PDDocument doc = Loader.loadPDF(pdfData)) {
      PDAcroForm form = doc.getDocumentCatalog().getAcroForm(null);
      for (AbstractAppearance app : appearances) {
        String name = app.getSignFieldName();
        PDSignature sig = null;
        if (name == null || name.isEmpty()) {
          // no name: the last signature still reserved
          for (PDSignatureField f : doc.getSignatureFields()) {
            if (f.getSignature() != null && isReserved(pdfData, f.getSignature().getByteRange())) {
              sig = f.getSignature();
              name = f.getFullyQualifiedName();
            }
          }
        } else if (form != null && form.getField(name) instanceof PDSignatureField) {
          sig = ((PDSignatureField) form.getField(name)).getSignature();
        }
        if (sig == null) {
          throw new SealException("no reserved signature field: " + name);
        }
        firstName = firstName == null ? name : firstName;
        int[] range = sig.getByteRange();
        if (!done.add(range.length > 1 ? range[1] : -1)) {
          continue;
        }
        if (!isReserved(pdfData, range)) {
          throw new SealException("signature field is not reserved or already signed: " + name);
        }
        byte[] hex = Hex.getBytes(signer.sign(sig.getSignedContent(pdfData)));
        if (hex.length > range[2] - range[1] - 2) {
          throw new SealException("signature is larger than the space reserved in " + name);
        }
        System.arraycopy(hex, 0, out, range[1] + 1, hex.length);
      }
    } catch (IOException | RuntimeException e) {
      throw new SealException("combine signature failed: " + e.getMessage(), e);
    }
    return result(out, firstName);
  }

  private static boolean isReserved(byte[] pdf, int[] range) {
    if (range == null || range.length != 4 || range[1] < 0 || range[2] > pdf.length
        || range[2] - range[1] < 2 || pdf[range[1]] != '<' || pdf[range[2] - 1] != '>') {
      return false;
    }
    for (int i = range[1] + 1; i < range[2] - 1; i++) {
      if (pdf[i] != '0') {
        return false;
      }
    }
    return true;
  }

  private static SealResultInfo result(byte[] pdf, String fieldName) {
    SealResultInfo result = new SealResultInfo();
    result.setSignedPDFData(pdf);
    result.setSignFieldName(fieldName);
    result.setSignStatus(true);
    return result;
  }

  /** Creates (or, for a BlankAppearance, takes) the field(s) of one appearance; returns the first field name. */
  private static String place(PDDocument doc, PDAcroForm form, COSArray fields, PDSignature sig,
      AbstractAppearance app, Set<String> names) throws SealException, IOException {
    if (app instanceof BlankAppearance) {
      PDField f = form.getField(app.getSignFieldName());
      if (!(f instanceof PDSignatureField) || ((PDSignatureField) f).getSignature() != null) {
        throw new SealException(
            "signFieldName :(" + app.getSignFieldName() + ") not exist or already signed");
      }
      f.getCOSObject().setItem(COSName.V, sig);
      f.getCOSObject().setNeedToBeUpdated(true);
      for (PDAnnotationWidget w : f.getWidgets()) {
        PDRectangle r = w.getRectangle();
        if (!app.isHidden() && r != null && r.getWidth() > 0 && r.getHeight() > 0) {
          w.setAppearance(appearance(doc, app, r.getWidth(), r.getHeight(), 0, r.getWidth()));
        }
        w.getCOSObject().setNeedToBeUpdated(true);
      }
      return f.getFullyQualifiedName();
    }
    Rectangle rect = app.getRectangle();
    if (rect == null || rect.getWidth() <= 0 || rect.getHeight() <= 0) {
      throw new SealException("appearance rectangle is missing or empty");
    }
    int pages = doc.getNumberOfPages();
    String name = newName(app, names);
    if (app instanceof GraphicAppearance
        && (((GraphicAppearance) app).getStartPageNum() > 0 || ((GraphicAppearance) app).getEndPageNum() > 0)) {
      // cross-page seal: an equal vertical slice of the image at the right edge of each page
      int start = Math.max(1, ((GraphicAppearance) app).getStartPageNum());
      int end = ((GraphicAppearance) app).getEndPageNum() > 0 ? ((GraphicAppearance) app).getEndPageNum() : pages;
      if (end > pages || start > end) {
        throw new SealException("pageNum error: cross page range " + start + "-" + end + " not in 1-" + pages);
      }
      int n = end - start + 1;
      float slice = rect.getWidth() / n;
      for (int k = 0; k < n; k++) {
        PDPage page = doc.getPage(start + k - 1);
        PDRectangle box = page.getMediaBox();
        PDRectangle r = new PDRectangle(box.getUpperRightX() - slice, lowerY(page, app),
            slice, rect.getHeight());
        String fieldName = k == 0 ? name : name + "_" + (k + 1);
        names.add(fieldName);
        addWidget(doc, fields, form, sig, fieldName, page, r, app.isHidden() ? null
            : appearance(doc, app, slice, rect.getHeight(), k * slice, rect.getWidth()));
      }
      return name;
    }
    if (app.getPageNum() < 1 || app.getPageNum() > pages) {
      throw new SealException("pageNum error: " + app.getPageNum() + " is not in 1-" + pages);
    }
    PDPage page = doc.getPage(app.getPageNum() - 1);
    PDRectangle r = new PDRectangle(rect.getX(), lowerY(page, app), rect.getWidth(), rect.getHeight());
    addWidget(doc, fields, form, sig, name, page, r, app.isHidden() ? null
        : appearance(doc, app, rect.getWidth(), rect.getHeight(), 0, rect.getWidth()));
    return name;
  }

  private static float lowerY(PDPage page, AbstractAppearance app) {
    Rectangle r = app.getRectangle();
    return app.isUpperLeftCoordinate() ? page.getMediaBox().getUpperRightY() - r.getY() - r.getHeight() : r.getY();
  }

  private static String newName(AbstractAppearance app, Set<String> names) throws SealException {
    String name = app.getSignFieldName();
    if (name == null || name.isEmpty()) {
      int i = 1;
      while (names.contains("Signature" + i)) {
        i++;
      }
      name = "Signature" + i;
      app.setSignFieldName(name);
    } else if (names.contains(name)) {
      throw new SealException("signFieldName already exists: " + name);
    }
    names.add(name);
    return name;
  }

  private static void addWidget(PDDocument doc, COSArray fields, PDAcroForm form, PDSignature sig,
      String name, PDPage page, PDRectangle rect, PDAppearanceDictionary ap) {
    PDSignatureField field = new PDSignatureField(form);
    field.setPartialName(name);
    field.getCOSObject().setItem(COSName.V, sig);
    PDAnnotationWidget widget = field.getWidgets().get(0);
    widget.setRectangle(ap == null ? new PDRectangle(0, 0, 0, 0) : rect);
    widget.setPage(page);
    widget.setPrinted(true);
    if (ap != null) {
      widget.setAppearance(ap);
    }
    fields.add(field.getCOSObject());
    COSArray annots = page.getCOSObject().getCOSArray(COSName.ANNOTS);
    if (annots == null) {
      annots = new COSArray();
      page.getCOSObject().setItem(COSName.ANNOTS, annots);
    }
    annots.add(widget.getCOSObject());
    annots.setNeedToBeUpdated(true);
    page.getCOSObject().setNeedToBeUpdated(true);
  }

  /**
   * Normal appearance of w x h showing the part from shiftX of the full-width drawing: image
   * (fitted, keeping its aspect ratio), text, or for a MixAppearance the image with a text band.
   */
  private static PDAppearanceDictionary appearance(PDDocument doc, AbstractAppearance app, float w,
      float h, float shiftX, float fullW) throws IOException, SealException {
    PDAppearanceStream stream = new PDAppearanceStream(doc);
    stream.setBBox(new PDRectangle(w, h));
    stream.setResources(new PDResources());
    byte[] image = app.getStamperSr();
    String text = app.getSignText();
    boolean hasText = text != null && !text.isEmpty();
    try (PDPageContentStream cs = new PDPageContentStream(doc, stream)) {
      if (app.getTransparency() >= 0 && app.getTransparency() < 1) {
        PDExtendedGraphicsState gs = new PDExtendedGraphicsState();
        gs.setNonStrokingAlphaConstant(app.getTransparency());
        gs.setStrokingAlphaConstant(app.getTransparency());
        cs.setGraphicsStateParameters(gs);
      }
      if (shiftX != 0) {
        cs.transform(Matrix.getTranslateInstance(-shiftX, 0));
      }
      if (image != null && app instanceof MixAppearance && hasText) {
        MixAppearance mix = (MixAppearance) app;
        float band = mix.getTextRectHeight() > 0 ? mix.getTextRectHeight() : h * mix.getTextRectHeightPercent();
        float bandY = mix.getAlignmentV() == VerticalAlignment.TOP ? h - band
            : mix.getAlignmentV() == VerticalAlignment.MIDDLE ? (h - band) / 2 : 0;
        boolean shrink = mix.isChangeImageHeight() && mix.getAlignmentV() != VerticalAlignment.MIDDLE;
        float imageY = shrink && bandY == 0 ? band : 0;
        drawImage(doc, cs, image, imageY, fullW, shrink ? h - band : h, mix.getGraphicAlignmentV());
        drawText(doc, cs, app, text, bandY, fullW, band);
      } else if (image != null) {
        drawImage(doc, cs, image, 0, fullW, h, VerticalAlignment.MIDDLE);
      } else if (hasText) {
        drawText(doc, cs, app, text, 0, fullW, h);
      } else {
        throw new SealException("appearance has neither image nor text");
      }
    }
    PDAppearanceDictionary dict = new PDAppearanceDictionary();
    dict.setNormalAppearance(stream);
    return dict;
  }

  private static void drawImage(PDDocument doc, PDPageContentStream cs, byte[] image, float y,
      float w, float h, VerticalAlignment align) throws IOException, SealException {
    PDImageXObject xo;
    try {
      xo = PDImageXObject.createFromByteArray(doc, image, "seal");
    } catch (IllegalArgumentException e) {
      throw new SealException("seal image format is not supported (PNG, JPEG, GIF, BMP, TIFF)", e);
    }
    float scale = Math.min(w / xo.getWidth(), h / xo.getHeight());
    float dw = xo.getWidth() * scale;
    float dh = xo.getHeight() * scale;
    float dy = align == VerticalAlignment.TOP ? y + h - dh : align == VerticalAlignment.BOTTOM ? y : y + (h - dh) / 2;
    cs.drawImage(xo, (w - dw) / 2, dy, dw, dh);
  }

  /** One line centred in the box; the font size shrinks to fit. */
  private static void drawText(PDDocument doc, PDPageContentStream cs, AbstractAppearance app,
      String text, float y, float w, float h) throws IOException {
    PDFont font = app.getFont() != null ? app.getFont().getPDFont(doc)
        : new PDType1Font(Standard14Fonts.FontName.HELVETICA);
    float size = Math.min(app.getFontSize() > 0 ? app.getFontSize() : 12, h);
    float width = font.getStringWidth(text) / 1000 * size;
    if (width > w) {
      size = size * w / width;
      width = w;
    }
    java.awt.Color color = app.getFontColor() == null ? java.awt.Color.BLACK : app.getFontColor().toAwtColor();
    cs.setNonStrokingColor(color);
    if (app.isBold()) {
      cs.setStrokingColor(color);
      cs.setLineWidth(size / 30);
      cs.setRenderingMode(RenderingMode.FILL_STROKE);
    }
    cs.beginText();
    cs.setFont(font, size);
    cs.newLineAtOffset((w - width) / 2, y + (h - size * 0.7f) / 2);
    cs.showText(text);
    cs.endText();
  }
}
