// Stand-in for the shaded BouncyCastle ASN1ObjectIdentifier: a thin subclass of the BouncyCastle one.
package cfca.sadk.org.bouncycastle.asn1;

public class ASN1ObjectIdentifier extends org.bouncycastle.asn1.ASN1ObjectIdentifier {

  public ASN1ObjectIdentifier(String identifier) {
    super(identifier);
  }
}
