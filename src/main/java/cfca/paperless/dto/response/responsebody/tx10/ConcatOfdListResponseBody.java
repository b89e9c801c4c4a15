/*
 * Response body carrying the OFD bytes produced by concatenating a list of files, plus the digest
 * string of the result; the bytes start as null.
 */
package cfca.paperless.dto.response.responsebody.tx10;

/**
 * 合并OFD文件列表的响应体
 */
public class ConcatOfdListResponseBody {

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
        // Reports the array length instead of its content; a null array and an empty one both
        // print as 0.
        return new StringBuffer("ConcatOfdListResponseBody")
                .append(" [ofd.length=").append(ofd == null ? 0 : ofd.length)
                .append(", ofdFileDataHash=").append(ofdFileDataHash)
                .append("]").toString();
    }
}
