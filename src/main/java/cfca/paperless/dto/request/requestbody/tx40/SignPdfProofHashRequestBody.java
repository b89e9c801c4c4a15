/*
 * Bundles proof hash entries, PDF hash entries, signing info, a certificate and a private key as
 * raw bytes, and a timestamp channel. Only timestampChannel has a constraint, @Size(max = 1), with
 * a default of "0". Every other field starts null, and each getter returns the stored reference.
 */
package cfca.paperless.dto.request.requestbody.tx40;

import cfca.paperless.client.replacesmartdocdto.Tx4013.MultiDataBean4013;
import cfca.paperless.dto.bean.PdfHashBean;
import cfca.paperless.dto.bean.SignInfoBean;

import java.util.List;

import javax.validation.constraints.Size;

public class SignPdfProofHashRequestBody {

    /**
     * Null until set, like both other lists here. No empty-list default is provided.
     */
    private List<MultiDataBean4013> proofHashs;

    private List<PdfHashBean> pdfHashs;

    private SignInfoBean signInfo;

    /**
     * Null until set, and getX509Cert returns this same array rather than a copy.
     */
    private byte[] x509Cert;

    /**
     * Null until set. getPrivateKey returns the stored array itself, so any change a caller makes
     * to it is seen here. No toString is defined, so Object's version applies.
     */
    private byte[] privateKey;

    @Size(max = 1)
    private String timestampChannel = "0";


    public List<MultiDataBean4013> getProofHashs() {
        return proofHashs;
    }

    public void setProofHashs(List<MultiDataBean4013> proofHashs) {
        this.proofHashs = proofHashs;
    }

    public List<PdfHashBean> getPdfHashs() {
        return pdfHashs;
    }

    public void setPdfHashs(List<PdfHashBean> pdfHashs) {
        this.pdfHashs = pdfHashs;
    }

    public SignInfoBean getSignInfo() {
        return signInfo;
    }

    public void setSignInfo(SignInfoBean signInfo) {
        this.signInfo = signInfo;
    }

    public String getTimestampChannel() {
        return timestampChannel;
    }

    public void setTimestampChannel(String timestampChannel) {
        this.timestampChannel = timestampChannel;
    }

    public byte[] getX509Cert() {
        return x509Cert;
    }

    public void setX509Cert(byte[] x509Cert) {
        this.x509Cert = x509Cert;
    }

    public byte[] getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(byte[] privateKey) {
        this.privateKey = privateKey;
    }

}
