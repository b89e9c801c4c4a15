// Stand-in for the signing library's CRL class: wraps an X509CRL parsed by BouncyCastle from DER
// or PEM bytes.
package cfca.sadk.x509.certificate;

import cfca.sadk.algorithm.common.PKIException;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRLEntry;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class X509CRL {

  private static final BouncyCastleProvider BC = new BouncyCastleProvider();

  private final java.security.cert.X509CRL crl;

  public X509CRL(byte[] derOrPem) throws PKIException {
    try {
      crl = (java.security.cert.X509CRL) CertificateFactory
          .getInstance("X.509", BC)
          .generateCRL(new ByteArrayInputStream(derOrPem));
    } catch (Exception e) {
      throw new PKIException("cannot parse CRL", e);
    }
    if (crl == null) {
      throw new PKIException("no CRL in data");
    }
  }

  /** True when the certificate with this hex serial number is listed as revoked. */
  public boolean isRevoke(String serialNumber) {
    X509CRLEntry entry = crl.getRevokedCertificate(new BigInteger(serialNumber, 16));
    return entry != null;
  }
}
