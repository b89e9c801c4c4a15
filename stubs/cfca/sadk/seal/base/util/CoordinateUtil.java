// Stand-in for the signing library's seal coordinate helper.
package cfca.sadk.seal.base.util;

import cfca.sadk.pdftoolkit.core.geom.Rectangle;

public class CoordinateUtil {

  /**
   * The rectangle of a seal of the given size centred on a keyword, moved by the offsets
   * (lower-left origin, PDF points).
   */
  public static Rectangle getKeywordRect(Rectangle keywordRect, Rectangle sealSize, float offsetX,
      float offsetY) {
    float x = keywordRect.getX() + keywordRect.getWidth() / 2 - sealSize.getWidth() / 2 + offsetX;
    float y = keywordRect.getY() + keywordRect.getHeight() / 2 - sealSize.getHeight() / 2 + offsetY;
    return new Rectangle(x, y, sealSize.getWidth(), sealSize.getHeight());
  }
}
