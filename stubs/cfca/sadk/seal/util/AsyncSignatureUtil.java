// Stand-in for the signing library's two-step signing: reserve the signature field(s) and get the
// hash to be signed (signer's getHashValue), then put the external signature into the field.
// With a private key in the SignInfoConfig the same calls sign at once.
package cfca.sadk.seal.util;

import cfca.sadk.seal.base.bean.appearance.AbstractAppearance;
import cfca.sadk.seal.base.bean.sign.SealResultInfo;
import cfca.sadk.seal.base.bean.sign.SignInfoConfig;
import cfca.sadk.seal.base.exception.SealException;
import cfca.sadk.seal.base.util.AsynCFCASigner;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

public class AsyncSignatureUtil {

  /** One signature field for the appearance. */
  public static SealResultInfo createBlankSignature(byte[] pdfData, AbstractAppearance appearance,
      SignInfoConfig signInfo) throws SealException {
    return PdfSignSupport.sign(pdfData, Collections.singletonList(appearance), signInfo);
  }

  /** One signature shown at every appearance (one field each); the PDF is also written to out. */
  public static SealResultInfo signCoordinates(InputStream in, OutputStream out,
      List<? extends AbstractAppearance> appearances, SignInfoConfig signInfo)
      throws SealException, IOException {
    SealResultInfo result = PdfSignSupport.sign(in.readAllBytes(), appearances, signInfo);
    out.write(result.getSignedPDFData());
    return result;
  }

  /** One signature at the keyword's places (all of them, or only the first); the PDF is also written to out. */
  public static SealResultInfo signKeyword(InputStream in, OutputStream out,
      AbstractAppearance appearance, SignInfoConfig signInfo, String keyword, boolean allMatches)
      throws SealException, IOException {
    SealResultInfo result =
        PdfSignSupport.signKeyword(in.readAllBytes(), appearance, signInfo, keyword, allMatches);
    out.write(result.getSignedPDFData());
    return result;
  }

  /** Fills the reserved fields named by the appearances; the PDF is also written to out. */
  public static SealResultInfo combineExternalP7Signature(InputStream in, OutputStream out,
      List<? extends AbstractAppearance> appearances, AsynCFCASigner signer)
      throws SealException, IOException {
    SealResultInfo result = PdfSignSupport.combine(in.readAllBytes(), appearances, signer);
    out.write(result.getSignedPDFData());
    return result;
  }

  /** Fills the reserved field named by the appearance (the last reserved one when unnamed). */
  public static SealResultInfo combineExternalP7Signature(byte[] pdfData,
      AbstractAppearance appearance, AsynCFCASigner signer) throws SealException {
    return PdfSignSupport.combine(pdfData, Collections.singletonList(appearance), signer);
  }
}
