/*
 * Keeps a process-wide list of fallback fonts and, for one character, returns the caller's font if
 * it can draw it, otherwise the first registered fallback that can, reshaped to the caller's style
 * and size. Fonts are registered from a pipe-separated name list, and the GB18030 font directory
 * is loaded separately through a factory. All state is static and unsynchronized, so registration
 * should finish before getFont is used from other threads.
 */
package cfca.paperless.client.util;

import cfca.paperless.base.util.StringUtil;
import cfca.paperless.font.ttf.util.GB18030FontsFactory;

import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 非常用字体文件注册 Tips：该工具类中的方法均未使用sychronized同步锁
 */
public class GB18030FontRegistryUtil {
	/**
	 * Fallbacks are kept in registration order, and duplicates are neither rejected nor ever
	 * removed.
	 */
	private static List<Font> extFontList = new ArrayList<Font>();

	private static final Logger businessLog = LoggerFactory.getLogger(GB18030FontRegistryUtil.class);
	/** 不常用字体注册名称 */
	public static String[] uncommonFontNameArray;
	public static String uncommonFontShifting = "";

	/**
	 * 注册非常用字体 </br>
	 *
	 * @param fontName
	 *            字体名称
	 */
	public static void addExtFont(String fontName) {

		if (null != fontName && !fontName.isEmpty()) {
			// The size given here has no effect on output, because getFont derives the style and
			// size from the caller's font.
			Font extFont = new Font(fontName, Font.PLAIN, 12);
			extFontList.add(extFont);
			businessLog.info(fontName + " was added to extFontList.");
		}
	}

	/**
	 * 注册非常用字体
	 * 
	 * @param uncommonFont
	 *            字体名称,可注册多个,用竖线分隔,如:华文新魏|隶书
	 */
	public static void registryUncommonFont(String uncommonFont) {
		if (StringUtil.isNotEmpty(uncommonFont)) {
			// The name array is overwritten, but fonts added earlier remain in the list: "A|B"
			// followed by "C" leaves A, B and C in the list while the array is [C]. Empty segments
			// such as those in "A||B" are skipped by addExtFont.
			uncommonFontNameArray = uncommonFont.split("\\|");
			for (String font : uncommonFontNameArray) {
				addExtFont(font);
			}
		}
	}

	/**
	 * 默认正常字体相匹配 </br>
	 *
	 * @param font
	 *            默认指定的字体 </br>
	 * @param singleText
	 *            需要绘制的单个字符串 </br>
	 * @return 能够显示指定单个字符及字体样式的字体 </br>
	 */
	public static Font getFont(Font font, String singleText) {
		// Only the first code point of singleText is tested, and an empty string throws here.
		if (font.canDisplay(singleText.codePointAt(0))) {
			return font;
		} else {
			for (Font singleFont : extFontList) {
				if (singleFont.canDisplay(singleText.codePointAt(0))) {
					return singleFont.deriveFont(font.getStyle(), font.getSize());
				}
			}
		}
		// When no font can display the character, the original font is returned unchanged.
		return font;
	}

	/**
	 * 初始化gb18030字体库资源
	 * 
	 * @param catalog
	 */
	public static void initGB18030FontReSource(String catalog) {
		// 加载字体文件目录并获取已注册字体
		try {
			GB18030FontsFactory.getInstance(catalog);
		} catch (Exception e) {
			// A load failure is logged, not thrown, and the completion message is logged either
			// way.
			businessLog.error("PDFSealSADK中加载字体文件目录并获取已注册字体失败[FontsFactory.getInstance]", e);
		}
		businessLog.info("PDFSealSADK中加载字体文件目录并获取已注册字体结束");
	}
}
