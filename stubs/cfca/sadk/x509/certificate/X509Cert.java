// Stand-in for the signing library's X509 certificate class: wraps an X509Certificate parsed by
// BouncyCastle (so RSA and SM2 certificates both load), from DER or PEM bytes.
package cfca.sadk.x509.certificate;

import cfca.sadk.algorithm.common.PKIException;

import java.io.ByteArrayInputStream;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class X509Cert {

  private static final BouncyCastleProvider BC = new BouncyCastleProvider();

  private final X509Certificate cert;

  public X509Cert(byte[] derOrPem) throws PKIException {
    try {
      cert = (X509Certificate) CertificateFactory.getInstance("X.509", BC)
          .generateCertificate(new ByteArrayInputStream(derOrPem));
    } catch (Exception e) {
      throw new PKIException("cannot parse certificate", e);
    }
    if (cert == null) {
      throw new PKIException("no certificate in data");
    }
  }

  public X509Certificate toX509Certificate() {
    return cert;
  }

  /** Serial number in upper-case hex. */
  public String getStringSerialNumber() {
    return cert.getSerialNumber().toString(16).toUpperCase();
  }

  /** Subject DN in RFC 2253 form. */
  public String getSubject() {
    return cert.getSubjectX500Principal().getName();
  }

  /** Issuer DN in RFC 2253 form. */
  public String getIssuer() {
    return cert.getIssuerX500Principal().getName();
  }

  public Date getNotBefore() {
    return cert.getNotBefore();
  }

  public Date getNotAfter() {
    return cert.getNotAfter();
  }

  public PublicKey getPublicKey() {
    return cert.getPublicKey();
  }

  /** ASN.1 name of the certificate's signature algorithm, e.g. "sha256WithRSAEncryption". */
  public String getSignatureAlgName() {
    switch (cert.getSigAlgOID()) {
      case "1.2.840.113549.1.1.5":
        return "sha1WithRSAEncryption";
      case "1.2.840.113549.1.1.11":
        return "sha256WithRSAEncryption";
      case "1.2.840.113549.1.1.12":
        return "sha384WithRSAEncryption";
      case "1.2.840.113549.1.1.13":
        return "sha512WithRSAEncryption";
      case "1.2.156.10197.1.501":
        return "sm3WithSM2Encryption";
      default:
        return cert.getSigAlgName();
    }
  }
}
