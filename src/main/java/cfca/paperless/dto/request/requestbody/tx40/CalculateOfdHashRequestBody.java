/*
 * Holds the input for computing the hash of an OFD document that is to be sealed with an external
 * certificate. The request carries the OFD, given as bytes or as a path according to inputType,
 * together with the signer's X.509 certificate, the seal strategy, the signature type, the
 * timestamp channel and the OFD type. For incremental sealing, the original file's hash travels in
 * ofdFileDataHash. Validation requires x509Cert to be non-null and inputType to be non-blank. The
 * remaining fields keep their defaults unless set.
 */
package cfca.paperless.dto.request.requestbody.tx40;

import cfca.paperless.client.replacesmartdocdto.Tx4107.OfdSealStrategy4107;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class CalculateOfdHashRequestBody {

    /**
     * 输入方式：1:内容直接传入；0：文件路径传入
     */
    @NotBlank
    @Size(max = 1)
    private String inputType = "";

    /**
     * 输入路径，inputType为“0”有效
     */
    private String inputSource = "";

    /**
     * 文件摘要所对应的数字证书(x509格式)
     */
    @NotNull
    private byte[] x509Cert = null;

    /**
     * ofd原始数据，inputType为“1”有效
     */
    private byte[] ofdData = null;

    /**
     * 如果是增量签章，则需要用到原始文件的hash值
     */
    private String ofdFileDataHash = "";

    /**
     * 签章类型： 1:单章签章 2：增量签章
     */
    @Size(max = 1)
    private String signatureType = "1";

    /**
     * ofd签章策略
     */
    private OfdSealStrategy4107 ofdSealStrategy = new OfdSealStrategy4107();

    /**
     * 打时间戳使用的渠道：0 本地，1 自定义 默认值 0
     */
    @Size(max = 1)
    private String timestampChannel = "0";

    /**
     * Ofd 类型,外部签章一般同RequestDto中的OfdType一致，输入  4
     */
    private int ofdType = 4;

    public int getOfdType() {
        return ofdType;
    }

    /**
     * ofdType is a plain int defaulting to 4 with no validation constraint, so any value is
     * accepted.
     */
    public void setOfdType(int ofdType) {
        this.ofdType = ofdType;
    }

    public String getOfdFileDataHash() {
        return ofdFileDataHash;
    }

    public void setOfdFileDataHash(String ofdFileDataHash) {
        this.ofdFileDataHash = ofdFileDataHash;
    }

    public String getTimestampChannel() {
        return timestampChannel;
    }

    public void setTimestampChannel(String timestampChannel) {
        this.timestampChannel = timestampChannel;
    }

    public OfdSealStrategy4107 getOfdSealStrategy() {
        return ofdSealStrategy;
    }

    public void setOfdSealStrategy(OfdSealStrategy4107 ofdSealStrategy) {
        this.ofdSealStrategy = ofdSealStrategy;
    }


    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getInputSource() {
        return inputSource;
    }

    public void setInputSource(String inputSource) {
        this.inputSource = inputSource;
    }

    public byte[] getOfdData() {
        return ofdData;
    }

    public void setOfdData(byte[] ofdData) {
        this.ofdData = ofdData;
    }

    public byte[] getX509Cert() {
        return x509Cert;
    }

    public void setX509Cert(byte[] x509Cert) {
        this.x509Cert = x509Cert;
    }

    public String getSignatureType() {
        return signatureType;
    }

    public void setSignatureType(String signatureType) {
        this.signatureType = signatureType;
    }


    @Override
    public String toString() {
        // The log label is "CalculatePdfHashRequest", so search logs for that text rather than the
        // class name.
        StringBuffer strBuffer = new StringBuffer("CalculatePdfHashRequest");

        // Both arrays are reported as lengths, 0 when null, so certificate and document bytes stay
        // out of logs. ofdFileDataHash and ofdType are not printed.
        int x509CertLength = x509Cert == null ? 0 : x509Cert.length;
        int length = ofdData == null ? 0 : ofdData.length;

        // super.toString() is Object's version, which adds the class name and the hash code in
        // hex.
        return strBuffer
                .append(" [inputType=").append(inputType)
                .append(", inputSource=").append(inputSource)
                .append(", x509Cert.length=").append(x509CertLength)
                .append(", signatureType=").append(signatureType)
                .append(", ofdData.length=").append(length)
                .append(", ofdSealStrategy=").append(ofdSealStrategy)
                .append(", timestampChannel=").append(timestampChannel)
                .append(", toString()=").append(super.toString())
                .append("]")
                .toString();

    }

}
