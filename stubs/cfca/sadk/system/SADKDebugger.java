// Stand-in for the signing library's debug helper: renders a value printable for logs.
package cfca.sadk.system;

public class SADKDebugger {

  /** Returns the text with control characters escaped as \\uXXXX ("null" for null). */
  public static String dump(String text) {
    if (text == null) {
      return "null";
    }
    StringBuilder sb = new StringBuilder(text.length());
    for (char c : text.toCharArray()) {
      if (Character.isISOControl(c)) {
        sb.append(String.format("\\u%04x", (int) c));
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }
}
