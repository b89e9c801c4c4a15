/*
 * encrypto and decrypto are inverses: encryption draws a fresh 12-byte IV, seals UTF-8 text with
 * AES-GCM and puts the IV before the output, and decryption splits the IV back off and opens the
 * rest. Both derive the key anew on every call from the current system property, so text must be
 * decrypted under the same property value that encrypted it.
 */
package cfca.paperless.base.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 敏感字段（签章人、证件号码、手机号等）加解密工具类。
 * AES-128/GCM，密钥由系统属性 paperless.pwd.key 的SHA-256摘要前16字节导出；
 * 密文为 Base64(12字节随机IV || 密文及认证标签)。
 */
public class PwdEncryptUtil {

	/** 密钥的系统属性名 */
	public static final String KEY_PROPERTY = "paperless.pwd.key";

	/**
	 * Used as the key material whenever paperless.pwd.key is not set.
	 */
	private static final String DEFAULT_KEY = "paperless-client-default-key";

	private static final String TRANSFORMATION = "AES/GCM/NoPadding";

	private static final int IV_LENGTH = 12;

	/**
	 * A 128-bit tag means GCM appends 16 bytes to the ciphertext.
	 */
	private static final int TAG_BITS = 128;

	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * 加密；null或空串原样返回
	 */
	public static String encrypto(String data) throws Exception {
		if (data == null || data.length() == 0) {
			return data;
		}
		byte[] iv = new byte[IV_LENGTH];
		// A new random IV each call makes the same plaintext encrypt differently every time; GCM
		// requires an IV never reused under one key.
		RANDOM.nextBytes(iv);
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.ENCRYPT_MODE, getKey(), new GCMParameterSpec(TAG_BITS, iv));
		byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
		// Layout is 12 IV bytes followed by ciphertext and tag, e.g. 3 bytes of text give 12+3+16
		// = 31 bytes before Base64.
		byte[] out = Arrays.copyOf(iv, IV_LENGTH + encrypted.length);
		System.arraycopy(encrypted, 0, out, IV_LENGTH, encrypted.length);
		return java.util.Base64.getEncoder().encodeToString(out);
	}

	/**
	 * 解密；null或空串原样返回，不是本类产生的密文时抛出异常
	 */
	public static String decrypto(String data) throws Exception {
		if (data == null || data.length() == 0) {
			return data;
		}
		byte[] in = java.util.Base64.getDecoder().decode(data);
		// The input must be longer than the IV alone; malformed Base64 has already thrown
		// IllegalArgumentException in decode.
		if (in.length <= IV_LENGTH) {
			throw new Exception("invalid encrypted data");
		}
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.DECRYPT_MODE, getKey(), new GCMParameterSpec(TAG_BITS, in, 0, IV_LENGTH));
		// doFinal checks the tag, so altered data or a different key throws instead of returning
		// text.
		byte[] plain = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
		return new String(plain, StandardCharsets.UTF_8);
	}

	private static SecretKeySpec getKey() throws Exception {
		String key = System.getProperty(KEY_PROPERTY, DEFAULT_KEY);
		byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
		// The first 16 of the 32 digest bytes form an AES-128 key.
		return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
	}
}
