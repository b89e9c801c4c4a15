// Stand-in for the signing library's content helper: draws texts and images onto PDF pages with PDFBox.
package cfca.sadk.seal.util;

import java.io.IOException;
import java.io.OutputStream;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDFontDescriptor;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;

import cfca.sadk.pdftoolkit.core.geom.Rectangle;
import cfca.sadk.seal.base.bean.appearance.GraphicAppearance;
import cfca.sadk.seal.base.bean.appearance.TextAppearance;
import cfca.sadk.seal.base.util.FontUtil;

public class ContentUtil {

    /** Draws each appearance's text, vertically centred in its rectangle, on its page (pages count from 1). */
    public static void addTextToPdf(byte[] pdfData, OutputStream out, List<TextAppearance> appearanceList)
            throws IOException {
        try (PDDocument document = Loader.loadPDF(pdfData)) {
            for (TextAppearance appearance : appearanceList) {
                String text = appearance.getSignText();
                PDFont font = (appearance.getFont() != null ? appearance.getFont() : FontUtil.getInstance().subsetFont(text))
                        .getPDFont(document);
                float size = appearance.getFontSize();
                PDPage page = page(document, appearance.getPageNum());
                Rectangle rect = appearance.getRectangle();
                PDFontDescriptor descriptor = font.getFontDescriptor();
                float descent = descriptor != null ? descriptor.getDescent() / 1000 * size : -0.2f * size;
                try (PDPageContentStream cs = new PDPageContentStream(document, page, PDPageContentStream.AppendMode.APPEND, true, true)) {
                    alpha(cs, appearance.getTransparency());
                    cs.setNonStrokingColor(appearance.getFontColor() != null ? appearance.getFontColor().toAwtColor()
                            : java.awt.Color.BLACK);
                    cs.beginText();
                    cs.setFont(font, size);
                    cs.newLineAtOffset(rect.getX(), lowerY(page, rect, appearance.isUpperLeftCoordinate())
                            + (rect.getHeight() - size) / 2 - descent);
                    cs.showText(text);
                    cs.endText();
                }
            }
            document.save(out);
        }
    }

    /** Draws each appearance's image scaled into its rectangle on its page (pages count from 1). */
    public static void addImageToPdf(byte[] pdfData, OutputStream out, List<GraphicAppearance> appearanceList)
            throws IOException {
        try (PDDocument document = Loader.loadPDF(pdfData)) {
            Map<byte[], PDImageXObject> images = new IdentityHashMap<byte[], PDImageXObject>();
            for (GraphicAppearance appearance : appearanceList) {
                byte[] imageData = appearance.getStamperSr();
                PDImageXObject image = images.get(imageData);
                if (image == null) {
                    image = PDImageXObject.createFromByteArray(document, imageData, "image");
                    images.put(imageData, image);
                }
                PDPage page = page(document, appearance.getPageNum());
                Rectangle rect = appearance.getRectangle();
                try (PDPageContentStream cs = new PDPageContentStream(document, page, PDPageContentStream.AppendMode.APPEND, true, true)) {
                    alpha(cs, appearance.getTransparency());
                    cs.drawImage(image, rect.getX(), lowerY(page, rect, appearance.isUpperLeftCoordinate()),
                            rect.getWidth(), rect.getHeight());
                }
            }
            document.save(out);
        }
    }

    private static PDPage page(PDDocument document, int pageNum) throws IOException {
        if (pageNum < 1 || pageNum > document.getNumberOfPages()) {
            throw new IOException("page " + pageNum + " out of range 1-" + document.getNumberOfPages());
        }
        return document.getPage(pageNum - 1);
    }

    /** Lower y of the rectangle; with upper-left coordinates y is measured down from the top of the page. */
    private static float lowerY(PDPage page, Rectangle rect, boolean upperLeft) {
        return upperLeft ? page.getMediaBox().getUpperRightY() - rect.getY() - rect.getHeight() : rect.getY();
    }

    private static void alpha(PDPageContentStream cs, float transparency) throws IOException {
        if (transparency >= 0 && transparency < 1) {
            PDExtendedGraphicsState state = new PDExtendedGraphicsState();
            state.setNonStrokingAlphaConstant(transparency);
            state.setStrokingAlphaConstant(transparency);
            cs.setGraphicsStateParameters(state);
        }
    }
}
