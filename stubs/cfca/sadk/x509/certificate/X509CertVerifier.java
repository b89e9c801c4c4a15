// Stand-in for the signing library's certificate verifier: checks a certificate's signature with
// its issuer's key; the issuer is the certificate itself when self-issued, else one of the JDK's
// default trust anchors.
package cfca.sadk.x509.certificate;

import cfca.sadk.algorithm.common.PKIException;

import java.security.KeyStore;
import java.security.SignatureException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class X509CertVerifier {

  private static final BouncyCastleProvider BC = new BouncyCastleProvider();

  /** True when the signature verifies; PKIException when no issuer is known or checking fails. */
  public static boolean validateCertSign(X509Cert x509Cert) throws PKIException {
    X509Certificate cert = x509Cert.toX509Certificate();
    List<X509Certificate> issuers = new ArrayList<X509Certificate>();
    if (cert.getIssuerX500Principal().equals(cert.getSubjectX500Principal())) {
      issuers.add(cert);
    }
    try {
      TrustManagerFactory tmf =
          TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      tmf.init((KeyStore) null);
      for (TrustManager tm : tmf.getTrustManagers()) {
        if (tm instanceof X509TrustManager) {
          issuers.addAll(Arrays.asList(((X509TrustManager) tm).getAcceptedIssuers()));
        }
      }
    } catch (Exception e) {
      throw new PKIException("cannot load trust anchors", e);
    }
    boolean found = false;
    for (X509Certificate issuer : issuers) {
      if (!issuer.getSubjectX500Principal().equals(cert.getIssuerX500Principal())) {
        continue;
      }
      found = true;
      try {
        cert.verify(issuer.getPublicKey(), BC);
        return true;
      } catch (SignatureException e) {
        // 同名颁发者可能不止一个，继续尝试
      } catch (Exception e) {
        throw new PKIException("certificate signature check failed: " + x509Cert.getSubject(), e);
      }
    }
    if (found) {
      return false; // 颁发者存在但签名不符
    }
    throw new PKIException("issuer certificate not found: " + x509Cert.getIssuer());
  }
}
