/*
 * Checks X.509 certificates with the SADK library: validity periods against the current time or a
 * given date, issuer signatures one at a time or across a list, and a certificate's serial number
 * against a CRL. The methods are independent static helpers that share only the logger and the
 * result codes, and none of them calls another.
 */
package cfca.paperless.client.util;

import cfca.sadk.algorithm.common.PKIException;
import cfca.sadk.x509.certificate.X509CRL;
import cfca.sadk.x509.certificate.X509Cert;
import cfca.sadk.x509.certificate.X509CertVerifier;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <b>签名验证帮助类</b><br>
 * 用于辅助完成基本的数字证书验证和基于CRL的数字证书验证
 */
public class CertVerifyUtil {
	private static final Logger sysLog = LoggerFactory.getLogger(CertVerifyUtil.class);
	
	/**
	 * These codes are returned only by the single-argument verifyCertDate, where 0 means the
	 * certificate is usable now.
	 */
	public static final int CERT_OUT_OF_DATE = 1;
	public static final int CERT_INVALID = 2;
	public static final int CERT_VALID = 0;

	/**
	 * Expiry is tested first, and both comparisons are strict, so a certificate whose notAfter or
	 * notBefore equals the current instant still counts as CERT_VALID.
	 */
	public static int verifyCertDate(X509Cert cert) {
		Date notAfter = cert.getNotAfter();
		Date notBefore = cert.getNotBefore();
		Date today = new Date();

		if (notAfter.before(today)) {
			sysLog.error("preCert has expired.");
			return CERT_OUT_OF_DATE;
		}
		if (notBefore.after(today)) {
			sysLog.error("preCert is unvalid.");
			return CERT_INVALID;
		}
		return CERT_VALID;
	}

	/**
	 * Both bounds are inclusive: a date equal to notBefore or notAfter returns true.
	 */
	public static boolean verifyCertDate(X509Cert signCert, Date date) {
		Date notBefore = signCert.getNotBefore();
		Date notAfter = signCert.getNotAfter();
		if (date.before(notBefore) || date.after(notAfter)) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * A false result from the verifier is returned as is; only a thrown failure is wrapped, with
	 * the certificate subject added for context.
	 */
	public static boolean verifyCertSign(X509Cert x509Cert) throws Exception {
		try {
			return X509CertVerifier.validateCertSign(x509Cert);
		} catch (Exception e) {
			throw new Exception("PDF验证错误,x509Cert verify error: " + x509Cert.getSubject(), e);
		}
	}

	/**
	 * <b>验证数字证书链</b><br>
	 * <p>
	 * 用于验证整个证书链的完整性
	 * <p>
	 * 
	 * @param x509Certs
	 * @return true-验证通过 false-验证未通过
	 */
	public static boolean verifyCertSign(List<X509Cert> x509Certs) {
		boolean verify = true;
		try {
			for (X509Cert x509Cert : x509Certs) {
				// Each certificate is checked on its own signature, the first false result stops
				// the loop, and an empty list yields true.
				verify = verify && X509CertVerifier.validateCertSign(x509Cert);
				if (!verify) {
					break;
				}
			}
		} catch (PKIException e) {
			verify = false;
		}
		return verify;
	}

	/**
	 * Looks the certificate up in the CRL by its string serial number and returns that lookup's
	 * answer unchanged, so true follows isRevoke's sense and is not a pass result.
	 */
	public static boolean verifyByCRL(X509Cert userCert, X509CRL x509crl) {
		String serialNumber = userCert.getStringSerialNumber();
		return x509crl.isRevoke(serialNumber);
	}

}
