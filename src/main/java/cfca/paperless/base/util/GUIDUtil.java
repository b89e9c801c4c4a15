/*
 * Returns a random UUID with its dashes stripped, giving 32 hex characters.
 */
package cfca.paperless.base.util;

import java.util.UUID;

/**
 * GUID生成工具类
 */
public class GUIDUtil {

	/**
	 * 生成32位十六进制GUID（不含"-"），可作签名域名称或文件名
	 */
	public static String generateId() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
