// Stand-in for the signing library's synchronous PDF seal signing: image, text, blank-field,
// keyword and cross-page seals, each a detached PKCS#7 signature made with the SignInfoConfig.
package cfca.sadk.seal.util;

import cfca.sadk.seal.base.bean.appearance.AbstractAppearance;
import cfca.sadk.seal.base.bean.appearance.BlankAppearance;
import cfca.sadk.seal.base.bean.appearance.GraphicAppearance;
import cfca.sadk.seal.base.bean.appearance.TextAppearance;
import cfca.sadk.seal.base.bean.sign.SealResultInfo;
import cfca.sadk.seal.base.bean.sign.SignInfoConfig;
import cfca.sadk.seal.base.exception.SealException;

import java.util.Collections;

public class SealSignatureUtil {

  /** Image seal at the appearance's rectangle and page. */
  public static SealResultInfo signGraphic(byte[] pdfData, GraphicAppearance appearance,
      SignInfoConfig signInfo) throws SealException {
    return PdfSignSupport.sign(pdfData, Collections.singletonList(appearance), signInfo);
  }

  /** Cross-page seal over the appearance's start to end page. */
  public static SealResultInfo signCrossPage(byte[] pdfData, GraphicAppearance appearance,
      SignInfoConfig signInfo) throws SealException {
    if (appearance.getStartPageNum() <= 0 && appearance.getEndPageNum() <= 0) {
      throw new SealException("pageNum error: cross page seal needs a start or end page");
    }
    return PdfSignSupport.sign(pdfData, Collections.singletonList(appearance), signInfo);
  }

  /** Signs the existing empty signature field named by the appearance. */
  public static SealResultInfo signBlank(byte[] pdfData, BlankAppearance appearance,
      SignInfoConfig signInfo) throws SealException {
    return PdfSignSupport.sign(pdfData, Collections.singletonList(appearance), signInfo);
  }

  /** Text seal at the appearance's rectangle and page. */
  public static SealResultInfo signText(byte[] pdfData, TextAppearance appearance,
      SignInfoConfig signInfo) throws SealException {
    return PdfSignSupport.sign(pdfData, Collections.singletonList(appearance), signInfo);
  }

  /** Seal (image or text appearance) centred on every place the keyword stands. */
  public static SealResultInfo signKeyword(byte[] pdfData, AbstractAppearance appearance,
      SignInfoConfig signInfo, String keyword) throws SealException {
    return PdfSignSupport.signKeyword(pdfData, appearance, signInfo, keyword, true);
  }
}
