// Stand-in for the signing library's seal appearance base: the signature field (name, page,
// rectangle, reason, location) and what is drawn in it (image and/or text, opacity).
package cfca.sadk.seal.base.bean.appearance;

import cfca.sadk.pdftoolkit.core.color.Color;
import cfca.sadk.pdftoolkit.core.font.PdfFont;
import cfca.sadk.pdftoolkit.core.geom.Rectangle;

public abstract class AbstractAppearance implements Cloneable {

  private String signFieldName = "";

  /** 1-based page; 0 means every page (keyword search). */
  private int pageNum = 1;

  private Rectangle rectangle;

  /** true: rectangle x/y is the upper-left corner, y measured from the top of the page. */
  private boolean upperLeftCoordinate = true;

  private String reason;

  private String location;

  private float transparency = 1.0f;

  private float offsetX = 0;

  private float offsetY = 0;

  private boolean hidden = false;

  private byte[] stamperSr;

  private String signText;

  private PdfFont font;

  private float fontSize = 12;

  private Color fontColor = Color.BLACK;

  private boolean bold = false;

  public String getSignFieldName() {
    return signFieldName;
  }

  public void setSignFieldName(String signFieldName) {
    this.signFieldName = signFieldName;
  }

  public int getPageNum() {
    return pageNum;
  }

  public void setPageNum(int pageNum) {
    this.pageNum = pageNum;
  }

  public Rectangle getRectangle() {
    return rectangle;
  }

  public void setRectangle(Rectangle rectangle) {
    this.rectangle = rectangle;
  }

  public boolean isUpperLeftCoordinate() {
    return upperLeftCoordinate;
  }

  public void setUpperLeftCoordinate(boolean upperLeftCoordinate) {
    this.upperLeftCoordinate = upperLeftCoordinate;
  }

  /** Takes the rectangle's x/y as its centre (lower-left origin) and moves it to the lower-left corner. */
  public void setCenterCoordinate() {
    rectangle.setX(rectangle.getX() - rectangle.getWidth() / 2);
    rectangle.setY(rectangle.getY() - rectangle.getHeight() / 2);
    upperLeftCoordinate = false;
  }

  public String getReason() {
    return reason;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  public String getLocation() {
    return location;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public float getTransparency() {
    return transparency;
  }

  public void setTransparency(float transparency) {
    this.transparency = transparency;
  }

  /** Offset of the seal from a keyword it is placed at. */
  public void setOffset(float offsetX, float offsetY) {
    this.offsetX = offsetX;
    this.offsetY = offsetY;
  }

  public float getOffsetX() {
    return offsetX;
  }

  public float getOffsetY() {
    return offsetY;
  }

  public boolean isHidden() {
    return hidden;
  }

  public void setHidden(boolean hidden) {
    this.hidden = hidden;
  }

  /** Seal image bytes (PNG, JPEG, GIF, BMP). */
  public byte[] getStamperSr() {
    return stamperSr;
  }

  public void setStamperSr(byte[] stamperSr) {
    this.stamperSr = stamperSr;
  }

  public String getSignText() {
    return signText;
  }

  public void setSignText(String signText) {
    this.signText = signText;
  }

  public PdfFont getFont() {
    return font;
  }

  public void setFont(PdfFont font) {
    this.font = font;
  }

  public float getFontSize() {
    return fontSize;
  }

  public void setFontSize(float fontSize) {
    this.fontSize = fontSize;
  }

  public Color getFontColor() {
    return fontColor;
  }

  public void setFontColor(Color fontColor) {
    this.fontColor = fontColor;
  }

  public boolean isBold() {
    return bold;
  }

  public void setBold(boolean bold) {
    this.bold = bold;
  }

  /** Copy with its own rectangle. */
  @Override
  public AbstractAppearance clone() throws CloneNotSupportedException {
    AbstractAppearance copy = (AbstractAppearance) super.clone();
    copy.rectangle = rectangle == null ? null : rectangle.clone();
    return copy;
  }
}
