/*
 * Bundles one OFD sealing request: where the document comes from (inputSource with inputType, or
 * raw ofdData bytes), where the result goes, the OfdSealStrategy4101 that describes the seal, a
 * timestamp channel, a Base64 document hash, the OFD generation type and a verification switch.
 * The nested strategy is created with the body, so callers can fill it through getSealStrategy()
 * without building one. The fields do not depend on each other; nothing here ties ofdData to
 * inputType "2" or clears outputFilepath for stream input, so those pairings are up to the caller.
 * toString reports the byte array only by its length, so the document content never appears in the
 * text.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4101;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * Ofd签名包含业务报文
 */
public class SealOfdRequestBody4101 {
    /**
     * 输入文档的路径或者url或者文件Byte:如果输入类型为路径或url或object，签章结果存储在outputFilepath参数指定的路径；
     * 如果输入类型为输入流,签章结果从输出流中读取
     */
    private String inputSource = "";

    /**
     * OFD文件二进制
     */
    private byte[] ofdData = null;

    /**
     * 输入、输出ofd文件的方式
     * <p>
     * 0：表示inputSource是URL，服务端用HTTP协议流方式访问该URL;
     * </p>
     * <p>
     * 1：表示inputSource为本地文件路径，server需要跟签章中心在同一个服务器操作系统下，或者共享同一个文件系统;
     * </p>
     * <p>
     * 2：表示inputSource为输入流
     * </p>
     * <p>
     * 3：表示inputSource为object对象
     * </p>
     */
    @NotBlank
    @Size(max = 1)
    private String inputType = "";

    /** 复杂接口的返回路径：根据inputType的类型，返回对应类型的链接。inputType为2时，该参数无效 */
    @Size(max = 256)
    private String outputFilepath = "";

    /** 签章策略 */
    private OfdSealStrategy4101 sealStrategy = new OfdSealStrategy4101();

    /** 时间戳服务频道：“0” ：默认频道，只有开通了多个时间戳服务器的用户才可以选择频道 */
    @Size(max = 1)
    private String timestampChannel = "0";

    /** 传入文档摘要值， Base64编码 */
    private String ofdFileDataHash = "";

    /** ofd生成类型:1:esass，2EU，3:印章类签章，4:OFD结构，默认为4:OFD结构 */
    private int ofdType = 4;

    /** 签名校验开关，0为开，1为关， 默认为1 */
    @Size(max = 1)
    private String verifyFlag = "1";

    public String getVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(String verifyFlag) {
        this.verifyFlag = verifyFlag;
    }

    /**
     * ofdType is the only int setting and has no validation, so any int value is accepted here.
     */
    public int getOfdType() {
        return ofdType;
    }

    public void setOfdType(int ofdType) {
        this.ofdType = ofdType;
    }

    public String getTimestampChannel() {
        return timestampChannel;
    }

    public void setTimestampChannel(String timestampChannel) {
        this.timestampChannel = timestampChannel;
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

    public String getOutputFilepath() {
        return outputFilepath;
    }

    public void setOutputFilepath(String outputFilepath) {
        this.outputFilepath = outputFilepath;
    }

    /**
     * Returns the stored array itself, not a copy; the setter also keeps the caller's array, so
     * later edits to it change this request.
     */
    public byte[] getOfdData() {
        return ofdData;
    }

    public void setOfdData(byte[] ofdData) {
        this.ofdData = ofdData;
    }

    /**
     * Returns the live strategy object, so changes made through it become part of this request.
     */
    public OfdSealStrategy4101 getSealStrategy() {
        return sealStrategy;
    }

    public void setSealStrategy(OfdSealStrategy4101 sealStrategy) {
        this.sealStrategy = sealStrategy;
    }

    /**
     * Empty by default; nothing here checks that the hash matches ofdData.
     */
    public String getOfdFileDataHash() {
        return ofdFileDataHash;
    }

    public void setOfdFileDataHash(String ofdFileDataHash) {
        this.ofdFileDataHash = ofdFileDataHash;
    }

    @Override
    public String toString() {
        StringBuffer strBuffer = new StringBuffer("SealPdfRequest");
        // Guards against null: with no bytes set, as with URL input, the text shows
        // pdfData.length=0, and a 10240-byte array shows 10240.
        int length = ofdData == null ? 0 : ofdData.length;
        strBuffer.append(" [inputType=").append(inputType);
        strBuffer.append(", inputSource=").append(inputSource);
        strBuffer.append(", outputFilepath=").append(outputFilepath);
        strBuffer.append(", pdfData.length=").append(length);
        // Neither OfdSealStrategy4101 nor its base class overrides toString, so this appends the
        // class name and hash code rather than the seal settings.
        strBuffer.append(", sealStrategy=").append(sealStrategy);
        strBuffer.append(", timestampChannel=").append(timestampChannel);
        // This calls Object's toString, which adds the class name and hash code just before the
        // closing bracket.
        strBuffer.append(super.toString());
        strBuffer.append("]");
        return strBuffer.toString();
    }

}
