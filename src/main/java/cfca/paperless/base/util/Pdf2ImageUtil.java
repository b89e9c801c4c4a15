/*
 * Renders a PDF to one PNG with PDFBox at 96 dpi, either a single page or the first pages stacked
 * vertically, and returns the PNG as Base64. The image round-trips through a temporary file in the
 * caller's folder, which is removed afterwards.
 */
package cfca.paperless.base.util;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

/**
 * PDF转图片工具类
 */
public class Pdf2ImageUtil {

	/** 渲染分辨率 */
	private static final float DPI = 96f;

	/**
	 * 将PDF第pageNo页（从1开始）渲染为PNG图片；pageNo不大于0时将前pageCount页自上而下拼成一张图片。
	 * 图片先写入outputFolder下的临时文件，读回后删除，返回图片的Base64串。
	 */
	public static String pdf2Image(byte[] pdfData, int pageNo, int pageCount, String outputFolder) throws IOException {
		BufferedImage image;
		try (PDDocument document = Loader.loadPDF(pdfData)) {
			PDFRenderer renderer = new PDFRenderer(document);
			int pages = document.getNumberOfPages();
			if (pageNo > 0) {
				// pageNo is 1-based, hence the minus one; pageCount is ignored on this path.
				image = renderer.renderImageWithDPI(pageNo - 1, DPI, ImageType.RGB);
			} else {
				List<BufferedImage> images = new ArrayList<BufferedImage>();
				int width = 0;
				int height = 0;
				// pageCount is clamped to the document's page count, and a zero or negative
				// pageCount renders nothing and ends in the error below.
				for (int i = 0; i < Math.min(pageCount, pages); i++) {
					BufferedImage pageImage = renderer.renderImageWithDPI(i, DPI, ImageType.RGB);
					images.add(pageImage);
					width = Math.max(width, pageImage.getWidth());
					height += pageImage.getHeight();
				}
				if (images.isEmpty()) {
					throw new IOException("pdf has no page");
				}
				// The canvas is as wide as the widest page and as tall as all pages together, e.g.
				// 800x1000 and 600x900 give 800x1900; the white fill shows beside narrower pages.
				image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
				Graphics2D g2 = image.createGraphics();
				g2.setColor(java.awt.Color.WHITE);
				g2.fillRect(0, 0, width, height);
				int y = 0;
				for (BufferedImage pageImage : images) {
					g2.drawImage(pageImage, 0, y, null);
					y += pageImage.getHeight();
				}
				g2.dispose();
			}
		}
		// The PDF is already closed here, and createTempFile gives each call its own file name in
		// outputFolder.
		File imageFile = File.createTempFile("pdf2image", ".png", new File(outputFolder));
		try {
			ImageIO.write(image, "png", imageFile);
			return java.util.Base64.getEncoder().encodeToString(Files.readAllBytes(imageFile.toPath()));
		} finally {
			// Deleted in finally, so the file is removed even if writing or reading it fails.
			FileUtil.deleteSingleFile(imageFile.getPath());
		}
	}
}
