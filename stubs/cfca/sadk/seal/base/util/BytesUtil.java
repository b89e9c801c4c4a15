// Stand-in for the signing library's byte array helper.
package cfca.sadk.seal.base.util;

public class BytesUtil {

  /** true when part occurs somewhere in data. */
  public static boolean isContainsBytes(byte[] data, byte[] part) {
    if (data == null || part == null || part.length > data.length) {
      return false;
    }
    outer:
    for (int i = 0; i <= data.length - part.length; i++) {
      for (int j = 0; j < part.length; j++) {
        if (data[i + j] != part[j]) {
          continue outer;
        }
      }
      return true;
    }
    return false;
  }
}
