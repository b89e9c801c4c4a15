// Stand-in for the shaded BouncyCastle ASN1Sequence: wraps a BouncyCastle sequence (whose
// abstract members cannot be implemented outside its package); object identifiers come back as
// the shaded ASN1ObjectIdentifier.
package cfca.sadk.org.bouncycastle.asn1;

import org.bouncycastle.asn1.ASN1Encodable;

public class ASN1Sequence {

  private final org.bouncycastle.asn1.ASN1Sequence sequence;

  private ASN1Sequence(org.bouncycastle.asn1.ASN1Sequence sequence) {
    this.sequence = sequence;
  }

  /** Accepts encoded bytes or any object BouncyCastle's ASN1Sequence.getInstance accepts. */
  public static ASN1Sequence getInstance(Object obj) {
    return new ASN1Sequence(org.bouncycastle.asn1.ASN1Sequence.getInstance(obj));
  }

  public ASN1Encodable getObjectAt(int index) {
    ASN1Encodable o = sequence.getObjectAt(index);
    // Each call returns a new identifier object, whereas the shaded class returns the element it
    // stores.
    if (o instanceof org.bouncycastle.asn1.ASN1ObjectIdentifier && !(o instanceof ASN1ObjectIdentifier)) {
      return new ASN1ObjectIdentifier(((org.bouncycastle.asn1.ASN1ObjectIdentifier) o).getId());
    }
    return o;
  }
}
