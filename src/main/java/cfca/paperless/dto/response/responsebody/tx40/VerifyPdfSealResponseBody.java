package cfca.paperless.dto.response.responsebody.tx40;

import cfca.paperless.dto.bean.CertBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 验章的返回对象报文体
 */
public class VerifyPdfSealResponseBody {

    /**
     *章信息集合
     */
    List<CertBean> certBeans = new ArrayList<>();

    /**
     * Returns the live list, so changes made by callers show up in this body.
     */
    public List<CertBean> getCertBeans() {
        return certBeans;
    }

    /**
     * Stores the list by reference. Passing null makes getCertBeans return null and makes toString
     * print certBeans=null.
     */
    public void setCertBeans(List<CertBean> certBeans) {
        this.certBeans = certBeans;
    }
    /**
     * The no-argument form starts with an empty list, so getCertBeans never returns null unless
     * null is set.
     */
    public VerifyPdfSealResponseBody() {
    }
    /**
     * Keeps the given list itself, so a null argument leaves certBeans null.
     */
    public VerifyPdfSealResponseBody(List<CertBean> certBeans) {
        this.certBeans = certBeans;
    }

    /**
     * The prefix leaves out "Body", so inside VerifyPdfSealResponse's output the same name shows
     * at both levels.
     */
    @Override
    public String toString() {
        // The list is printed through its own toString, so each CertBean shows up in the same
        // form it prints itself.
        StringBuffer stringBuffer = new StringBuffer("VerifyPdfSealResponse");
        return stringBuffer
                .append(" [certBeans=").append(certBeans).append("]")
                .toString();
    }
}
