/*
 * Describes an OFD file whose seals are to be checked, given either as a path in inputSource or as
 * bytes in ofdData, with inputType telling which. Only inputType is constrained: @NotBlank plus
 * @Size(max = 1) means exactly one non-whitespace character, so "12" and " " both fail. The class
 * itself does not check that the field inputType points to is filled.
 */
package cfca.paperless.dto.request.requestbody.tx40;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 验证OFD文件签章的请求体
 */
public class VerifyOfdSealRequestBody {

    /** 输入类型：1-文件路径，2-文件字节数据 **/
    @NotBlank
    @Size(max = 1)
    private String inputType = "";

    /** 输入文件路径 **/
    private String inputSource = "";

    /** OFD文件字节数据 **/
    private byte[] ofdData = null;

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

    @Override
    public String toString() {
        // Logs only the byte count, so a null array and an empty one both show 0.
        return new StringBuffer("VerifyOfdSealRequestBody")
                .append(" [inputType=").append(inputType)
                .append(", inputSource=").append(inputSource)
                .append(", ofdData.length=").append(ofdData == null ? 0 : ofdData.length)
                .append("]").toString();
    }
}
