/*
 * Request body for producing a PDF that combines an external signature with one or more seals. It
 * carries the signature bytes, the id of the PDF to work on, the signature type, an output path,
 * the timestamp channel, a verify flag and a list of seal strategies. All fields are plain bean
 * properties checked by validation annotations: signature and pdfId are required, and each string
 * field starts at the default shown. The strategy list starts empty and is handed out directly, so
 * callers either add strategies through the getter or replace the list with the setter.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4209;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * 合成外部签名并盖章的PDF请求报文
 */
public class GbSynthesizeOuterSignatureAndSealPdfRequestBody4209 {

    /**
     * 外部签名数据
     */
    @NotNull
    private byte[] signature = null;

    /**
     * PDF文本ID
     */
    @NotBlank
    @Size(max = 32)
    private String pdfId = "";

    /**
     * 签名类型
     */
    @Size(max = 1)
    private String signatureType = "1";

    /**
     * 完成签章后输出的文件路径
     */
    @Size(max = 256)
    private String outputFilepath = "";

    /**
     * 时间戳制作提供方 0-厂商提供（默认）1-用户自定义
     */
    @Size(max = 1)
    private String timestampChannel = "0";

    /**
     * 盖章方式参数配置
     */
    List<GbSealStrategy4209> sealStrategies = new ArrayList<GbSealStrategy4209>();

    /**
     * 验证标记;0-不验签; 1-验签(默认值);2-不验签并且不校验证书和信任列表
     */
    @Size(max = 1)
    private String verifyFlag = "1";

    /**
     * 验证标记 0-不验签 1-验签(默认值)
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
     * @return PDF文本ID
     */
    public String getPdfId() {
        return pdfId;
    }

    /**
     * When validated, pdfId must be non-blank and no longer than 32 characters.
     */
    public void setPdfId(String pdfId) {
        this.pdfId = pdfId;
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

    /**
     * @return 完成签章后输出的文件路径
     */
    public String getOutputFilepath() {
        return outputFilepath;
    }

    public void setOutputFilepath(String outputFilepath) {
        this.outputFilepath = outputFilepath;
    }

    /**
     * @return 时间戳制作提供方 0-厂商提供（默认）1-用户自定义
     */
    public String getTimestampChannel() {
        return timestampChannel;
    }

    public void setTimestampChannel(String timestampChannel) {
        this.timestampChannel = timestampChannel;
    }

    /**
     * @return 盖章方式参数配置
     */
    public List<GbSealStrategy4209> getSealStrategies() {
        // Returns the field itself, so adding to the returned list changes this request.
        return sealStrategies;
    }

    /**
     * Replaces the list outright; a null argument leaves sealStrategies null, which toString then
     * prints as null.
     */
    public void setSealStrategies(List<GbSealStrategy4209> sealStrategies) {
        this.sealStrategies = sealStrategies;
    }

    @Override
    public String toString() {
        StringBuffer strBuffer = new StringBuffer("SynthesizeOuterSignatureAndSealPdfRequest");

        // Arrays.toString prints every signature byte, and the list prints through each strategy's
        // own toString. Because the class declares no superclass, super.toString() is Object's
        // class-name-and-hash form.
        return strBuffer.append(" [signature=").append(Arrays.toString(signature)).append(", pdfId=").append(pdfId)
                    .append(", signatureType=").append(signatureType).append(", outputFilepath=").append(outputFilepath)
                    .append(", timestampChannel=").append(timestampChannel).append(", sealStrategies=")
                    .append(sealStrategies).append(super.toString()).append("]").toString();
    }
}
