/*
 * Returns the id and the base64 digest of an OFD document prepared for signing. Per the field
 * comment, the id is passed back when the outer signature is synthesized. Both fields start as
 * empty strings rather than null.
 */
package cfca.paperless.dto.response.tx40;

import cfca.paperless.dto.ResponseDto;

/**
 * 计算待签OFD文档摘要的响应
 */
public class CalculateOfdHashResponse extends ResponseDto {

    /** 文档id，合成外部签名时使用 **/
    private String ofdId = "";

    /** OFD文档摘要，base64编码 **/
    private String ofdHash = "";

    public String getOfdId() {
        return ofdId;
    }

    public void setOfdId(String ofdId) {
        this.ofdId = ofdId;
    }

    public String getOfdHash() {
        return ofdHash;
    }

    public void setOfdHash(String ofdHash) {
        this.ofdHash = ofdHash;
    }

    @Override
    public String toString() {
        // Prints the id and the full digest string, then the inherited fields. If a setter has
        // stored null, StringBuffer.append writes the text "null" for it.
        return new StringBuffer("CalculateOfdHashResponse")
                .append(" [ofdId=").append(ofdId)
                .append(", ofdHash=").append(ofdHash)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
