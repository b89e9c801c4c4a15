// Stand-in for the signing library's ASN.1 parser helpers: checks whether bytes hold one complete
// DER (definite length) or BER (indefinite length) SEQUENCE, parsed with BouncyCastle.
package cfca.sadk.asn1.parser;

import cfca.sadk.algorithm.common.PKIException;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

public class ASN1Parser {

  public static boolean isDERSequence(byte[] data) throws PKIException {
    return isSequence(data, false);
  }

  public static boolean isBERSequence(byte[] data) throws PKIException {
    return isSequence(data, true);
  }

  private static boolean isSequence(byte[] data, boolean indefinite) throws PKIException {
    // 0x30 is the SEQUENCE tag; 0x80 as first length octet marks indefinite length.
    if (data == null || data.length < 2 || data[0] != 0x30 || (data[1] == (byte) 0x80) != indefinite) {
      return false;
    }
    try {
      return ASN1Primitive.fromByteArray(data) instanceof ASN1Sequence;
    } catch (Exception e) {
      throw new PKIException("invalid ASN.1 data", e);
    }
  }
}
