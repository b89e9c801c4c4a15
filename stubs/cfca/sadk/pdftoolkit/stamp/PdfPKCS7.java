// Stand-in for the signing library's parsed PDF signature: the detached PKCS#7 of one signature
// field with the bytes it covers; gives the signer certificate, signing and timestamp time, and
// checks digest and signature (over the content, or over its digest for second-digest signatures).
package cfca.sadk.pdftoolkit.stamp;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.AttributeTable;
import org.bouncycastle.asn1.cms.CMSAttributes;
import org.bouncycastle.asn1.cms.Time;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.tsp.TimeStampToken;

public class PdfPKCS7 {

  static {
    if (Security.getProvider("BC") == null) {
      Security.addProvider(new BouncyCastleProvider());
    }
  }

  private final byte[] contents;

  private final byte[] signedContent;

  private final Calendar dictSignDate;

  private final SignerInformation signer;

  private final X509Certificate signCert;

  private TimeStampToken timeStampToken;

  private String verifyFailReason;

  /**
   * @param contents the PKCS#7 from the signature's /Contents
   * @param signedContent the bytes the /ByteRange covers
   * @param dictSignDate the /M time of the signature dictionary, used when the PKCS#7 has no signing time
   */
  public PdfPKCS7(byte[] contents, byte[] signedContent, Calendar dictSignDate) throws IOException {
    this.signedContent = signedContent;
    this.dictSignDate = dictSignDate;
    if (contents == null || contents.length == 0 || contents[0] == 0) {
      throw new IOException("signature contents are empty (field reserved, not signed)");
    }
    try (ASN1InputStream in = new ASN1InputStream(contents)) {
      // the reserved /Contents is zero-padded after the PKCS#7
      this.contents = in.readObject().getEncoded(ASN1Encoding.DER);
      CMSSignedData signedData = new CMSSignedData(this.contents);
      Collection<SignerInformation> signers = signedData.getSignerInfos().getSigners();
      if (signers.isEmpty()) {
        throw new IOException("PKCS#7 has no signer");
      }
      signer = signers.iterator().next();
      Collection<X509CertificateHolder> certs = signedData.getCertificates().getMatches(signer.getSID());
      if (certs.isEmpty()) {
        throw new IOException("signer certificate is not in the PKCS#7");
      }
      signCert = new JcaX509CertificateConverter().setProvider("BC").getCertificate(certs.iterator().next());
      AttributeTable unsigned = signer.getUnsignedAttributes();
      Attribute ts = unsigned == null ? null : unsigned.get(PKCSObjectIdentifiers.id_aa_signatureTimeStampToken);
      if (ts != null) {
        timeStampToken = new TimeStampToken(new CMSSignedData(
            ts.getAttrValues().getObjectAt(0).toASN1Primitive().getEncoded(ASN1Encoding.DER)));
      }
    } catch (IOException e) {
      throw e;
    } catch (Exception e) {
      throw new IOException("cannot parse PKCS#7: " + e.getMessage(), e);
    }
  }

  public X509Certificate getSigningCertificate() {
    return signCert;
  }

  /** Signing time from the signed attributes, else from the signature dictionary. */
  public Calendar getSignDate() {
    AttributeTable signed = signer.getSignedAttributes();
    Attribute time = signed == null ? null : signed.get(CMSAttributes.signingTime);
    return time == null ? dictSignDate : calendar(Time.getInstance(time.getAttrValues().getObjectAt(0)).getDate());
  }

  /** Time of the signature timestamp token, null when there is none. */
  public Calendar getTimeStampDate() {
    return timeStampToken == null ? null : calendar(timeStampToken.getTimeStampInfo().getGenTime());
  }

  public String getVerifyFailReason() {
    return verifyFailReason;
  }

  /** Checks the digest and signature against the covered bytes, and the timestamp imprint if any. */
  public boolean verify() {
    try {
      if (!verifyOver(signedContent)) {
        byte[] digest = MessageDigest.getInstance(signer.getDigestAlgOID(), "BC").digest(signedContent);
        if (!verifyOver(digest)) {
          verifyFailReason = "digest or signature does not match the signed content";
          return false;
        }
      }
      if (timeStampToken != null) {
        MessageDigest md = MessageDigest.getInstance(
            timeStampToken.getTimeStampInfo().getMessageImprintAlgOID().getId(), "BC");
        if (!Arrays.equals(md.digest(signer.getSignature()),
            timeStampToken.getTimeStampInfo().getMessageImprintDigest())) {
          verifyFailReason = "timestamp does not belong to the signature";
          return false;
        }
        Collection<X509CertificateHolder> tsaCerts =
            timeStampToken.getCertificates().getMatches(timeStampToken.getSID());
        if (!tsaCerts.isEmpty()) {
          timeStampToken.validate(new JcaSimpleSignerInfoVerifierBuilder().setProvider("BC")
              .build(tsaCerts.iterator().next()));
        }
      }
      return true;
    } catch (Exception e) {
      verifyFailReason = "verify failed: " + e.getMessage();
      return false;
    }
  }

  private boolean verifyOver(byte[] content) throws Exception {
    CMSSignedData data = new CMSSignedData(new CMSProcessableByteArray(content), contents);
    SignerInformation si = data.getSignerInfos().getSigners().iterator().next();
    try {
      return si.verify(new JcaSimpleSignerInfoVerifierBuilder().setProvider("BC").build(signCert));
    } catch (org.bouncycastle.cms.CMSSignerDigestMismatchException e) {
      return false;
    }
  }

  private static Calendar calendar(Date date) {
    Calendar c = Calendar.getInstance();
    c.setTime(date);
    return c;
  }
}
