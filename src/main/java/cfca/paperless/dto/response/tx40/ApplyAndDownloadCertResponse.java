/*
 * Response for applying for and downloading a certificate. It returns the certificate as a raw
 * byte array that starts as null, together with the inherited ResponseDto fields.
 */
package cfca.paperless.dto.response.tx40;

import cfca.paperless.dto.ResponseDto;

/**
 * 申请并下载证书的响应
 */
public class ApplyAndDownloadCertResponse extends ResponseDto {

    /** 下载的证书 **/
    private byte[] x509Cert = null;

    public byte[] getX509Cert() {
        return x509Cert;
    }

    public void setX509Cert(byte[] x509Cert) {
        this.x509Cert = x509Cert;
    }

    @Override
    public String toString() {
        // Logs only the certificate length, not its bytes. A null array counts as 0, so the log
        // reads x509Cert.length=0 before the array is set.
        return new StringBuffer("ApplyAndDownloadCertResponse")
                .append(" [x509Cert.length=").append(x509Cert == null ? 0 : x509Cert.length)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
