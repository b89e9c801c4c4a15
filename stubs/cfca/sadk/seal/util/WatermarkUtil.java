// Stand-in for the signing library's watermark helper: draws text or image watermarks on a range of pages with PDFBox.
package cfca.sadk.seal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;
import org.apache.pdfbox.util.Matrix;

import cfca.sadk.pdftoolkit.appearance.property.TextAlignment;
import cfca.sadk.pdftoolkit.core.color.Color;
import cfca.sadk.pdftoolkit.core.font.PdfFont;
import cfca.sadk.seal.base.util.FontUtil;

public class WatermarkUtil {

    /** Pages fromPage..toPage (from 1, clamped to the document), every step-th of them (0 or 1: each). */
    public static class PageRangeOption {
        private int fromPage;
        private int toPage;
        private int step;

        public static PageRangeOption build(int fromPage, int toPage, int step) {
            PageRangeOption option = new PageRangeOption();
            option.fromPage = fromPage;
            option.toPage = toPage;
            option.step = step;
            return option;
        }
    }

    /**
     * Where and how a mark is drawn: its lower-left corner at (absoluteX, absoluteY); when apartX or apartY is not
     * negative the mark is repeated across the page leaving that gap; rotated by rotationDegree about its corner;
     * alpha is the opacity (0..1). Above text the mark is drawn over the page content, else under it.
     */
    public static class WatermarkOption {
        private boolean aboveText;
        private float absoluteX;
        private float absoluteY;
        private float apartX;
        private float apartY;
        private float rotationDegree;
        private float alpha;
        private Color color;
        private PdfFont font;
        private float fontSize;
        private TextAlignment alignment;
        private float fitWidth;
        private float fitHeight;

        public static WatermarkOption buildTextOption(boolean aboveText, float absoluteX, float absoluteY, float apartX,
                float apartY, float rotationDegree, float alpha, Color color, PdfFont font, float fontSize,
                TextAlignment alignment) {
            WatermarkOption option = build(aboveText, absoluteX, absoluteY, apartX, apartY, rotationDegree, alpha);
            option.color = color;
            option.font = font;
            option.fontSize = fontSize;
            option.alignment = alignment;
            return option;
        }

        /** The image is drawn fitWidth x fitHeight; a side not above 0 follows the image's aspect (pixels as points). */
        public static WatermarkOption buildImageOption(boolean aboveText, float absoluteX, float absoluteY, float apartX,
                float apartY, float rotationDegree, float alpha, float fitWidth, float fitHeight) {
            WatermarkOption option = build(aboveText, absoluteX, absoluteY, apartX, apartY, rotationDegree, alpha);
            option.fitWidth = fitWidth;
            option.fitHeight = fitHeight;
            return option;
        }

        private static WatermarkOption build(boolean aboveText, float absoluteX, float absoluteY, float apartX,
                float apartY, float rotationDegree, float alpha) {
            WatermarkOption option = new WatermarkOption();
            option.aboveText = aboveText;
            option.absoluteX = absoluteX;
            option.absoluteY = absoluteY;
            option.apartX = apartX;
            option.apartY = apartY;
            option.rotationDegree = rotationDegree;
            option.alpha = alpha;
            return option;
        }
    }

    private interface Mark {
        void draw(PDPageContentStream cs, float x, float y) throws IOException;
    }

    /** Text watermark. */
    public static void addWatermark(InputStream in, OutputStream out, String text, PageRangeOption range,
            WatermarkOption option) throws IOException {
        try (PDDocument document = Loader.loadPDF(in.readAllBytes())) {
            PDFont font = (option.font != null ? option.font : FontUtil.getInstance().subsetFont(text)).getPDFont(document);
            float width = font.getStringWidth(text) / 1000 * option.fontSize;
            float shift = option.alignment == TextAlignment.CENTER ? -width / 2
                    : option.alignment == TextAlignment.RIGHT ? -width : 0;
            java.awt.Color color = option.color != null ? option.color.toAwtColor() : java.awt.Color.BLACK;
            addMarks(document, range, option, width, option.fontSize, (cs, x, y) -> {
                cs.setNonStrokingColor(color);
                cs.beginText();
                cs.setFont(font, option.fontSize);
                cs.setTextMatrix(rotation(option, x, y));
                cs.newLineAtOffset(shift, 0);
                cs.showText(text);
                cs.endText();
            });
            document.save(out);
        }
    }

    /** Image watermark. */
    public static void addWatermark(InputStream in, OutputStream out, byte[] imageData, PageRangeOption range,
            WatermarkOption option) throws IOException {
        try (PDDocument document = Loader.loadPDF(in.readAllBytes())) {
            PDImageXObject image = PDImageXObject.createFromByteArray(document, imageData, "watermark");
            float width = option.fitWidth > 0 ? option.fitWidth
                    : option.fitHeight > 0 ? image.getWidth() * option.fitHeight / image.getHeight() : image.getWidth();
            float height = option.fitHeight > 0 ? option.fitHeight : image.getHeight() * width / image.getWidth();
            addMarks(document, range, option, width, height, (cs, x, y) -> {
                cs.saveGraphicsState();
                cs.transform(rotation(option, x, y));
                cs.drawImage(image, 0, 0, width, height);
                cs.restoreGraphicsState();
            });
            document.save(out);
        }
    }

    private static Matrix rotation(WatermarkOption option, float x, float y) {
        return Matrix.getRotateInstance(Math.toRadians(option.rotationDegree), x, y);
    }

    private static void addMarks(PDDocument document, PageRangeOption range, WatermarkOption option, float width,
            float height, Mark mark) throws IOException {
        int from = Math.max(1, range.fromPage);
        int to = Math.min(document.getNumberOfPages(), range.toPage);
        int step = Math.max(1, range.step);
        PDExtendedGraphicsState state = new PDExtendedGraphicsState();
        float alpha = Math.min(1, Math.max(0, option.alpha));
        state.setNonStrokingAlphaConstant(alpha);
        state.setStrokingAlphaConstant(alpha);
        for (int pageNum = from; pageNum <= to; pageNum += step) {
            PDPage page = document.getPage(pageNum - 1);
            PDRectangle box = page.getMediaBox();
            float stepX = option.apartX < 0 ? Float.MAX_VALUE : Math.max(1, width + option.apartX);
            float stepY = option.apartY < 0 ? Float.MAX_VALUE : Math.max(1, height + option.apartY);
            PDPageContentStream.AppendMode mode = option.aboveText ? PDPageContentStream.AppendMode.APPEND
                    : PDPageContentStream.AppendMode.PREPEND;
            try (PDPageContentStream cs = new PDPageContentStream(document, page, mode, true, true)) {
                cs.saveGraphicsState();
                cs.setGraphicsStateParameters(state);
                for (float y = option.absoluteY; y == option.absoluteY || y < box.getUpperRightY(); y += stepY) {
                    for (float x = option.absoluteX; x == option.absoluteX || x < box.getUpperRightX(); x += stepX) {
                        mark.draw(cs, x, y);
                    }
                }
                cs.restoreGraphicsState();
            }
        }
    }
}
