// Stand-in for the signing library's Base64 codec (byte[] in, byte[] out) over java.util.Base64.
package cfca.sadk.util;

public class Base64 {

  public static byte[] encode(byte[] data) {
    return java.util.Base64.getEncoder().encode(data);
  }

  /** Decodes, skipping line breaks and other characters outside the Base64 alphabet. */
  public static byte[] decode(byte[] data) {
    return java.util.Base64.getMimeDecoder().decode(data);
  }
}
