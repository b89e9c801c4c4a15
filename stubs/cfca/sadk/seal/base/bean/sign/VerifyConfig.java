// Stand-in for the signing library's verification settings.
package cfca.sadk.seal.base.bean.sign;

public class VerifyConfig {

  /** true: a signature of a type the verifier does not know fails the verification; false: it is skipped. */
  private boolean checkUnknownSig = false;

  public boolean isCheckUnknownSig() {
    return checkUnknownSig;
  }

  public void setCheckUnknownSig(boolean checkUnknownSig) {
    this.checkUnknownSig = checkUnknownSig;
  }
}
