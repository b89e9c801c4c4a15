/*
 * SHA-256 helper: digestAndHex hashes bytes to lowercase hex, and compareHashHex recomputes that
 * digest and compares it with a supplied hex string.
 */
package cfca.paperless.base.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

/**
 * 文件摘要工具类：SHA-256摘要，小写十六进制编码。客户端与服务端使用同一算法。
 */
public class ProofHashUtil {

	private static final String HASH_ALG = "SHA-256";

	/**
	 * 计算数据的SHA-256摘要并编码为小写十六进制串
	 */
	public static String digestAndHex(byte[] data) {
		byte[] hash;
		try {
			// null data is hashed like an empty array.
			hash = MessageDigest.getInstance(HASH_ALG).digest(data == null ? new byte[0] : data);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(HASH_ALG + " not available", e);
		}
		return HexFormat.of().formatHex(hash);
	}

	/**
	 * 比较数据的摘要与给定的十六进制摘要（忽略大小写及首尾空白），一致时返回true
	 */
	public static boolean compareHashHex(byte[] data, String hashHex) {
		if (hashHex == null) {
			return false;
		}
		// Compared case-insensitively after trimming, so uppercase or padded hex still matches; a
		// null digest never matches.
		return digestAndHex(data).equalsIgnoreCase(hashHex.trim());
	}
}
