/*
 * Holds what a local PDF hash step produces for a later external signature: the PDF with its
 * reserved signature field, the digest to sign both as Base64 and raw, the algorithms, the field
 * names and the signing certificate. It is a plain holder with no checks. Strings start empty and
 * byte arrays start null until they are set.
 */
package cfca.paperless.service;

/**
 * 本地计算PDF摘要的结果：预留签名域后的PDF、待签名摘要及合成外部签名所需的参数
 */
public class CalculatePdfHashLocalResult {

	/** 待签名摘要，base64 */
	private String pdfHash = "";

	/** 待签名摘要原文 */
	private byte[] pdfHashData = null;

	/** 预留签名域后的PDF */
	private byte[] pdfData = null;

	/** 摘要算法 */
	private String hashAlg = "";

	/** 密钥算法 */
	private String keyAlg = "";

	/** 签名域名称，批量坐标签章时以";"分隔 */
	private String signFileName = "";

	/** 签名证书 */
	private byte[] x509Cert = null;

	public String getPdfHash() {
		return pdfHash;
	}

	public void setPdfHash(String pdfHash) {
		this.pdfHash = pdfHash;
	}

	public byte[] getPdfHashData() {
		return pdfHashData;
	}

	public void setPdfHashData(byte[] pdfHashData) {
		this.pdfHashData = pdfHashData;
	}

	/**
	 * Returns the stored array itself, not a copy, as the other byte[] getters do, so changing the
	 * array changes this result.
	 */
	public byte[] getPdfData() {
		return pdfData;
	}

	public void setPdfData(byte[] pdfData) {
		this.pdfData = pdfData;
	}

	public String getHashAlg() {
		return hashAlg;
	}

	public void setHashAlg(String hashAlg) {
		this.hashAlg = hashAlg;
	}

	public String getKeyAlg() {
		return keyAlg;
	}

	public void setKeyAlg(String keyAlg) {
		this.keyAlg = keyAlg;
	}

	public String getSignFileName() {
		return signFileName;
	}

	public void setSignFileName(String signFileName) {
		this.signFileName = signFileName;
	}

	public byte[] getX509Cert() {
		return x509Cert;
	}

	public void setX509Cert(byte[] x509Cert) {
		this.x509Cert = x509Cert;
	}
}
