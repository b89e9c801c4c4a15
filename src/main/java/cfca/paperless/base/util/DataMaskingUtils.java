/*
 * Masks names, ID numbers and phone numbers for logs; all three delegate to one code-point based
 * masker that keeps a head and a tail and stars the middle.
 */
package cfca.paperless.base.util;

/**
 * 敏感信息脱敏工具类（用于日志输出）
 */
public class DataMaskingUtils {

	/**
	 * 姓名脱敏：保留第一个字，其余以*代替，如 张三丰 -> 张**
	 */
	public static String nameMasking(String name) {
		return mask(name, 1, 0);
	}

	/**
	 * 证件号脱敏：居民身份证（证件类型1）保留前6位和后4位，其他证件保留前2位和后2位
	 */
	public static String idMasking(String idNo, String identificationType) {
		if ("1".equals(identificationType)) {
			return mask(idNo, 6, 4);
		}
		return mask(idNo, 2, 2);
	}

	/**
	 * 手机号脱敏：保留前3位和后4位，如 138****5678
	 */
	public static String phoneMasking(String phoneNo) {
		return mask(phoneNo, 3, 4);
	}

	/**
	 * 保留前head个和后tail个字符，其余以*代替；长度不足时只保留第一个字符（长度为1时全部遮盖）
	 */
	private static String mask(String str, int head, int tail) {
		if (str == null || str.length() == 0) {
			return str;
		}
		// Works on code points, so a supplementary character counts as one and is never split into
		// half a surrogate pair.
		int[] cps = str.codePoints().toArray();
		// Nothing would be hidden between head and tail, so only the first character is kept:
		// phone "12345" (5 <= 3+4) becomes "1****", and a one-character input becomes "*".
		if (cps.length <= head + tail) {
			head = cps.length > 1 ? 1 : 0;
			tail = 0;
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < cps.length; i++) {
			if (i < head || i >= cps.length - tail) {
				sb.appendCodePoint(cps[i]);
			} else {
				sb.append('*');
			}
		}
		return sb.toString();
	}
}
