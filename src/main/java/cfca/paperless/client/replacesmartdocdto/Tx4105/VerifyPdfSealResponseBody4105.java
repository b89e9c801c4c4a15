package cfca.paperless.client.replacesmartdocdto.Tx4105;

import java.util.ArrayList;
import java.util.List;

/**
 * 验章的返回对象报文体
 */
public class VerifyPdfSealResponseBody4105 {

    /**
     *章信息集合
     */
    List<CertBean4105> certBeans = new ArrayList<>();

    /**
     * Returns the live list, so changes made by callers show up in this body.
     */
    public List<CertBean4105> getCertBeans() {
        return certBeans;
    }

    public void setCertBeans(List<CertBean4105> certBeans) {
        this.certBeans = certBeans;
    }
    /**
     * The no-argument form starts with an empty list, so getCertBeans never returns null unless
     * null is set.
     */
    public VerifyPdfSealResponseBody4105() {
    }
    /**
     * Keeps the given list itself, so a null argument leaves certBeans null.
     */
    public VerifyPdfSealResponseBody4105(List<CertBean4105> certBeans) {
        this.certBeans = certBeans;
    }

    @Override
    public String toString() {
        // The list is printed through its own toString, so each CertBean4105 shows up in the same
        // form it prints itself.
        StringBuffer stringBuffer = new StringBuffer("VerifyPdfSealResponse");
        return stringBuffer
                .append(" [certBeans=").append(certBeans).append("]")
                .toString();
    }
}
