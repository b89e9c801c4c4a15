/*
 * Holds the inputs for locally merging an externally produced signature into a PDF: the signature
 * bytes, a signature type and a verify flag. These sit on top of the hash-calculation result
 * fields it inherits. Validation requires a signature and a non-blank type, and both string fields
 * default to "1".
 */
package cfca.paperless.client.replacesmartdocdto.Tx4208;

import cfca.paperless.service.CalculatePdfHashLocalResult;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * 合成外部签名PDF, 本地处理Body对象
 */
public class GbSynthesizeOuterSignatureLocalRequestBody4208 extends CalculatePdfHashLocalResult {
    @NotNull
    private byte[] signature = null;
    @NotBlank
    private String signatureType = "1";
    /**
     * Validation accepts at most one character, which fits the single-digit codes 0, 1 or 2 listed
     * on the getter.
     */
    @Size(max = 1)
    private String verifyFlag = "1";

    /**
     * 验证标记。0-不验签; 1-验签(默认值); 2-不验签并且不校验证书和信任列表
     */
     public String getVerifyFlag() {
      return verifyFlag;
     }

     public void setVerifyFlag(String verifyFlag) {
      this.verifyFlag = verifyFlag;
     }

    /**
     * @return 外部签名数据
     */
    public byte[] getSignature() {
        return signature;
    }

    public void setSignature(byte[] signature) {
        this.signature = signature;
    }

    /**
     * @return 签名类型
     */
    public String getSignatureType() {
        return signatureType;
    }

    public void setSignatureType(String signatureType) {
        this.signatureType = signatureType;
    }

    @Override
    public String toString() {
        StringBuffer strBuffer = new StringBuffer("SynthesizeOuterSignatureRequest");

        // A null signature is reported as length 0 rather than throwing; a 256-byte signature
        // prints signature.length=256.
        int length = signature == null ? 0 : signature.length;
        // The inherited fields from super.toString() follow signatureType directly, with no
        // separator, inside the same brackets.
        return strBuffer.append(" [signature.length=").append(length).append(", signatureType=")
                    .append(signatureType).append(super.toString()).append("]").toString();
    }
}
