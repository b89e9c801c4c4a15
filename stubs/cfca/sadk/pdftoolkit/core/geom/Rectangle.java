// Stand-in for the signing library's rectangle: lower-left x/y, width and height in PDF points.
package cfca.sadk.pdftoolkit.core.geom;

public class Rectangle implements Cloneable {

  private float x;

  private float y;

  private float width;

  private float height;

  public Rectangle(float x, float y, float width, float height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }

  /** A rectangle of the given size at the origin. */
  public Rectangle(float width, float height) {
    this(0, 0, width, height);
  }

  public float getX() {
    return x;
  }

  public void setX(float x) {
    this.x = x;
  }

  public float getY() {
    return y;
  }

  public void setY(float y) {
    this.y = y;
  }

  public float getWidth() {
    return width;
  }

  public float getHeight() {
    return height;
  }

  public void setHeight(float height) {
    this.height = height;
  }

  @Override
  public Rectangle clone() {
    return new Rectangle(x, y, width, height);
  }

  @Override
  public String toString() {
    return "Rectangle[x=" + x + ",y=" + y + ",width=" + width + ",height=" + height + "]";
  }
}
