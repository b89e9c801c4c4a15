/*
 * Single check that a string is non-null and not blank after trimming.
 */
package cfca.paperless.base.util.validity;

/**
 * 参数检查工具类
 */
public class ParamCheckUtil {

	/**
	 * 参数非null且去除首尾空白后非空
	 */
	public static boolean isNotEmpty(String param) {
		return param != null && param.trim().length() > 0;
	}
}
