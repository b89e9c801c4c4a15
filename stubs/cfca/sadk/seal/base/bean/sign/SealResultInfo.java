// Stand-in for the signing library's seal result: the signed (or field-reserved) PDF and the field name.
package cfca.sadk.seal.base.bean.sign;

public class SealResultInfo {

  private boolean signStatus = false;

  private String signFieldName;

  private byte[] signedPDFData;

  public boolean getSignStatus() {
    return signStatus;
  }

  public void setSignStatus(boolean signStatus) {
    this.signStatus = signStatus;
  }

  public String getSignFieldName() {
    return signFieldName;
  }

  public void setSignFieldName(String signFieldName) {
    this.signFieldName = signFieldName;
  }

  public byte[] getSignedPDFData() {
    return signedPDFData;
  }

  public void setSignedPDFData(byte[] signedPDFData) {
    this.signedPDFData = signedPDFData;
  }
}
