// Stand-in for the signing library's device RGB colour.
package cfca.sadk.pdftoolkit.core.color;

public class DeviceRgb extends Color {

  /** Components 0..255. */
  public DeviceRgb(int r, int g, int b) {
    this(r / 255f, g / 255f, b / 255f);
  }

  /** Components 0..1. */
  public DeviceRgb(float r, float g, float b) {
    super(new float[] {clamp(r), clamp(g), clamp(b)});
  }

  private static float clamp(float v) {
    return Math.max(0f, Math.min(1f, v));
  }
}
