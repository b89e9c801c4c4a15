// Stand-in for the signing library's Chinese (GM/T) object identifiers: the ones callers use.
package cfca.sadk.algorithm.common;

import cfca.sadk.org.bouncycastle.asn1.ASN1ObjectIdentifier;

public class GMObjectIdentifiers {

  /** SM2 signedData content type (GM/T 0010). */
  public static final ASN1ObjectIdentifier sm2SignedData =
      new ASN1ObjectIdentifier("1.2.156.10197.6.1.4.2.2");
}
