// Stand-in for the signing library's vertical alignment.
package cfca.sadk.pdftoolkit.appearance.property;

public enum VerticalAlignment {
  TOP, MIDDLE, BOTTOM
}
