// Stand-in for the signing library's external-signature signer: packs a signature made outside
// (a raw signature value, or a complete PKCS#7) into the PKCS#7 put into a reserved PDF field.
package cfca.sadk.seal.base.util;

import cfca.sadk.algorithm.common.Mechanism;
import cfca.sadk.pdftoolkit.stamp.ITSAClient;
import cfca.sadk.seal.base.bean.sign.SignInfoConfig;
import cfca.sadk.seal.base.exception.SealException;
import cfca.sadk.x509.certificate.X509Cert;

import java.math.BigInteger;
import java.security.PublicKey;
import java.security.Signature;
import java.util.Arrays;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.cms.CMSSignedData;

public class AsynCFCASigner {

  private byte[] p7;

  private byte[] signature;

  private Mechanism signAlg;

  private SignInfoConfig signInfo;

  private byte[] originHash;

  private boolean secondHash = false;

  private ITSAClient tsaClient;

  /** A complete PKCS#7 made by the external signer. */
  public AsynCFCASigner(byte[] p7, Mechanism signAlg) {
    this.p7 = p7;
    this.signAlg = signAlg;
  }

  /** A raw signature value made by the external signer with the key of signInfo's certificate. */
  public AsynCFCASigner(SignInfoConfig signInfo, byte[] signature) {
    this.signInfo = signInfo;
    this.signature = signature;
    this.signAlg = signInfo.getSignAlg();
    this.originHash = signInfo.getOriginHash();
    this.tsaClient = signInfo.getTsaClient();
  }

  /** The hash that was handed out for signing; checked against the reserved PDF. */
  public void setOriginHash(byte[] originHash) {
    this.originHash = originHash;
  }

  /** The external signer signed the hash as data (second digest). */
  public void setSecondHash(boolean secondHash) {
    this.secondHash = secondHash;
  }

  public void setTsaClient(ITSAClient tsaClient) {
    this.tsaClient = tsaClient;
  }

  /** Returns the PKCS#7 for the signature whose ByteRange covers rangeContent. */
  public byte[] sign(byte[] rangeContent) throws SealException {
    byte[] hash = CFCAP7Signer.digest(signAlg, rangeContent);
    if (originHash != null && !Arrays.equals(originHash, hash)) {
      throw new SealException("the signed hash does not belong to this reserved pdf");
    }
    try {
      if (p7 != null) {
        CMSSignedData signedData = new CMSSignedData(p7);
        if (signedData.getSignerInfos().size() == 0) {
          throw new SealException("external PKCS#7 has no signer");
        }
        return CFCAP7Signer.addTimeStamp(signedData, tsaClient).getEncoded(ASN1Encoding.DER);
      }
    } catch (SealException e) {
      throw e;
    } catch (Exception e) {
      throw new SealException("external PKCS#7 is invalid: " + e.getMessage(), e);
    }
    X509Cert[] chain = signInfo.getChain();
    if (chain == null || chain.length == 0) {
      throw new SealException("certificate chain is required");
    }
    byte[] sig = derSm2(signature);
    PublicKey key = chain[0].getPublicKey();
    // The raw signature is over the covered bytes, or (second digest) over their hash.
    byte[] signed = !secondHash && verify(key, rangeContent, sig) ? rangeContent
        : verify(key, hash, sig) ? hash : null;
    if (signed == null) {
      throw new SealException("external signature does not verify with the certificate");
    }
    return CFCAP7Signer.buildP7(signed, chain, signInfo.isP7ContainChain(), signAlg, true,
        data -> sig, tsaClient);
  }

  private boolean verify(PublicKey key, byte[] data, byte[] sig) {
    try {
      Signature s = Signature.getInstance(signAlg.getMechanismType(), "BC");
      s.initVerify(key);
      s.update(data);
      return s.verify(sig);
    } catch (Exception e) {
      return false;
    }
  }

  /** An SM2 signature given as plain r||s (64 bytes) is DER-encoded. */
  private byte[] derSm2(byte[] sig) throws SealException {
    if (!signAlg.getMechanismType().toUpperCase().contains("SM2") || sig.length != 64) {
      return sig;
    }
    try {
      ASN1EncodableVector v = new ASN1EncodableVector();
      v.add(new ASN1Integer(new BigInteger(1, Arrays.copyOfRange(sig, 0, 32))));
      v.add(new ASN1Integer(new BigInteger(1, Arrays.copyOfRange(sig, 32, 64))));
      return new DERSequence(v).getEncoded(ASN1Encoding.DER);
    } catch (java.io.IOException e) {
      throw new SealException("bad SM2 signature", e);
    }
  }
}
