// Stand-in for the signing library's horizontal text alignment.
package cfca.sadk.pdftoolkit.appearance.property;

public enum TextAlignment {
  LEFT, CENTER, RIGHT
}
