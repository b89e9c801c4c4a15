// Stand-in for the shaded BouncyCastle PKCSObjectIdentifiers: the constants callers use.
package cfca.sadk.org.bouncycastle.asn1.pkcs;

import cfca.sadk.org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface PKCSObjectIdentifiers {

  /** PKCS#7 signedData content type. */
  ASN1ObjectIdentifier signedData = new ASN1ObjectIdentifier(
      org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers.signedData.getId());
}
