// Stand-in for the signing library's signing settings: device session, key, certificate chain,
// algorithm, PKCS#7 options, timestamp client and the asynchronous (external signature) flags.
package cfca.sadk.seal.base.bean.sign;

import cfca.sadk.algorithm.common.Mechanism;
import cfca.sadk.lib.crypto.Session;
import cfca.sadk.pdftoolkit.stamp.ITSAClient;
import cfca.sadk.seal.base.util.CFCAP7Signer;
import cfca.sadk.x509.certificate.X509Cert;

import java.security.PrivateKey;

public class SignInfoConfig {

  private Session session;

  private PrivateKey privateKey;

  private X509Cert[] chain;

  private Mechanism signAlg;

  private boolean p7ContainChain = true;

  /** Bytes reserved in the signature field for the PKCS#7. */
  private int pkcs7SigEstimatedSize = 16384;

  private ITSAClient tsaClient;

  private CFCAP7Signer p7Signer;

  /** Document JavaScript run when the signed PDF is opened. */
  private String javaScript;

  private int signatureVersion = 0;

  /** true: the external signer signs the document hash as data (second digest). */
  private boolean secondHash = false;

  /** true: reserve the field and hand back the hash; the signature is put in later. */
  private boolean asyn = false;

  /** The hash handed out for external signing. */
  private byte[] originHash;

  public Session getSession() {
    return session;
  }

  public void setSession(Session session) {
    this.session = session;
  }

  public PrivateKey getPrivateKey() {
    return privateKey;
  }

  public void setPrivateKey(PrivateKey privateKey) {
    this.privateKey = privateKey;
  }

  public X509Cert[] getChain() {
    return chain;
  }

  public void setChain(X509Cert[] chain) {
    this.chain = chain;
  }

  public Mechanism getSignAlg() {
    return signAlg;
  }

  public void setSignAlg(Mechanism signAlg) {
    this.signAlg = signAlg;
  }

  public boolean isP7ContainChain() {
    return p7ContainChain;
  }

  public void setP7ContainChain(boolean p7ContainChain) {
    this.p7ContainChain = p7ContainChain;
  }

  public int getPKCS7SigEstimatedSize() {
    return pkcs7SigEstimatedSize;
  }

  public void setPKCS7SigEstimatedSize(int pkcs7SigEstimatedSize) {
    this.pkcs7SigEstimatedSize = pkcs7SigEstimatedSize;
  }

  public ITSAClient getTsaClient() {
    return tsaClient;
  }

  public void setTsaClient(ITSAClient tsaClient) {
    this.tsaClient = tsaClient;
  }

  public CFCAP7Signer getP7Signer() {
    return p7Signer;
  }

  public void setP7Signer(CFCAP7Signer p7Signer) {
    this.p7Signer = p7Signer;
  }

  public String getJavaScript() {
    return javaScript;
  }

  public void setJavaScript(String javaScript) {
    this.javaScript = javaScript;
  }

  public int getSignatureVersion() {
    return signatureVersion;
  }

  public void setSignatureVersion(int signatureVersion) {
    this.signatureVersion = signatureVersion;
  }

  public void setSecondHash(boolean secondHash) {
    this.secondHash = secondHash;
  }

  public boolean isAsyn() {
    return asyn;
  }

  public void setAsyn(boolean asyn) {
    this.asyn = asyn;
  }

  public byte[] getOriginHash() {
    return originHash;
  }

  public void setOriginHash(byte[] originHash) {
    this.originHash = originHash;
  }
}
