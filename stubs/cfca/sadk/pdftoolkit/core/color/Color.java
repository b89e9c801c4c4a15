// Stand-in for the signing library's PDF colour: device RGB or CMYK components (0..1), convertible to an AWT colour.
package cfca.sadk.pdftoolkit.core.color;

public class Color {

  public static final Color BLACK = new DeviceRgb(0, 0, 0);

  /** 3 components: RGB; 4 components: CMYK. */
  private final float[] colorValue;

  protected Color(float[] colorValue) {
    this.colorValue = colorValue;
  }

  public float[] getColorValue() {
    return colorValue.clone();
  }

  /** Converts an RGB colour to the equivalent device CMYK colour. */
  public static Color convertRgbToCmyk(DeviceRgb rgb) {
    float[] v = rgb.getColorValue();
    float k = 1 - Math.max(v[0], Math.max(v[1], v[2]));
    if (k >= 1) {
      return new Color(new float[] {0, 0, 0, 1});
    }
    return new Color(new float[] {(1 - v[0] - k) / (1 - k), (1 - v[1] - k) / (1 - k),
        (1 - v[2] - k) / (1 - k), k});
  }

  public java.awt.Color toAwtColor() {
    if (colorValue.length == 4) {
      float k = colorValue[3];
      return new java.awt.Color((1 - colorValue[0]) * (1 - k), (1 - colorValue[1]) * (1 - k),
          (1 - colorValue[2]) * (1 - k));
    }
    return new java.awt.Color(colorValue[0], colorValue[1], colorValue[2]);
  }
}
