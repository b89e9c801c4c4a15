// Stand-in for the signing library's timestamp digest algorithm enum.
package cfca.sadk.timestamp.client.bean;

public enum HashAlgorithm {
  SHA1("SHA-1"), SHA256("SHA-256"), SHA512("SHA-512"), SM3("SM3");

  private final String jcaName;

  HashAlgorithm(String jcaName) {
    this.jcaName = jcaName;
  }

  /** JCA MessageDigest name of this algorithm. */
  public String getJcaName() {
    return jcaName;
  }
}
