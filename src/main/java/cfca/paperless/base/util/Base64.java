/*
 * Encodes bytes as standard padded Base64 through the JDK encoder.
 */
package cfca.paperless.base.util;

/**
 * Base64编码工具类
 */
public class Base64 {

	/**
	 * 将字节数组编码为Base64字符串
	 */
	public static String toBase64String(byte[] data) {
		return java.util.Base64.getEncoder().encodeToString(data);
	}
}
