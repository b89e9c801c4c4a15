/*
 * Verifies electronic seal signatures in a PDF and then optionally checks each signer certificate.
 * The byte-array overload runs the library verification and collects each signature's certificate
 * and PKCS#7 object, keyed by signature name. It passes both maps to the map overload. For level 1
 * or higher, that overload checks validity at signing time and the certificate chain; for level 2,
 * it also checks CRL revocation. Any failed check throws an Exception, and a full pass returns
 * normally.
 */
package cfca.paperless.client.util;

import cfca.org.slf4j.Logger;
import cfca.org.slf4j.LoggerFactory;
import cfca.paperless.SysClientEnv;
import cfca.paperless.base.cert.assist.CrlManager;
import cfca.paperless.base.util.StringUtil;
import cfca.sadk.pdftoolkit.stamp.PdfPKCS7;
import cfca.sadk.seal.base.bean.sign.SealVerifyResult;
import cfca.sadk.seal.base.bean.sign.VerifyConfig;
import cfca.sadk.seal.base.bean.sign.VerifyInfo;
import cfca.sadk.seal.util.VerifyUtil;
import cfca.sadk.x509.certificate.X509CRL;
import cfca.sadk.x509.certificate.X509Cert;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * pdf电子印章验证工具类
 * 
 */
public class PdfVerifyUtil {
    public static final Logger sysLog = LoggerFactory.getLogger(PdfVerifyUtil.class);
    /**
     * Issuers whose formatted key contains this text are skipped during CRL checking.
     */
    public final static String OCA32 = "oca32";

    /**
     * PDF电子签章验章
     * 
     * @param pdfData
     * @param sealVerifyType 0-不验证证书 1-只验证证书 2-验证证书包括CRL
     * @throws Exception
     */
    public static void verifyPdfSeal(byte[] pdfData, int sealVerifyType) throws Exception {
        // 验章
        VerifyConfig verifyConfig = new VerifyConfig();
        // Whether unknown signatures are checked follows the client environment setting.
        verifyConfig.setCheckUnknownSig(SysClientEnv.isCheckUnknownSig);
        SealVerifyResult verifyResult = VerifyUtil.verify(pdfData, verifyConfig);
        // 验章成功后进行证书链、CRL验证。
        List<X509Certificate> x509CertList = new ArrayList<X509Certificate>();
        Map<String, X509Certificate> x509CertMap = new HashMap<String, X509Certificate>();
        Map<String, PdfPKCS7> pdfPKCS7Map = new HashMap<String, PdfPKCS7>();
        // If the library reports failure, no certificate checks run and a generic exception is
        // thrown.
        if (verifyResult.getVerifyResult()) {
            // 获取所有印章签名验证结果对象集合
            HashMap<String, VerifyInfo> verifyInfos = verifyResult.getVerifyInfos();
            Iterator<String> iterator = verifyInfos.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // 获取签名验证结果对象
                VerifyInfo verifyInfo = verifyInfos.get(key);
                x509CertList.add(verifyInfo.getX509Certificate());
                // Both maps are keyed by signature name, so entries sharing a name keep only the
                // last one. The list keeps every certificate but is used only for the logged
                // count.
                x509CertMap.put(verifyInfo.getSignatureName(), verifyInfo.getX509Certificate());
                
                pdfPKCS7Map.put(verifyInfo.getSignatureName(), verifyInfo.getPdfPKCS7());
            }
            sysLog.info("PDF文档包含证书数量" + x509CertList.size());
            verifyPdfSeal(x509CertMap, pdfPKCS7Map, sealVerifyType);
        } else {
            throw new Exception("pdf verify error");
        }
    }
    
    /**
     * A sealVerifyType of 0 skips every check, 1 checks dates and the chain, and 2 also checks
     * CRLs. Level 2 relies on x509Certs, which is filled in the level-1 branch, so a value of 2
     * runs both branches.
     */
    public static void verifyPdfSeal(Map<String, X509Certificate> x509CertMap, Map<String, PdfPKCS7> pdfPKCS7Map, int sealVerifyType) throws Exception {
        List<X509Cert> x509Certs = new ArrayList<X509Cert>();
        if (sealVerifyType >= 1) {

            for (Map.Entry<String, PdfPKCS7> entry : pdfPKCS7Map.entrySet()) {
                X509Certificate x509Certificate = x509CertMap.get(entry.getKey());
                PdfPKCS7 p7 = pdfPKCS7Map.get(entry.getKey());
                // Validity is judged at the timestamp time when the signature carries one,
                // otherwise at the signing date recorded in the signature.
                Calendar calendar = p7.getTimeStampDate();
                if(calendar == null){
                    calendar = p7.getSignDate();
                }
                Date date = calendar.getTime();
                // The JDK certificate is re-encoded into the library's X509Cert type, which the
                // verification helpers take.
                X509Cert x509Cert = new X509Cert(x509Certificate.getEncoded());
                x509Certs.add(x509Cert);
                //验证证书时间
                if(!CertVerifyUtil.verifyCertDate(x509Cert, date)){
                    throw new Exception("PDF验章失败，证书已过期或者还未生效,证书DN=" + x509Cert.getSubject() + ",生效时间=" + x509Cert.getNotBefore() + ",失效时间=" + x509Cert.getNotAfter());
                }
            }
            sysLog.info("验证证书有效性完成");
            
            //验证证书链
            if (!CertVerifyUtil.verifyCertSign(x509Certs)) {
                throw new Exception("PDF验章失败，证书链验证失败");
            }
            sysLog.info("验证证书链完成");
        }

        if (sealVerifyType == 2) {
            for (X509Cert x509Cert : x509Certs) {
                // 验证CRL
                String issuer = StringUtil.formatIssuerKey(x509Cert.getIssuer());
                if (issuer.indexOf(OCA32) == -1) {
                    X509CRL x509crl = CrlManager.getX509CRL(issuer);
                    // A missing CRL for a checked issuer fails verification rather than being
                    // skipped.
                    if (x509crl == null) {
                        throw new Exception("PDF验章失败,CRL为空. crl:" + issuer);
                    }
                    // A true result means the certificate is treated as revoked.
                    if (CertVerifyUtil.verifyByCRL(x509Cert, x509crl)) {
                        throw new Exception("PDF验章失败：证书存在已经吊销,证书DN=" + x509Cert.getSubject() + ",颁发者=" + x509Cert.getIssuer());
                    }
                }
            }
            sysLog.info("验证CRL完成");
        }
    }
}
