/*
 * String checks used for request validation, plus formatIssuerKey, which turns an X.500 issuer DN
 * into an order- and case-independent key for matching issuers. isEmpty counts whitespace-only
 * text as empty, and the other emptiness checks build on it.
 */
package cfca.paperless.base.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 字符串工具类
 */
public class StringUtil {

	/**
	 * 为null、空串或只含空白时返回true
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.trim().length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	/**
	 * 非空且不是字面值"null"（忽略大小写）
	 */
	public static boolean isNotEmptyAndNull(String str) {
		return isNotEmpty(str) && !"null".equalsIgnoreCase(str.trim());
	}

	/**
	 * 是否含有生僻字（BMP以外的字符）
	 */
	public static boolean containsUCS4Glyph(String str) {
		return TextUtil.containsUCS4Glyph(str);
	}

	/**
	 * 非空且全部为英文字母
	 */
	public static boolean isEnglishLetter(String str) {
		// matches needs the whole string and + needs at least one letter, so "" gives false.
		return str != null && str.matches("[A-Za-z]+");
	}

	/**
	 * 是否为数字（可带负号和小数部分），如 12、-3、0.5
	 */
	public static boolean isNumeric(String str) {
		// Digits are required on both sides of a point: "1.", ".5" and "+1" all give false.
		return str != null && str.matches("-?\\d+(\\.\\d+)?");
	}

	/**
	 * 是否为自然数（0、1、2……）
	 */
	public static boolean isNaturalNumber(String str) {
		// No sign or point is allowed: "-1" and "1.0" give false.
		return str != null && str.matches("\\d+");
	}

	/**
	 * 将颁发者DN格式化为比较用的键：各RDN去空白、转小写后排序，以","连接，
	 * 与DN的书写顺序和空格无关，如 "C=CN, O=Org, CN=Test OCA32" -> "c=cn,cn=testoca32,o=org"
	 */
	public static String formatIssuerKey(String issuer) {
		if (issuer == null) {
			// null maps to an empty key.
			return "";
		}
		List<String> rdns = new ArrayList<String>();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < issuer.length(); i++) {
			char c = issuer.charAt(i);
			// An escaped character is copied with its backslash and never splits, so "CN=a\,b"
			// stays one RDN.
			if (c == '\\' && i + 1 < issuer.length()) {
				sb.append(c).append(issuer.charAt(++i));
			} else if (c == ',' || c == ';' || c == '+') {
				rdns.add(sb.toString());
				sb.setLength(0);
			} else {
				sb.append(c);
			}
		}
		rdns.add(sb.toString());
		List<String> keys = new ArrayList<String>();
		for (String rdn : rdns) {
			// All whitespace is removed, even inside values, so "Test OCA32" and "TestOCA32" give
			// the same key.
			String key = rdn.replaceAll("\\s+", "").toLowerCase(Locale.ROOT);
			if (key.length() > 0) {
				keys.add(key);
			}
		}
		// Sorting makes the key independent of RDN order.
		Collections.sort(keys);
		return String.join(",", keys);
	}
}
