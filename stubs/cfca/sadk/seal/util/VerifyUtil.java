// Stand-in for the signing library's PDF signature verification: for every signature, the
// ByteRange layout, the digest of the covered bytes against the PKCS#7 and the PKCS#7 signature
// with the signer certificate (PDFBox + BouncyCastle).
package cfca.sadk.seal.util;

import cfca.sadk.pdftoolkit.stamp.PdfPKCS7;
import cfca.sadk.seal.base.bean.sign.SealVerifyResult;
import cfca.sadk.seal.base.bean.sign.VerifyConfig;
import cfca.sadk.seal.base.bean.sign.VerifyInfo;
import cfca.sadk.seal.base.exception.SealException;

import java.io.IOException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;

public class VerifyUtil {

  /**
   * Verifies every signature. A signature of another type than detached PKCS#7 / CAdES fails
   * the result when config.isCheckUnknownSig(), else it is skipped; a PDF without signature fails.
   */
  public static SealVerifyResult verify(byte[] pdfData, VerifyConfig config) throws SealException {
    SealVerifyResult result = new SealVerifyResult();
    String failReason = null;
    try (PDDocument doc = Loader.loadPDF(pdfData)) {
      for (PDSignatureField field : doc.getSignatureFields()) {
        PDSignature sig = field.getSignature();
        if (sig == null) {
          continue;
        }
        String name = field.getFullyQualifiedName();
        String subFilter = sig.getSubFilter();
        if (!PDSignature.SUBFILTER_ADBE_PKCS7_DETACHED.getName().equals(subFilter)
            && !PDSignature.SUBFILTER_ETSI_CADES_DETACHED.getName().equals(subFilter)) {
          if (config != null && config.isCheckUnknownSig() && failReason == null) {
            failReason = name + ": unknown signature type " + subFilter;
          }
          continue;
        }
        VerifyInfo info = new VerifyInfo();
        info.setSignatureName(name);
        result.getVerifyInfos().put(name, info);
        int[] range = sig.getByteRange();
        if (range.length != 4 || range[0] != 0 || range[1] < 1 || range[1] >= range[2]
            || range[2] + range[3] > pdfData.length
            || pdfData[range[1]] != '<' || pdfData[range[2] - 1] != '>') {
          info.setFailReason(name + ": ByteRange does not enclose exactly the signature");
        } else {
          try {
            PdfPKCS7 p7 = new PdfPKCS7(sig.getContents(), sig.getSignedContent(pdfData), sig.getSignDate());
            info.setPdfPKCS7(p7);
            info.setX509Certificate(p7.getSigningCertificate());
            info.setVerifyResult(p7.verify());
            info.setFailReason(info.getVerifyResult() ? null : name + ": " + p7.getVerifyFailReason());
          } catch (IOException e) {
            info.setFailReason(name + ": " + e.getMessage());
          }
        }
        if (!info.getVerifyResult() && failReason == null) {
          failReason = info.getFailReason();
        }
      }
    } catch (IOException | RuntimeException e) {
      throw new SealException("verify pdf failed: " + e.getMessage(), e);
    }
    if (failReason == null && result.getVerifyInfos().isEmpty()) {
      failReason = "pdf has no signature";
    }
    result.setFailReason(failReason);
    result.setVerifyResult(failReason == null);
    return result;
  }
}
