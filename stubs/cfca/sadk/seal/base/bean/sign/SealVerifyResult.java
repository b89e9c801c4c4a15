// Stand-in for the signing library's document verification result: overall outcome plus one
// VerifyInfo per signature, keyed by signature field name.
package cfca.sadk.seal.base.bean.sign;

import java.util.HashMap;

public class SealVerifyResult {

  private boolean verifyResult = false;

  private String failReason;

  private HashMap<String, VerifyInfo> verifyInfos = new HashMap<String, VerifyInfo>();

  public boolean getVerifyResult() {
    return verifyResult;
  }

  public void setVerifyResult(boolean verifyResult) {
    this.verifyResult = verifyResult;
  }

  public String getFailReason() {
    return failReason;
  }

  public void setFailReason(String failReason) {
    this.failReason = failReason;
  }

  public HashMap<String, VerifyInfo> getVerifyInfos() {
    return verifyInfos;
  }
}
