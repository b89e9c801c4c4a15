/*
 * Null-safe collection check: isNotEmpty gives false for a null or empty collection and true
 * otherwise.
 */
package cfca.paperless.client.util;

import java.util.Collection;

/**
 * 通用工具类
 */
public class CommonUtil {

	/**
	 * 集合非null且至少有一个元素
	 */
	public static boolean isNotEmpty(Collection<?> collection) {
		return collection != null && !collection.isEmpty();
	}
}
