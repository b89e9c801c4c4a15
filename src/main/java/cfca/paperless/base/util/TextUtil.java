/*
 * Code-point helpers: surrogate pairs are read as single characters both in the
 * supplementary-character test and in the split into one-character strings.
 */
package cfca.paperless.base.util;

/**
 * 文本工具类：按Unicode码点处理文本，生僻字（UCS-4，BMP以外的字符）算作一个字符
 */
public class TextUtil {

	/**
	 * 文本中是否含有BMP以外的字符（生僻字）；null返回false
	 */
	public static boolean containsUCS4Glyph(String text) {
		if (text == null) {
			return false;
		}
		return text.codePoints().anyMatch(cp -> cp > 0xFFFF);
	}

	/**
	 * 将文本拆分为单个字符的数组，代理对组成的生僻字保持为一个元素；null返回空数组
	 */
	public static String[] getTextArray(String text) {
		if (text == null) {
			return new String[0];
		}
		// E.g. 'a', one supplementary character and 'b' (String length 4) give three elements.
		return text.codePoints().mapToObj(Character::toString).toArray(String[]::new);
	}
}
