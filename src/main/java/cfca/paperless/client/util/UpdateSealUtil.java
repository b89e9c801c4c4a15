/*
 * Draws a business code string onto a seal image in place and returns the same image. Both
 * overloads set the font size as a percentage of the image width and start at a point given as
 * fractions of the width and height. They draw the code one text unit at a time so that each unit
 * can get its own font. The first overload takes a caller colour and advances by a fixed step per
 * unit; the second uses a fixed default colour and a step from getFontWidth.
 */
package cfca.paperless.client.util;

import cfca.paperless.base.util.StringUtil;
import cfca.paperless.base.util.TextUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.apache.commons.lang.StringUtils;

public class UpdateSealUtil {

	/**
	 * 更新印章图片，添加业务码
	 * @param image 内部图片
	 * @param codeColor 业务码颜色
	 * @param businessCode 业务码
	 * @param fontFamily 字体
	 * @param fontSize 字号
	 * @param ratioX 开始X轴位置占比0~1
	 * @param ratioY 开始Y轴位置占比0~1
	 * @return
	 */
	public static BufferedImage addBusinessCodeToSealImage(BufferedImage image, String codeColor, String businessCode,
			String fontFamily, float fontSize, float ratioX, float ratioY) {
		int width = image.getWidth();
		int height = image.getHeight();
		// The font size is fontSize percent of the image width. For example, fontSize 8 on a
		// 300-pixel image gives 24; the int cast truncates, so small values can become 0.
		int size = (int) (fontSize * width / 100);
		// width and height are reused as the baseline start point. For example, ratioX 0.2 and
		// ratioY 0.9 on a 300 by 300 image give (60, 270).
		width = (int)(ratioX*width);
		height = (int)(ratioY*height);
		Graphics2D g2 = image.createGraphics();
		// A blank colour falls back to the default. A non-blank value must be accepted by
		// Color.decode, or it throws NumberFormatException.
		if(StringUtils.isNotBlank(codeColor)) {
			g2.setColor(Color.decode(codeColor));
		} else {
			g2.setColor(Color.decode("#FF3030"));
		}
		
		// 设置字体
		Font font = new Font(StringUtil.isEmpty(fontFamily) ? "宋体" : fontFamily, Font.BOLD, size); //宋体
		// If the code has characters outside the basic plane and a rare-character font name is
		// registered, the first registered name replaces the requested family.
		if(TextUtil.containsUCS4Glyph(businessCode) && GB18030FontRegistryUtil.uncommonFontNameArray != null
				&& GB18030FontRegistryUtil.uncommonFontNameArray.length > 0) {
			font = new Font(GB18030FontRegistryUtil.uncommonFontNameArray[0], Font.BOLD, size);
		}
		g2.setFont(font);
		
		//绘制业务码
		if(StringUtil.isNotEmpty(businessCode)){
			// Units come from TextUtil.getTextArray, and each one may get its own font from
			// GB18030FontRegistryUtil.getFont before it is drawn.
			String[] text = TextUtil.getTextArray(businessCode);
			for (int i = 0; i < text.length; i++) {
				font = GB18030FontRegistryUtil.getFont(font, text[i]);
				g2.setFont(font);
				// Every unit advances by a full size step. For example, the third unit at size 24
				// starting from x 60 is drawn at 60 + 48 = 108.
				g2.drawString(text[i], width + size * i, height);
			}
		}
    	// Releases the graphics context; the drawing stays on the returned image.
    	g2.dispose();
		return image;
	}
	
	/**
	 * 更新印章图片，添加业务码
	 * @param image 内部图片
	 * @param businessCode 业务码
	 * @param fontFamily 字体
	 * @param fontSize 字号
	 * @param ratioX 开始X轴位置占比0~1
	 * @param ratioY 开始Y轴位置占比0~1
	 * @return
	 */
	public static BufferedImage addBusinessCodeToSealImage(BufferedImage image, String businessCode,
			String fontFamily, float fontSize, float ratioX, float ratioY) {
		int width = image.getWidth();
		int height = image.getHeight();
		int size = (int) (fontSize * width / 100);
		width = (int)(ratioX*width);
		height = (int)(ratioY*height);
		Graphics2D g2 = image.createGraphics();
		g2.setColor(Color.decode("#FF3030"));
		// 设置字体
		Font font = new Font(StringUtil.isEmpty(fontFamily) ? "宋体" : fontFamily, Font.BOLD, size); //宋体
		if(TextUtil.containsUCS4Glyph(businessCode) && GB18030FontRegistryUtil.uncommonFontNameArray != null
				&& GB18030FontRegistryUtil.uncommonFontNameArray.length > 0) {
			font = new Font(GB18030FontRegistryUtil.uncommonFontNameArray[0], Font.BOLD, size);
		}
		g2.setFont(font);
		
		//绘制业务码
		if(StringUtil.isNotEmpty(businessCode)){
			String[] text = TextUtil.getTextArray(businessCode);
			// The x position advances by the previous unit's width from getFontWidth, so letters
			// and digits take half a step. For example, "A1中" at size 24 from x 60 is drawn at 60,
			// 72 and 84.
			int charX = width;
			for (int i = 0; i < text.length; i++) {
				font = GB18030FontRegistryUtil.getFont(font, text[i]);
				g2.setFont(font);

				if(i>0){
					charX += getFontWidth(size, text[i-1]);
				}

				g2.drawString(text[i], charX, height);
			}
		}

		g2.dispose();
		return image;
	}
	
/**
 * Estimates a unit's width without font metrics: half the size for English letters, numerals or
 * empty strings, and the full size otherwise. Integer division rounds odd sizes down, so 25 gives
 * 12.
 */
public static int getFontWidth(int fontSize, String pStr) {
        
        int width = 0;

        if (StringUtil.isEnglishLetter(pStr) || StringUtil.isNumeric(pStr) || StringUtil.isEmpty(pStr)) {
            
            width += fontSize / 2;

        }else{

            width += fontSize;
        }

		return width;
		
	}
}
