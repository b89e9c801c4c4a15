// Stand-in for the signing library's signature helper: PKCS#1-style raw signing and verifying of
// a message through a crypto Session.
package cfca.sadk.util;

import cfca.sadk.algorithm.common.Mechanism;
import cfca.sadk.algorithm.common.PKIException;
import cfca.sadk.lib.crypto.Session;

import java.security.PrivateKey;
import java.security.PublicKey;

public class Signature {

  /** signAlg is a signature name ("SHA256withRSA") or a digest name ("SHA256", "SM3"). */
  public byte[] p1SignMessage(String signAlg, byte[] data, PrivateKey privateKey, Session session)
      throws PKIException {
    return session.sign(toMechanism(signAlg), privateKey, data);
  }

  public boolean p1VerifyMessage(String signAlg, byte[] data, byte[] signature,
      PublicKey publicKey, Session session) throws PKIException {
    return session.verify(toMechanism(signAlg), publicKey, data, signature);
  }

  private static Mechanism toMechanism(String signAlg) throws PKIException {
    if (signAlg != null && signAlg.toUpperCase().contains("WITH")) {
      return new Mechanism(signAlg);
    }
    return Mechanism.getMechanismFromDigestAlgotithm(signAlg);
  }
}
