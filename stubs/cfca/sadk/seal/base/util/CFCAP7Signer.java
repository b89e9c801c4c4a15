// Stand-in for the signing library's PKCS#7 signer: builds the detached PKCS#7 of a PDF signature
// from a SignInfoConfig (session + private key + chain + algorithm, optional timestamp token as
// unsigned attribute). In asynchronous mode it only records the hash of the signed bytes.
package cfca.sadk.seal.base.util;

import cfca.sadk.algorithm.common.Mechanism;
import cfca.sadk.pdftoolkit.stamp.ITSAClient;
import cfca.sadk.seal.base.bean.sign.SignInfoConfig;
import cfca.sadk.seal.base.exception.SealException;
import cfca.sadk.x509.certificate.X509Cert;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.Security;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.SignerInformationStore;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.DefaultSignatureAlgorithmIdentifierFinder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

public class CFCAP7Signer {

  static {
    if (Security.getProvider("BC") == null) {
      Security.addProvider(new BouncyCastleProvider());
    }
  }

  /** Makes a raw signature over the data handed to it. */
  interface RawSigner {
    byte[] sign(byte[] data) throws Exception;
  }

  private final SignInfoConfig signInfo;

  private byte[] hashValue;

  public CFCAP7Signer(SignInfoConfig signInfo) {
    this.signInfo = signInfo;
  }

  /** Digest of the bytes covered by the last signature made or reserved. */
  public byte[] getHashValue() {
    return hashValue;
  }

  /**
   * Signs the bytes a signature's ByteRange covers. Returns the PKCS#7, or null in asynchronous
   * mode (no private key), where only the hash is kept for the external signer.
   */
  public byte[] sign(byte[] rangeContent) throws SealException {
    Mechanism alg = signInfo.getSignAlg();
    X509Cert[] chain = signInfo.getChain();
    if (alg == null || chain == null || chain.length == 0) {
      throw new SealException("signAlg and certificate chain are required");
    }
    checkValidity(chain[0]);
    hashValue = digest(alg, rangeContent);
    if (signInfo.isAsyn() || signInfo.getPrivateKey() == null) {
      return null;
    }
    RawSigner raw = data -> signInfo.getSession() != null
        ? signInfo.getSession().sign(alg, signInfo.getPrivateKey(), data)
        : jcaSign(alg, data);
    return buildP7(rangeContent, chain, signInfo.isP7ContainChain(), alg, false, raw, signInfo.getTsaClient());
  }

  private byte[] jcaSign(Mechanism alg, byte[] data) throws Exception {
    Signature s = Signature.getInstance(alg.getMechanismType(), "BC");
    s.initSign(signInfo.getPrivateKey());
    s.update(data);
    return s.sign();
  }

  static void checkValidity(X509Cert cert) throws SealException {
    Date now = new Date();
    if (now.after(cert.getNotAfter()) || now.before(cert.getNotBefore())) {
      throw new SealException("x509Cert is expired or not yet valid: " + cert.getSubject());
    }
  }

  /** Digest name of a signature mechanism: "SHA256withRSA" -> "SHA-256", "SM3withSM2" -> "SM3". */
  static String digestName(Mechanism alg) {
    String type = alg.getMechanismType();
    String name = type.substring(0, type.toUpperCase().indexOf("WITH")).toUpperCase();
    return name.startsWith("SHA") && !name.startsWith("SHA-") ? "SHA-" + name.substring(3) : name;
  }

  static byte[] digest(Mechanism alg, byte[] data) throws SealException {
    try {
      return MessageDigest.getInstance(digestName(alg), "BC").digest(data);
    } catch (Exception e) {
      throw new SealException("digest failed: " + e.getMessage(), e);
    }
  }

  /**
   * Builds a detached PKCS#7 over content. direct=false: signed attributes (content type, signing
   * time, message digest) are signed; direct=true: the raw signature is over the content itself.
   */
  static byte[] buildP7(byte[] content, X509Cert[] chain, boolean withChain, Mechanism alg,
      boolean direct, RawSigner raw, ITSAClient tsa) throws SealException {
    try {
      AlgorithmIdentifier sigAlgId =
          new DefaultSignatureAlgorithmIdentifierFinder().find(alg.getMechanismType());
      ContentSigner contentSigner = new ContentSigner() {
        private final ByteArrayOutputStream buf = new ByteArrayOutputStream();

        public AlgorithmIdentifier getAlgorithmIdentifier() {
          return sigAlgId;
        }

        public OutputStream getOutputStream() {
          return buf;
        }

        public byte[] getSignature() {
          try {
            return raw.sign(buf.toByteArray());
          } catch (Exception e) {
            throw new IllegalStateException("sign failed: " + e.getMessage(), e);
          }
        }
      };
      List<X509Certificate> certs = new ArrayList<X509Certificate>();
      for (int i = 0; i < (withChain ? chain.length : 1); i++) {
        certs.add(chain[i].toX509Certificate());
      }
      CMSSignedDataGenerator gen = new CMSSignedDataGenerator();
      gen.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(
          new JcaDigestCalculatorProviderBuilder().setProvider("BC").build())
          .setDirectSignature(direct).build(contentSigner, certs.get(0)));
      gen.addCertificates(new JcaCertStore(certs));
      CMSSignedData signedData = gen.generate(new CMSProcessableByteArray(content), false);
      return addTimeStamp(signedData, tsa).getEncoded(ASN1Encoding.DER);
    } catch (SealException e) {
      throw e;
    } catch (Exception e) {
      Throwable cause = e.getCause() != null ? e.getCause() : e;
      throw new SealException("build PKCS#7 failed: " + e.getMessage(), cause);
    }
  }

  /** Adds a timestamp token over the signature value as unsigned attribute (if a TSA is given and none is there). */
  static CMSSignedData addTimeStamp(CMSSignedData signedData, ITSAClient tsa) throws Exception {
    if (tsa == null) {
      return signedData;
    }
    List<SignerInformation> signers = new ArrayList<SignerInformation>();
    for (SignerInformation si : signedData.getSignerInfos().getSigners()) {
      AttributeTable unsigned = si.getUnsignedAttributes();
      if (unsigned == null || unsigned.get(PKCSObjectIdentifiers.id_aa_signatureTimeStampToken) == null) {
        ASN1EncodableVector v = unsigned == null ? new ASN1EncodableVector() : unsigned.toASN1EncodableVector();
        v.add(new Attribute(PKCSObjectIdentifiers.id_aa_signatureTimeStampToken,
            new DERSet(ASN1Primitive.fromByteArray(tsa.getTimeStampToken(si.getSignature())))));
        si = SignerInformation.replaceUnsignedAttributes(si, new AttributeTable(v));
      }
      signers.add(si);
    }
    return CMSSignedData.replaceSigners(signedData, new SignerInformationStore(signers));
  }
}
