// Stand-in for the signing library's per-signature verification result.
package cfca.sadk.seal.base.bean.sign;

import cfca.sadk.pdftoolkit.stamp.PdfPKCS7;

import java.security.cert.X509Certificate;

public class VerifyInfo {

  private String signatureName;

  private boolean verifyResult = false;

  private String failReason;

  private X509Certificate x509Certificate;

  private PdfPKCS7 pdfPKCS7;

  public String getSignatureName() {
    return signatureName;
  }

  public void setSignatureName(String signatureName) {
    this.signatureName = signatureName;
  }

  public boolean getVerifyResult() {
    return verifyResult;
  }

  public void setVerifyResult(boolean verifyResult) {
    this.verifyResult = verifyResult;
  }

  public String getFailReason() {
    return failReason;
  }

  public void setFailReason(String failReason) {
    this.failReason = failReason;
  }

  /** The signer's certificate. */
  public X509Certificate getX509Certificate() {
    return x509Certificate;
  }

  public void setX509Certificate(X509Certificate x509Certificate) {
    this.x509Certificate = x509Certificate;
  }

  public PdfPKCS7 getPdfPKCS7() {
    return pdfPKCS7;
  }

  public void setPdfPKCS7(PdfPKCS7 pdfPKCS7) {
    this.pdfPKCS7 = pdfPKCS7;
  }
}
