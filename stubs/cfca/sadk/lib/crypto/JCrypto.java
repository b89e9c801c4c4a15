// Stand-in for the signing library's crypto device registry: only the software device
// "JSOFT_LIB", backed by the BouncyCastle provider.
package cfca.sadk.lib.crypto;

import cfca.sadk.algorithm.common.PKIException;

import java.security.Provider;
import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class JCrypto {

  public static final String JSOFT_LIB = "JSOFT_LIB";

  private static final JCrypto INSTANCE = new JCrypto();

  private volatile Provider provider;

  public static JCrypto getInstance() {
    return INSTANCE;
  }

  /** Initialises the named device; the parameter is unused by the software device. */
  public synchronized boolean initialize(String deviceName, Object param) throws PKIException {
    checkDevice(deviceName);
    if (provider == null) {
      if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
        Security.addProvider(new BouncyCastleProvider());
      }
      provider = Security.getProvider(BouncyCastleProvider.PROVIDER_NAME);
    }
    return true;
  }

  public Session openSession(String deviceName) throws PKIException {
    checkDevice(deviceName);
    if (provider == null) {
      throw new PKIException("device not initialized: " + deviceName);
    }
    return new Session(provider);
  }

  private static void checkDevice(String deviceName) throws PKIException {
    if (!JSOFT_LIB.equals(deviceName)) {
      throw new PKIException("unsupported crypto device: " + deviceName);
    }
  }
}
