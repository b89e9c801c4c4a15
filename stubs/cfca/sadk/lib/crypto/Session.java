// Stand-in for the signing library's crypto session on the software device: raw JCA signatures
// and digests over BouncyCastle (RSA and SM2/SM3).
package cfca.sadk.lib.crypto;

import cfca.sadk.algorithm.common.Mechanism;
import cfca.sadk.algorithm.common.PKIException;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Signature;

public class Session {

  private final Provider provider;

  Session(Provider provider) {
    this.provider = provider;
  }

  public byte[] sign(Mechanism m, PrivateKey key, byte[] data) throws PKIException {
    try {
      Signature s = Signature.getInstance(m.getMechanismType(), provider);
      s.initSign(key);
      s.update(data);
      return s.sign();
    } catch (GeneralSecurityException e) {
      throw new PKIException("sign failed with " + m, e);
    }
  }

  public boolean verify(Mechanism m, PublicKey key, byte[] data, byte[] sig) throws PKIException {
    try {
      Signature s = Signature.getInstance(m.getMechanismType(), provider);
      s.initVerify(key);
      s.update(data);
      return s.verify(sig);
    } catch (GeneralSecurityException e) {
      throw new PKIException("verify failed with " + m, e);
    }
  }
}
