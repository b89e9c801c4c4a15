// Stand-in for the signing library's timestamp authority client interface.
package cfca.sadk.pdftoolkit.stamp;

import java.io.IOException;

public interface ITSAClient {

  /** Returns the DER RFC 3161 timestamp token over the digest of data. */
  byte[] getTimeStampToken(byte[] data) throws IOException;
}
