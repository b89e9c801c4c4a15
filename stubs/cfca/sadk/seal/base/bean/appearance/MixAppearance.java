// Stand-in for the signing library's mixed appearance: the seal image plus a text band (business
// code or date) inside the same rectangle.
package cfca.sadk.seal.base.bean.appearance;

import cfca.sadk.pdftoolkit.appearance.property.VerticalAlignment;

public class MixAppearance extends GraphicAppearance {

  /** true: the image shrinks to leave the text band free; false: it keeps its size and the band overlaps. */
  private boolean changeImageHeight = true;

  private float textRectHeightPercent = 0.2f;

  /** Band height in points; 0 means rectangle height * textRectHeightPercent. */
  private float textRectHeight = 0;

  /** Where the text band lies in the rectangle. */
  private VerticalAlignment alignmentV = VerticalAlignment.BOTTOM;

  /** Where the image lies in the rectangle. */
  private VerticalAlignment graphicAlignmentV = VerticalAlignment.TOP;

  public boolean isChangeImageHeight() {
    return changeImageHeight;
  }

  public void setChangeImageHeight(boolean changeImageHeight) {
    this.changeImageHeight = changeImageHeight;
  }

  public float getTextRectHeightPercent() {
    return textRectHeightPercent;
  }

  public void setTextRectHeightPercent(float textRectHeightPercent) {
    this.textRectHeightPercent = textRectHeightPercent;
  }

  public float getTextRectHeight() {
    return textRectHeight;
  }

  public void setTextRectHeight(float textRectHeight) {
    this.textRectHeight = textRectHeight;
  }

  public VerticalAlignment getAlignmentV() {
    return alignmentV;
  }

  public void setAlignmentV(VerticalAlignment alignmentV) {
    this.alignmentV = alignmentV;
  }

  public VerticalAlignment getGraphicAlignmentV() {
    return graphicAlignmentV;
  }

  public void setGraphicAlignmentV(VerticalAlignment graphicAlignmentV) {
    this.graphicAlignmentV = graphicAlignmentV;
  }
}
