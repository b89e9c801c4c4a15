/*
 * Looks up a certificate revocation list by issuer. It scans every regular file in the CRL
 * directory and parses each one with the JDK X.509 CertificateFactory. It keeps those whose
 * normalised issuer DN matches the key, and rewraps the bytes of the newest as the SADK X509CRL
 * type.
 */
package cfca.paperless.base.cert.assist;

import cfca.paperless.base.util.StringUtil;
import cfca.sadk.x509.certificate.X509CRL;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.cert.CertificateFactory;

/**
 * CRL管理：从CRL目录（系统属性 paperless.crl.dir，默认为工作目录下的 crl）中
 * 查找颁发者对应的CRL文件（DER或PEM，任意文件名）。
 */
public class CrlManager {

	/** CRL目录的系统属性名 */
	public static final String CRL_DIR_PROPERTY = "paperless.crl.dir";

	/**
	 * 按颁发者键（StringUtil.formatIssuerKey的结果）查找CRL；同一颁发者有多个CRL时取最新发布的，
	 * 目录不存在或找不到时返回null
	 */
	public static X509CRL getX509CRL(String issuerKey) throws Exception {
		// listFiles gives null when the directory is missing or unreadable, which ends the search
		// with null; subdirectories are filtered out and not searched.
		File[] files = new File(System.getProperty(CRL_DIR_PROPERTY, "crl")).listFiles(File::isFile);
		if (files == null || issuerKey == null) {
			return null;
		}
		CertificateFactory factory = CertificateFactory.getInstance("X.509");
		byte[] found = null;
		java.security.cert.X509CRL latest = null;
		for (File file : files) {
			// Each file is read fully into memory first, so the same bytes can later be handed to
			// the SADK type.
			byte[] data = Files.readAllBytes(file.toPath());
			java.security.cert.X509CRL crl;
			try {
				crl = (java.security.cert.X509CRL) factory.generateCRL(new ByteArrayInputStream(data));
			} catch (Exception e) {
				// 不是CRL文件，跳过
				continue;
			}
			// Both sides go through formatIssuerKey, so RDN order, spacing and case do not matter;
			// a match replaces the kept one only with a strictly later thisUpdate, so on equal
			// dates the first file listed wins.
			if (crl != null && issuerKey.equals(StringUtil.formatIssuerKey(crl.getIssuerX500Principal().getName()))
					&& (latest == null || crl.getThisUpdate().after(latest.getThisUpdate()))) {
				latest = crl;
				found = data;
			}
		}
		return found == null ? null : new X509CRL(found);
	}
}
