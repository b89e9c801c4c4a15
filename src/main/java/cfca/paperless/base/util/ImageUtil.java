/*
 * Image helpers for seal rendering: hex2RGB turns a colour string into an SADK DeviceRgb,
 * getImageSize reads pixel dimensions, and resizeImageWithDpi scales an image and writes it as PNG
 * with resolution metadata. The last two decode through a shared readImage that yields null for
 * empty data or a format ImageIO cannot read, and each caller turns that null into its own error.
 */
package cfca.paperless.base.util;

import cfca.paperless.base.exception.CodeException;
import cfca.sadk.pdftoolkit.core.color.DeviceRgb;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;

/**
 * 图片工具类
 */
public class ImageUtil {

	/**
	 * 十六进制颜色串转RGB颜色，如 "FF0000"（可带前缀"#"）为红色
	 */
	public static DeviceRgb hex2RGB(String hexColor) {
		// trim throws NullPointerException on null input, and text that is not hex makes parseInt
		// throw NumberFormatException.
		String hex = hexColor.trim();
		if (hex.startsWith("#")) {
			hex = hex.substring(1);
		}
		// E.g. "#00FF80" gives 0x00FF80, split into red 0, green 255 and blue 128; only the low 24
		// bits are used.
		int rgb = Integer.parseInt(hex, 16);
		return new DeviceRgb((rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF);
	}

	/**
	 * 取图片的宽和高（像素）：[宽, 高]
	 */
	public static float[] getImageSize(byte[] imageData) throws IOException {
		BufferedImage image = readImage(imageData);
		if (image == null) {
			throw new IOException("unsupported image format");
		}
		return new float[] {image.getWidth(), image.getHeight()};
	}

	/**
	 * 将图片缩放到 width x height 像素，按dpi写入分辨率，输出PNG；宽或高不大于0时保持原尺寸
	 */
	public static byte[] resizeImageWithDpi(byte[] imageData, int width, int height, int dpi) throws CodeException {
		try {
			BufferedImage source = readImage(imageData);
			if (source == null) {
				throw new CodeException("600613", "图片数据为空或格式不支持");
			}
			// Each dimension falls back on its own, so width 200 with height 0 stretches to 200 by
			// the source height without keeping the aspect ratio.
			int w = width > 0 ? width : source.getWidth();
			int h = height > 0 ? height : source.getHeight();
			// ARGB keeps any transparency from the source in the PNG output.
			BufferedImage target = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
			Graphics2D g2 = target.createGraphics();
			g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g2.drawImage(source, 0, 0, w, h, null);
			g2.dispose();

			ImageWriter writer = ImageIO.getImageWritersByFormatName("png").next();
			ImageWriteParam param = writer.getDefaultWriteParam();
			IIOMetadata metadata = writer.getDefaultImageMetadata(ImageTypeSpecifier.createFromRenderedImage(target), param);
			if (dpi > 0) {
				// PNG的pHYs块：每米像素数
				String pixelsPerMeter = String.valueOf(Math.round(dpi / 0.0254));
				IIOMetadataNode phys = new IIOMetadataNode("pHYs");
				phys.setAttribute("pixelsPerUnitXAxis", pixelsPerMeter);
				phys.setAttribute("pixelsPerUnitYAxis", pixelsPerMeter);
				phys.setAttribute("unitSpecifier", "meter");
				IIOMetadataNode root = new IIOMetadataNode("javax_imageio_png_1.0");
				root.appendChild(phys);
				// Merging into the default metadata adds the pHYs node without building the rest
				// of the metadata tree.
				metadata.mergeTree("javax_imageio_png_1.0", root);
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try (ImageOutputStream ios = ImageIO.createImageOutputStream(out)) {
				writer.setOutput(ios);
				writer.write(null, new IIOImage(target, null, metadata), param);
			} finally {
				// The writer is released even when writing fails.
				writer.dispose();
			}
			return out.toByteArray();
		} catch (IOException e) {
			throw new CodeException("600613", "图片处理失败: " + e.getMessage());
		}
	}

	private static BufferedImage readImage(byte[] imageData) throws IOException {
		if (imageData == null || imageData.length == 0) {
			return null;
		}
		// ImageIO.read returns null when no installed reader recognises the bytes.
		return ImageIO.read(new ByteArrayInputStream(imageData));
	}
}
