/*
 * Collects an OFD sealing request: a source path or raw ofdData, an output path, one
 * OfdSealStrategy4110, a timestamp channel, an int ofdType, a verify flag and a file hash. The
 * annotations limit inputType, outputFilepath, timestampChannel and verifyFlag when a validator
 * runs. ofdType and ofdFileDataHash have no constraint. toString reports ofdData only by its byte
 * count.
 */
package cfca.paperless.dto.request.requestbody.tx40;

import cfca.paperless.client.replacesmartdocdto.Tx4110.OfdSealStrategy4110;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * The request body for the 4101 and 4110 sealing calls.
 * inputType "0" reads from inputSource and "1" uses
 * ofdData; the signed result goes to outputFilepath, which allows up to 256 characters.
 */
public class SealOfdRequestBody {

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
     * 签章完后的Ofd输出路径
     */
    @Size(max = 256)
    private String outputFilepath = "";

    /**
     * ofd原始数据，inputType为“1”有效
     */
    private byte[] ofdData = null;



    /**
     * 印章策略
     */
    private OfdSealStrategy4110 sealStrategy = new OfdSealStrategy4110();

    /**
     * 打时间戳使用的渠道：0 本地，1 自定义 默认值 0
     */
    @Size(max = 1)
    private String timestampChannel = "0";


    /**
     * Ofd 类型,外部签章一般同RequestDto中的OfdType一致，输入  4
     */
    private int ofdType = 4;

    /**
     * 验证标志：1：签完章之后做验证 0：签完章之后不做验证，默认值为“1”
     */
    @Size(max = 1)
    private String verifyFlag = "1";

    public String getVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(String verifyFlag) {
        this.verifyFlag = verifyFlag;
    }

    /**
     * Plain int defaulting to 4. No range check is made, so any int is stored as given, including
     * 0 or a negative value.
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

    public byte[] getOfdData() {
        return ofdData;
    }

    public void setOfdData(byte[] ofdData) {
        this.ofdData = ofdData;
    }

    /**
     * Returns the eagerly built default unless it was replaced. Calling setSealStrategy with null
     * makes this return null.
     */
    public OfdSealStrategy4110 getSealStrategy() {
        return sealStrategy;
    }

    public void setSealStrategy(OfdSealStrategy4110 sealStrategy) {
        this.sealStrategy = sealStrategy;
    }

    /**
     * Declared among the accessors rather than with the other fields. It defaults to an empty
     * string, has no constraint and is left out of toString.
     */
    private String ofdFileDataHash = "";

    public String getOfdFileDataHash() {
        return ofdFileDataHash;
    }

    public void setOfdFileDataHash(String ofdFileDataHash) {
        this.ofdFileDataHash = ofdFileDataHash;
    }

    /**
     * The text starts with "SealPdfRequest" and prints the byte count of ofdData under the label
     * pdfData.length, so log searches must use those labels. ofdType, verifyFlag and
     * ofdFileDataHash are not printed.
     */
    @Override
    public String toString() {

        StringBuffer strBuffer = new StringBuffer("SealPdfRequest");

        // A null ofdData yields 0; before setOfdData is called the summary shows pdfData.length=0.
        int length = ofdData == null ? 0 : ofdData.length;
        // sealStrategy is appended through String.valueOf, so a null strategy prints "null".
        // super.toString() adds Object's class-name@hash text with no separator.
        return strBuffer
                .append(" [inputType=").append(inputType)
                .append(", inputSource=").append(inputSource)
                .append(", outputFilepath=").append(outputFilepath)
                .append(", pdfData.length=").append(length)
                .append(", sealStrategy=").append(sealStrategy)
                .append(", timestampChannel=").append(timestampChannel)
                .append(super.toString())
                .append("]")
                .toString();
    }
}
