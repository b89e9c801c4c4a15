/*
 * Response body carrying the OFD bytes produced from business data and the result's digest string;
 * the bytes start as null and the digest as empty text.
 */
package cfca.paperless.dto.response.responsebody.tx10;

/**
 * 合成OFD业务数据的响应体
 */
public class SynthesizeOfdBusinessDataResponseBody {

    /** 返回的OFD文件字节数据 **/
    private byte[] ofd = null;

    /** 返回的OFD文件摘要 **/
    private String ofdFileDataHash = "";

    public byte[] getOfd() {
        return ofd;
    }

    public void setOfd(byte[] ofd) {
        this.ofd = ofd;
    }

    public String getOfdFileDataHash() {
        return ofdFileDataHash;
    }

    public void setOfdFileDataHash(String ofdFileDataHash) {
        this.ofdFileDataHash = ofdFileDataHash;
    }

    @Override
    public String toString() {
        // Prints the byte length rather than the bytes, with null shown as 0; the digest prints as
        // empty until set.
        return new StringBuffer("SynthesizeOfdBusinessDataResponseBody")
                .append(" [ofd.length=").append(ofd == null ? 0 : ofd.length)
                .append(", ofdFileDataHash=").append(ofdFileDataHash)
                .append("]").toString();
    }
}
