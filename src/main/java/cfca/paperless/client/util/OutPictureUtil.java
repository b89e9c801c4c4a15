/*
 * Renders seal images as PNG bytes: a circular seal drawn onto a template image read from disk, a
 * two-by-two square name seal, and a multi-line rectangular seal. The seal text runs along an
 * upper arc, with optional centre text. Each public entry point draws onto a BufferedImage,
 * encodes it as PNG into a byte array and passes it to ImageUtil.resizeImageWithDpi with the
 * requested width, height and dpi. Text is split into drawable pieces by TextUtil.getTextArray.
 * When TextUtil.containsUCS4Glyph reports a supplementary glyph and
 * GB18030FontRegistryUtil.uncommonFontNameArray is non-empty, its first name replaces the
 * requested font, and each piece is drawn with the font GB18030FontRegistryUtil.getFont returns
 * for it.
 */
package cfca.paperless.client.util;

import cfca.paperless.base.exception.CodeException;
import cfca.paperless.base.util.ImageUtil;
import cfca.paperless.base.util.StringUtil;
import cfca.paperless.base.util.TextUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/********************************************************************
 * 
 * Description: 
 * 用于生成对应的图片
 * 	 
 ********************************************************************/
public class OutPictureUtil {
	private static final Logger log = LoggerFactory.getLogger(OutPictureUtil.class);

	/**
	 * Loads the template at path and draws on it in red: the centre text, two bottom rows, then
	 * message along an arc. Here width and height are not image sizes but the base x and baseline
	 * y that the centre and bottom rows are offset from. When message is null nothing is read or
	 * drawn and null is returned.
	 */
	private static BufferedImage bufferedImageUtil(String message, String messageFont, String centerName, String centFont,
			int centFontSize, int centtopdown, int centleftright, String bottomName, String btFont, int bttopdown,
			int btleftright, String bottomName1, String bt1Font, int bt1topdown, int bt1leftright, int width, int height,
			int fontSize, String path) throws FileNotFoundException, IOException {

		BufferedImage image = null;

		if (message != null) {
			// The arc's baseline circle ends up centred at (s, 30 + startHeight + r - startHeight)
			// = (260, 260) whatever the text height, with glyph tops at the apex 230 px above that
			// centre.
			int s = 260;
			double r = 230;
			try (FileInputStream in = new FileInputStream(path)) {
				image = ImageIO.read(in);
			}
			// This Graphics2D is shared by every drawing step below and is disposed only after the
			// arc text is done.
			Graphics2D g2 = image.createGraphics();
			g2.setColor(Color.RED);
			// 中间加字
			Font cent_font = new Font(centFont, Font.BOLD, centFontSize);
			
			// A supplementary glyph in the centre text switches to the first registered uncommon
			// font at the same size; without a registered one, centFont stays.
			if(TextUtil.containsUCS4Glyph(centerName) 
					&& GB18030FontRegistryUtil.uncommonFontNameArray != null && GB18030FontRegistryUtil.uncommonFontNameArray.length > 0) {
				cent_font = new Font(GB18030FontRegistryUtil.uncommonFontNameArray[0], Font.BOLD, centFontSize);
			}
			
			g2.setFont(cent_font);
			if (StringUtil.isNotEmpty(centerName)) {
				String[] centerNameArray = TextUtil.getTextArray(centerName);
				for(int i = 0; i < centerNameArray.length; i++) {
					// Each piece advances centFontSize pixels whatever its real width. Callers
					// pass 180 and 380, so with centFontSize 30 and zero offsets three pieces
					// start at x 180, 210 and 240 on baseline 380.
					drawIntByDefAndUn(g2, centerNameArray[i], width + centleftright + centFontSize * i,
							height + centtopdown, cent_font);	
				}
			}
			
			// 下方加字
			Font bt_font=new Font(btFont, Font.BOLD, 20);
			
			if(TextUtil.containsUCS4Glyph(bottomName) 
					&& GB18030FontRegistryUtil.uncommonFontNameArray != null && GB18030FontRegistryUtil.uncommonFontNameArray.length > 0) {
				bt_font = new Font(GB18030FontRegistryUtil.uncommonFontNameArray[0], Font.BOLD, 20);
			}
			
			g2.setFont(bt_font);
			// First bottom row: fixed size 20, starting 35 px right of and 10 px below the base
			// point, 20 px per piece. The circle entry points pass null, so they skip it.
			if(bottomName!=null){
				String[] bottomNameArray = TextUtil.getTextArray(bottomName);
				for(int i = 0; i < bottomNameArray.length; i++) {
					drawIntByDefAndUn(g2, bottomNameArray[i],
							width + 35 + btleftright + 20 * i, height + 10 + bttopdown, bt_font);	
				}
			}
			
			// 下方第二行加字
			Font bt1_font = new Font(bt1Font, Font.BOLD, 15);
			
			if(TextUtil.containsUCS4Glyph(bottomName1) 
					&& GB18030FontRegistryUtil.uncommonFontNameArray != null && GB18030FontRegistryUtil.uncommonFontNameArray.length > 0) {
				bt1_font = new Font(GB18030FontRegistryUtil.uncommonFontNameArray[0], Font.BOLD, 15);
			}
			
			g2.setFont(bt1_font);
			// Second bottom row: fixed size 15, starting 45 px right and 35 px down, 15 px per
			// piece; also skipped when null.
			if(bottomName1!=null){
				String[] bottomName1Array = TextUtil.getTextArray(bottomName1);
				for(int i = 0; i < bottomName1Array.length; i++) {
					drawIntByDefAndUn(g2, bottomName1Array[i],
							width + 45 + bt1leftright + i * 15, height + 35 + bt1topdown, bt1_font);	
				}			
			}
			
			// ilength counts pieces, not chars, so a supplementary glyph counts as one slot on the
			// arc.
			String[] messages = TextUtil.getTextArray(message);

			// 计算字符个数
			int ilength = messages.length;

			Font font = new Font(messageFont, Font.BOLD, fontSize);
			int first = 0;
			int second = 0;
			double d1 = 0.0;
			double d2 = 0.0;

			// getUnconmonFont falls back to messageFont when no uncommon font is registered.
			if(TextUtil.containsUCS4Glyph(message))
			{
				font = getUnconmonFont(Font.BOLD, fontSize, messageFont);
			}
			
			// 获得字符串的宽和高
			FontRenderContext context = g2.getFontRenderContext();
			// 基线的左上角坐标是 (0, 0). 注意：返回一个边框，该边框比正涂该字符的边框粗（宽）一些。
			Rectangle2D bounds = font.getStringBounds(message, context);
			double strW = bounds.getWidth();// 字符串宽度
			// getY is the top of the bounds relative to the baseline and is negative, so
			// startHeight is the text height above the baseline.
			double strY = bounds.getY();

			// 每个字符宽度
			double charInterval = strW / ilength;
			// 字符串顶部与圆心的距离
			double startHeight = -strY;

			// 判断字符为奇数还是偶数,以此确定旋转角
			boolean odd = false;
			// With 5 pieces first is 2 and that piece sits upright at the apex; with 4 pieces
			// first is 1 and second is 2, straddling the apex.
			if (ilength % 2 == 1) { // 奇数个
				first = (ilength - 1) / 2;
				odd = true;
			} else { // 偶数个
				first = (ilength / 2) - 1;
				second = ilength / 2;
				odd = false; // 偶数个
			}

			// Pulling the radius in by the text height puts the baseline inside the 230 px outer
			// circle, so glyph tops rather than baselines touch it.
			r = r - startHeight;
			double x = s;
			double y = 30 + startHeight;

			// alpha为每个字符旋转的角度，为半径对应的弧学上的弧度，则弦=2r*sin(alpha/2)
			double alpha = 2 * Math.asin(charInterval / (2 * r));

			if (odd) { // 奇数个
				font = GB18030FontRegistryUtil.getFont(font, messages[first]);
				g2.setFont(font);
				// The middle piece stays unrotated and is shifted left by half a slot so it is
				// centred on x.
				g2.drawString(messages[first], (float) (x - charInterval / 2), (float) y);
				for (int i = first + 1; i < ilength; i++) {
					// d1 and d2 place the point at angle beta on the circle relative to the apex.
					// Subtracting half a slot along the rotated baseline (cos, sin) centres the
					// rotated glyph on that point. Positive angles turn clockwise in y-down space,
					// matching the right side of the arc.
					double beta = (i - first) * alpha;
					d1 = r * Math.sin(beta);// 旋转后相对于旋转中心x坐标变化量
					d2 = r - r * Math.cos(beta); // 旋转后相对于旋转中心y坐标变化量

					AffineTransform at = AffineTransform.getRotateInstance(beta);
					// font is reassigned, so each lookup starts from the font chosen for the
					// previous piece.
					font = GB18030FontRegistryUtil.getFont(font, messages[i]);
					Font f2 = font.deriveFont(at);

					g2.setFont(f2);
					g2.drawString(messages[i], (float) (x + d1 - ((charInterval / 2) * Math.cos(beta))),
							(float) (y + d2 - ((charInterval / 2) * Math.sin(beta))));
				}
				// The left half mirrors the right: it uses a negative rotation, subtracts d1, and
				// flips the sign of the half-slot shift on y.
				for (int i = first - 1; i > -1; i--) {
					double beta = (first - i) * alpha;
					d1 = r * Math.sin(beta);
					d2 = r - r * Math.cos(beta);

					AffineTransform at = AffineTransform.getRotateInstance(-beta);
					font = GB18030FontRegistryUtil.getFont(font, messages[i]);
					Font f2 = font.deriveFont(at);

					g2.setFont(f2);
					g2.drawString(messages[i], (float) (x - d1 - ((charInterval / 2) * Math.cos(beta))),
							(float) (y + d2 + ((charInterval / 2) * Math.sin(beta))));
				}
			} else { // 偶数个
				for (int i = second; i < ilength; i++) {
					// Even counts are offset by half a step, so the two middle pieces sit at
					// ±alpha/2. With 4 pieces, pieces 2 and 3 go to 0.5α and 1.5α, and pieces 1
					// and 0 to -0.5α and -1.5α.
					double beta = (i - second + 0.5) * alpha;
					d1 = r * Math.sin(beta);
					d2 = r - r * Math.cos(beta);

					AffineTransform at = AffineTransform.getRotateInstance(beta);
					font = GB18030FontRegistryUtil.getFont(font, messages[i]);
					Font f2 = font.deriveFont(at);

					g2.setFont(f2);

					g2.drawString(messages[i], (float) (x + d1 - ((charInterval / 2) * Math.cos(beta))),
							(float) (y + d2 - ((charInterval / 2) * Math.sin(beta))));
				}
				for (int i = first; i > -1; i--) {
					double beta = (first - i + 0.5) * alpha;
					d1 = r * Math.sin(beta);
					d2 = r - r * Math.cos(beta);
					AffineTransform at = AffineTransform.getRotateInstance(-beta);
					font = GB18030FontRegistryUtil.getFont(font, messages[i]);
					Font f2 = font.deriveFont(at);

					g2.setFont(f2);
					g2.drawString(messages[i], (float) (x - d1 - ((charInterval / 2) * Math.cos(beta))),
							(float) (y + d2 + ((charInterval / 2) * Math.sin(beta))));
				}
			}
			g2.dispose();
		}
		return image;
	}

	/**
	 * Sets the font getFont picks for this text on g2, leaving it set after return, then draws at
	 * an integer baseline.
	 */
	private static void drawIntByDefAndUn(Graphics2D g2, String text, int x, int y, Font font) {
		Font trueFont = GB18030FontRegistryUtil.getFont(font, text);
		g2.setFont(trueFont);
		g2.drawString(text, x, y);
	}

	/**
	 * Picks the first registered uncommon font, or originFont with the same style and size when
	 * none is registered.
	 */
	private static Font getUnconmonFont(int style, int fontSize, String originFont)
	{
		Font unconmonFont = null;
		if(GB18030FontRegistryUtil.uncommonFontNameArray != null && GB18030FontRegistryUtil.uncommonFontNameArray.length > 0) {
			String unconmonFontName = GB18030FontRegistryUtil.uncommonFontNameArray[0];
			unconmonFont = new Font(unconmonFontName, style, fontSize);	
		} else {
			unconmonFont = new Font(originFont, style, fontSize);
		}
		return unconmonFont;
	}
	
	/**
	 * Draws up to four pieces in a square of side 2·fontSize plus 2 when bordered (fontSize 50
	 * with border gives 102×102), then encodes and resizes it. type selects the reading order.
	 */
	private static byte[] getSquarePng(final String message, int width, int height, final String fontFamily, final int fontSize, final int type,
			String fontColor, boolean border, final int dpi) throws CodeException {
		
		BufferedImage buffImg = null;
		int offset = 0;
		if (message != null) {
			if (border) {
				offset = 2;
			}
			// The RGB image only supplies a device configuration; the translucent compatible image
			// that replaces it keeps unpainted pixels transparent.
			buffImg = new BufferedImage(fontSize * 2 + offset, fontSize * 2 + offset, BufferedImage.TYPE_INT_RGB);
			Graphics2D g2 = buffImg.createGraphics();
			buffImg = g2.getDeviceConfiguration().createCompatibleImage(fontSize * 2 + offset, fontSize * 2 + offset, BufferedImage.TRANSLUCENT);
			g2 = buffImg.createGraphics();

			// fontColor must start with six hex digits RRGGBB: "FF0000" gives 255, 0, 0. A shorter
			// string throws StringIndexOutOfBoundsException and non-hex text throws
			// NumberFormatException.
			int rColor = Integer.parseInt(fontColor.substring(0, 2), 16);
			int gColor = Integer.parseInt(fontColor.substring(2, 4), 16);
			int bColor = Integer.parseInt(fontColor.substring(4, 6), 16);

			Color color = new Color(rColor, gColor, bColor);
			g2.setColor(color);

			// Baselines sit fontSize/devide above each cell's bottom. For fontSize 48 they are at
			// 42 and 90; with the uncommon font (devide 6) they are at 40 and 88.
			int devide = 8;
			Font font = new Font(fontFamily, Font.PLAIN, fontSize);
			
			if(TextUtil.containsUCS4Glyph(message)) {
				font = getUnconmonFont(Font.PLAIN, fontSize, fontFamily);
				devide = 6;
			}
			
			
			g2.setFont(font);

			String[] originCharArray = TextUtil.getTextArray(message);
			// Fewer than four pieces are padded with fixed filler characters; pieces beyond the
			// fourth are dropped.
			String[] charArray = new String[4];
			if(originCharArray.length == 1) {
				charArray[0] = originCharArray[0];
				charArray[1] = "之";
				charArray[2] = "印";
				charArray[3] = "章";				
			} else if (originCharArray.length == 2) {
				charArray[0] = originCharArray[0];
				charArray[1] = originCharArray[1];
				charArray[2] = "之";
				charArray[3] = "章";				
			} else if (originCharArray.length == 3) {
				charArray[0] = originCharArray[0];
				charArray[1] = originCharArray[1];
				charArray[2] = originCharArray[2];
				charArray[3] = "章";	
			} else if (originCharArray.length > 3) {
				charArray[0] = originCharArray[0];
				charArray[1] = originCharArray[1];
				charArray[2] = originCharArray[2];
				charArray[3] = originCharArray[3];				
			}

			// Type 0 reads columns right to left: piece 0 top-right, 1 bottom-right, 2 top-left, 3
			// bottom-left. Any other type reads rows: 0 top-left, 1 top-right, 2 bottom-left, 3
			// bottom-right.
			if (type == 0) {
				drawIntByDefAndUn(g2, charArray[0], fontSize, fontSize - fontSize / devide, font);
				drawIntByDefAndUn(g2, charArray[1], fontSize, fontSize * 2 - fontSize / devide, font);
				drawIntByDefAndUn(g2, charArray[2], 0, fontSize - fontSize / devide, font);
				drawIntByDefAndUn(g2, charArray[3], 0, fontSize * 2 - fontSize / devide, font);
			} else {
				drawIntByDefAndUn(g2, charArray[1], fontSize, fontSize - fontSize / devide, font);
				drawIntByDefAndUn(g2, charArray[3], fontSize, fontSize * 2 - fontSize / devide, font);
				drawIntByDefAndUn(g2, charArray[0], 0, fontSize - fontSize / devide, font);
				drawIntByDefAndUn(g2, charArray[2], 0, fontSize * 2 - fontSize / devide, font);
			}

			if (border) {
				// Drawn last so it lies over the text; the 1 px outline spans pixels 0 to size-2.
				g2.drawRect(0, 0, buffImg.getWidth() - 2, buffImg.getHeight() - 2);
			}
		}
		// An encoding failure is logged, and whatever bytes were written still go to
		// resizeImageWithDpi.
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		try {
			ImageIO.write(buffImg, "png", byteArrayOutputStream);
		} catch (IOException e) {
			e.printStackTrace();
			log.error("生成方形图片出错", e);
		}
		return ImageUtil.resizeImageWithDpi(byteArrayOutputStream.toByteArray(), width, height, dpi);
	}

	public static byte[] getNamePngToByte(final String name, final int hight, final int width, final int fontSize, final String fontColor, final String family,
			final boolean border, final int dpi) throws CodeException {
		// hight and width arrive in the opposite order from getSquarePng's parameters and are
		// swapped here. The layout is always type 0.
		return getSquarePng(name, width, hight, family, fontSize, 0, fontColor, border, dpi);
	}

	/**
	 * Draws lines separated by "##", one row per line. Shorter lines are spread out toward the
	 * width of the longest, then the image is encoded and resized.
	 */
	public static byte[] getRectanglePng(final String message, int width, int height, final int fontSize, final String fontColor, final String fontFamily,
			final boolean border, final int dpi) throws CodeException {
		
		BufferedImage buffImg = null;

		int offset = 3;

		if (message != null) {
			String[] msg = message.split("##");

			// 取文字量最多的一行作为最终宽度
			int maxLength = TextUtil.getTextArray(msg[0]).length;
			for (int i = 0; i < msg.length; i++) {
				if(TextUtil.getTextArray(msg[i]).length > maxLength){
					maxLength = TextUtil.getTextArray(msg[i]).length;
				}
			}

			// Width allows fontSize plus 2 px per piece of the longest line; height allows
			// fontSize per line plus 3. For "AB##CDE" at fontSize 20 the canvas is 66×43.
			buffImg = new BufferedImage(maxLength * fontSize + maxLength * 2, msg.length * fontSize + offset, BufferedImage.TYPE_INT_RGB);
			Graphics2D g2 = buffImg.createGraphics();
			buffImg = g2.getDeviceConfiguration().createCompatibleImage(maxLength * fontSize + maxLength * 2, msg.length * fontSize + offset,
					BufferedImage.TRANSLUCENT);
			g2 = buffImg.createGraphics();

			int rColor = Integer.parseInt(fontColor.substring(0, 2), 16);
			int gColor = Integer.parseInt(fontColor.substring(2, 4), 16);
			int bColor = Integer.parseInt(fontColor.substring(4, 6), 16);

			Color color = new Color(rColor, gColor, bColor);
			g2.setColor(color);

			Font font = new Font(fontFamily, Font.PLAIN, fontSize);
			int devide = 8;
			
			if(TextUtil.containsUCS4Glyph(message))
			{
				font = getUnconmonFont(Font.PLAIN, fontSize, fontFamily);
				devide = 6;
			}
			
			g2.setFont(font);

			for (int j = 0; j < msg.length; j++) {
				
				String[] charArray = TextUtil.getTextArray(msg[j]);
				// 左右对齐
				long lengthPerChar = maxLength*fontSize/Math.max(1, TextUtil.getTextArray(msg[j]).length);
				
				for (int i = 0; i < charArray.length; i++) {
					// Once a supplementary glyph switches font, the uncommon font stays for every
					// later piece and line, since font is not reset.
					if(TextUtil.containsUCS4Glyph(charArray[i]) 
							&& GB18030FontRegistryUtil.uncommonFontNameArray != null && GB18030FontRegistryUtil.uncommonFontNameArray.length > 0) {
						font = new Font(GB18030FontRegistryUtil.uncommonFontNameArray[0], Font.PLAIN, fontSize);
						g2.setFont(font);
					}
					
					
					// Each piece adds 1.5 times its slot's surplus over fontSize. For the 2-piece
					// line above, piece 1 lands at 2 + 20 + 1·10·3/2 = 37, while the longest line
					// keeps fontSize spacing. Rows step down fontSize per line.
					drawFloatByDefAndUn(g2, charArray[i], 
							2 + fontSize * i +  i * (lengthPerChar - fontSize) *3/2, 
							fontSize - fontSize / devide + fontSize * j, font);
					
				}
			}

			// 画矩形边框
			if (border) {
				g2.drawRect(0, 0, buffImg.getWidth() - 2, buffImg.getHeight() - 2);
			}
		}
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		try {
			// Here a failed write is only printed, not logged, before resizing.
			ImageIO.write(buffImg, "png", byteArrayOutputStream);
		} catch (IOException e) {
			e.printStackTrace();
		}

		return ImageUtil.resizeImageWithDpi(byteArrayOutputStream.toByteArray(), width, height, dpi);

	}

	/**
	 * Float-coordinate twin of drawIntByDefAndUn, used for the rectangle layout's fractional
	 * positions; it also leaves the chosen font set on g2.
	 */
	public static void drawFloatByDefAndUn(Graphics2D g2, String text, float x, float y, Font font) {
		Font trueFont = GB18030FontRegistryUtil.getFont(font, text);
		g2.setFont(trueFont);
		g2.drawString(text, x, y);
	}

	/**
	 * 制作原型公章
	 * @param imageName 公章名称
	 * @param family 公章名称字体
	 * @param imageName2 中间小字
	 * @param centFont 中间小字的字体
	 * @param centFontSize 中间小字的字体大小
	 * @param imageName2Height 中间字与水平中心位置偏移量
	 * @param imageName2Width 中间字与垂直中心位置偏移量
	 * @param height 返回图片的高度
	 * @param width 返回图片的宽度
	 * @param fontSize 环形字的高度
	 * @param path 原型章的路径
	 * @param dpi 生成图片的分辨率
	 */
	public static byte[] getCirclePngToByte(String imageName, String family, String imageName2, String centFont,
			int centFontSize, int imageName2Height, int imageName2Width, int height, int width, int fontSize,
			String path, final int dpi) throws CodeException {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		BufferedImage buffImg = null;
		try {
			
			// An empty centFont defaults to a fixed font name. The base point 180, 380 is offset
			// by imageName2Width on x and imageName2Height on y. Both bottom rows are null, so
			// only the arc and centre text are drawn.
			buffImg = bufferedImageUtil(imageName, family, imageName2, StringUtil.isEmpty(centFont) ? "宋体" : centFont, centFontSize,
					imageName2Height, imageName2Width, null, "宋体", 0, 0, null,
					"宋体", 0, 0, 180, 380, fontSize, path);
			
			ImageIO.write(buffImg, "png", byteArrayOutputStream);
		} catch (IOException e) {
			e.printStackTrace();
			log.error("",e);
		}
		return ImageUtil.resizeImageWithDpi(byteArrayOutputStream.toByteArray(), width, height, dpi);
	}
	
	/**
	 * 制作原型公章(加业务码)
	 * @param imageName 公章名称
	 * @param family 公章名称字体
	 * @param imageName2 中间小字
	 * @param centFont 中间小字的字体
	 * @param centFontSize 中间小字的字体大小
	 * @param imageName2Height 中间字与水平中心位置偏移量
	 * @param imageName2Width 中间字与垂直中心位置偏移量
	 * @param height 返回图片的高度
	 * @param width 返回图片的宽度
	 * @param fontSize 环形字的高度
	 * @param businessCode 业务码
	 * @param bcFontFamily 字体名称
	 * @param bcFontSize 字体大小（点）
	 * @param path 原型章的路径
	 * @param dpi 生成图片的分辨率
	 */
	public static byte[] getCirclePngToByte(String imageName, String family, String imageName2, String centFont,
			int centFontSize, int imageName2Height, int imageName2Width, int height, int width, int fontSize,
			String businessCode, String bcFontFamily, float bcFontSize, float ratioX, float ratioY, String path, final int dpi) 
					throws CodeException {
		
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		BufferedImage buffImg = null;
		try {
			
			buffImg = bufferedImageUtil(imageName, family, imageName2,
					StringUtil.isEmpty(centFont) ? "宋体" : centFont, centFontSize, imageName2Height, imageName2Width, null,
					"宋体", 0, 0, null, "宋体", 0, 0, 180, 380,
					fontSize, path);
			
			// 在原型章上添加业务码
            UpdateSealUtil.addBusinessCodeToSealImage(buffImg, businessCode, bcFontFamily, bcFontSize, ratioX, ratioY);
        
			
			// Encoding runs after UpdateSealUtil has drawn the business code onto buffImg, so the
			// code is part of the PNG.
			ImageIO.write(buffImg, "png", byteArrayOutputStream);
		} catch (IOException e) {
			e.printStackTrace();
			log.error("",e);
		}
		return ImageUtil.resizeImageWithDpi(byteArrayOutputStream.toByteArray(), width, height, dpi);
	}

	/**
	 * 制作原型公章(五角星)
	 * @param imageName 公章名称
	 * @param family 公章名称字体
	 * @param imageName2 中间小字
	 * @param centFont 中间小字的字体
	 * @param centFontSize 中间小字的字体大小
	 * @param imageName2Height 中间字与水平中心位置偏移量
	 * @param imageName2Width 中间字与垂直中心位置偏移量
	 * @param height 返回图片的高度
	 * @param width 返回图片的宽度
	 * @param fontSize 环形字的高度
	 * @param path 原型章的路径
	 * @param dpi 生成图片的分辨率
	 */
	public static byte[] getCircleStarPngToByte(String imageName, String family, String imageName2, String centFont,
			int centFontSize, int imageName2Height, int imageName2Width, int height, int width, int fontSize,
			String path, final int dpi) throws CodeException {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		BufferedImage buffImg = null;
		try {
			
			// The drawing calls match getCirclePngToByte exactly; any star comes only from the
			// template image at path.
			buffImg = bufferedImageUtil(imageName, family, imageName2,
					StringUtil.isEmpty(centFont) ? "宋体" : centFont, centFontSize, imageName2Height, imageName2Width, null,
					"宋体", 0, 0, 
					null, "宋体", 0, 0, 180, 380, fontSize, path);
			
			ImageIO.write(buffImg, "png", byteArrayOutputStream);
		} catch (IOException e) {
			e.printStackTrace();
			log.error("",e);
		}
		return ImageUtil.resizeImageWithDpi(byteArrayOutputStream.toByteArray(), width, height, dpi);
	}
	
	/**
	 * 制作原型公章(五角星加业务码)
	 * @param imageName 公章名称
	 * @param family 公章名称字体
	 * @param imageName2 中间小字
	 * @param centFont 中间小字的字体
	 * @param centFontSize 中间小字的字体大小
	 * @param imageName2Height 中间字与水平中心位置偏移量
	 * @param imageName2Width 中间字与垂直中心位置偏移量
	 * @param height 返回图片的高度
	 * @param width 返回图片的宽度
	 * @param fontSize 环形字的高度
	 * @param businessCode 业务码
	 * @param bcFontFamily 字体名称
	 * @param bcFontSize 字体大小（点）
	 * @param path 原型章的路径
	 * @param dpi 生成图片的分辨率
	 */
	public static byte[] getCircleStarPngToByte(String imageName, String family, String imageName2, String centFont,
			int centFontSize, int imageName2Height, int imageName2Width, int height, int width, int fontSize,
			String businessCode, String bcFontFamily, float bcFontSize, float ratioX, float ratioY, String path, final int dpi) 
					throws CodeException {
		
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		BufferedImage buffImg = null;
		try {
			
			// Same drawing as the business-code circle variant; only the template at path differs.
			buffImg = bufferedImageUtil(imageName, family, imageName2,
					StringUtil.isEmpty(centFont) ? "宋体" : centFont, centFontSize, imageName2Height, imageName2Width, null,
					"宋体", 0, 0, null, 
					"宋体", 0, 0, 180, 380, fontSize, path);
			
			// 在原型章上添加业务码
            UpdateSealUtil.addBusinessCodeToSealImage(buffImg, businessCode, bcFontFamily, bcFontSize, ratioX, ratioY);
        
			
			// Encoded after the business code is added, so it is included in the resized result.
			ImageIO.write(buffImg, "png", byteArrayOutputStream);
		} catch (IOException e) {
			e.printStackTrace();
			log.error("",e);
		}
		return ImageUtil.resizeImageWithDpi(byteArrayOutputStream.toByteArray(), width, height, dpi);
	}
}
