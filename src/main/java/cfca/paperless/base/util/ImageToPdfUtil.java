/*
 * Builds a PDF in memory with PDFBox, one page per input image sized to that image, and returns
 * its bytes.
 */
package cfca.paperless.base.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

/**
 * 图片转PDF工具类
 */
public class ImageToPdfUtil {

	/** 图片像素转PDF点：按96dpi，1像素 = 72/96 点 */
	private static final float PX_TO_PT = 72f / 96f;

	/**
	 * 每张图片生成一页，页面大小与图片一致（按96dpi折算），图片铺满页面
	 */
	public static byte[] imageToPdf(List<byte[]> imageDataList) throws IOException {
		// An empty list, or any empty image below, aborts the whole conversion, so no partial PDF
		// is ever returned.
		if (imageDataList == null || imageDataList.isEmpty()) {
			throw new IOException("image list is empty");
		}
		try (PDDocument document = new PDDocument()) {
			for (int i = 0; i < imageDataList.size(); i++) {
				byte[] imageData = imageDataList.get(i);
				if (imageData == null || imageData.length == 0) {
					throw new IOException("image " + (i + 1) + " is empty");
				}
				PDImageXObject image = PDImageXObject.createFromByteArray(document, imageData, "image" + (i + 1));
				// E.g. 960x540 pixels become a 720x405 point page, and the image is drawn from the
				// origin to fill it exactly.
				float width = image.getWidth() * PX_TO_PT;
				float height = image.getHeight() * PX_TO_PT;
				PDPage page = new PDPage(new PDRectangle(width, height));
				document.addPage(page);
				// Each page's content stream is closed before the next page is added or the
				// document is saved.
				try (PDPageContentStream content = new PDPageContentStream(document, page)) {
					content.drawImage(image, 0, 0, width, height);
				}
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			document.save(out);
			return out.toByteArray();
		}
	}
}
