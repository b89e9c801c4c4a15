// Stand-in for the signing library's signature mechanism: names a JCA signature algorithm.
package cfca.sadk.algorithm.common;

import cfca.sadk.system.Mechanisms;

public class Mechanism {

  private final String mechanismType;

  public Mechanism(String mechanismType) {
    this.mechanismType = mechanismType;
  }

  /** JCA signature algorithm name, e.g. "SHA256withRSA" or "SM3withSM2". */
  public String getMechanismType() {
    return mechanismType;
  }

  /** Maps a digest name ("SHA1", "sha-256", "SM3", ...) to the signature mechanism using it. */
  public static Mechanism getMechanismFromDigestAlgotithm(String hashAlg) throws PKIException {
    String name = hashAlg == null ? "" : hashAlg.replace("-", "").trim().toUpperCase();
    switch (name) {
      case "SHA1":
        return Mechanisms.M_SHA1_RSA;
      case "SHA256":
        return Mechanisms.M_SHA256_RSA;
      case "SHA512":
        return Mechanisms.M_SHA512_RSA;
      case "SM3":
        return Mechanisms.M_SM3_SM2;
      default:
        throw new PKIException("unsupported digest algorithm: " + hashAlg);
    }
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Mechanism && mechanismType.equals(((Mechanism) o).mechanismType);
  }

  @Override
  public int hashCode() {
    return mechanismType.hashCode();
  }

  @Override
  public String toString() {
    return mechanismType;
  }
}
