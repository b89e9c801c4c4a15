/*
 * Verifies the signatures in a PDF and returns one certificate description per signature field
 * name. The PDF is loaded from a path or from request bytes, checked, and passed to VerifyUtil
 * with the client's unknown-signature setting. If the overall result is false, the call throws.
 * Otherwise the process collects each signature's certificate and PKCS#7 data by field name and
 * runs a second check with the requested seal verify type. It then converts each certificate into
 * a CertBean with subject, issuer, serial, validity, key and signing time.
 */
package cfca.paperless.client.sdk;

import cfca.paperless.SysClientEnv;
import cfca.paperless.base.util.StringUtil;
import cfca.paperless.base.util.TimeUtil;
import cfca.paperless.client.util.CheckPdfUtil;
import cfca.paperless.client.util.PdfVerifyUtil;
import cfca.paperless.dto.ResponseHead;
import cfca.paperless.dto.bean.CertBean;
import cfca.paperless.dto.request.requestbody.tx40.VerifyPdfSealRequestBody;
import cfca.paperless.dto.request.tx40.VerifyPdfSealRequest;
import cfca.paperless.dto.response.responsebody.tx40.VerifyPdfSealResponseBody;
import cfca.paperless.dto.response.tx40.VerifyPdfSealResponse;
import cfca.sadk.org.bouncycastle.jce.provider.BouncyCastleProvider;
import cfca.sadk.pdftoolkit.stamp.PdfPKCS7;
import cfca.sadk.seal.base.bean.sign.SealVerifyResult;
import cfca.sadk.seal.base.bean.sign.VerifyConfig;
import cfca.sadk.seal.base.bean.sign.VerifyInfo;
import cfca.sadk.seal.base.util.PDFUtil;
import cfca.sadk.seal.util.VerifyUtil;
import cfca.sadk.util.Base64;
import cfca.sadk.x509.certificate.X509Cert;

import java.io.File;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * PDF文件签章的验证，并返回签名证书信息
 */
public class VerifyPdfSealProcess {

	private static final Logger logger = LoggerFactory.getLogger(VerifyPdfSealProcess.class);

	/**
	 * A single shared provider instance is registered for every call.
	 */
	public static final BouncyCastleProvider provider = new BouncyCastleProvider();

	public VerifyPdfSealResponse process(VerifyPdfSealRequest requestBean) throws Exception {

		long start = System.currentTimeMillis();
		// Security.addProvider does nothing when a provider with the same name is already
		// installed, so repeated calls add no duplicates.
		Security.addProvider(provider);
		logger.info("VerifyPdfSealProcess.process start.");

		VerifyPdfSealRequestBody requestBody = requestBean.getBody();

		byte[] pdfData = new byte[0];
		if (!"1".equals(requestBody.getInputType()) && !"2".equals(requestBody.getInputType())) {
			throw new Exception("invalid inputType");
		}
		if ("1".equals(requestBody.getInputType())) {
			if (StringUtil.isEmpty(requestBody.getInputSource())) {
				throw new Exception("inputSource is null");
			} else {
				pdfData = FileUtils.readFileToByteArray(new File(requestBody.getInputSource()));
			}

		} else if ("2".equals(requestBody.getInputType())) {
			if (requestBody.getPdfData() == null) {
				throw new Exception("pdfData is null");
			} else {
				pdfData = requestBody.getPdfData();
			}
		}
		CheckPdfUtil.checkPdfData(pdfData, false);
		int pageCount = PDFUtil.getPageNums(pdfData);
		logger.info("PDF文件页数：" + pageCount);

		// Parsed before verification, so a non-numeric type fails with NumberFormatException
		// before the PDF is checked.
		int sealVerifyType = Integer.parseInt(requestBody.getSealVerifyType());
		// 验证PDF中签章是否被篡改
		VerifyConfig verifyConfig = new VerifyConfig();
		verifyConfig.setCheckUnknownSig(SysClientEnv.isCheckUnknownSig);
		// The configuration decides whether signatures of unknown type are also checked.
		SealVerifyResult verifyResult = VerifyUtil.verify(pdfData, verifyConfig);
		List<String> sigNames = new ArrayList<String>();// 签名域的FieldName
		Map<String, PdfPKCS7> pdfPKCS7Map = new HashMap<String, PdfPKCS7>();

		// A false overall result skips all certificate work and ends in the exception at the
		// bottom.
		if (verifyResult.getVerifyResult()) {
			HashMap<String, VerifyInfo> verifyInfos = verifyResult.getVerifyInfos();
			Map<String, X509Certificate> x509CertMap = new HashMap<String, X509Certificate>();
			List<X509Certificate> x509CertList = new ArrayList<X509Certificate>();
			// Both maps are keyed by signature name, so if two entries share a name, the later one
			// overwrites the earlier. The logged count uses the list, which keeps all entries.
			for (Iterator<String> iterator = verifyInfos.keySet().iterator(); iterator.hasNext();) {
				String key = iterator.next();
				VerifyInfo verifyInfo = verifyInfos.get(key);
				sigNames.add(verifyInfo.getSignatureName());
				x509CertList.add(verifyInfo.getX509Certificate());
				x509CertMap.put(verifyInfo.getSignatureName(), verifyInfo.getX509Certificate());
				pdfPKCS7Map.put(verifyInfo.getSignatureName(), verifyInfo.getPdfPKCS7());
			}
			logger.info("PDF文档包含证书数量" + x509CertList.size());

			// Runs only after the first verification has passed, using the parsed seal verify
			// type.
			PdfVerifyUtil.verifyPdfSeal(pdfData, sealVerifyType);

			List<CertBean> certBeans = new ArrayList<CertBean>();
			// One CertBean per distinct signature name, in HashMap iteration order, not in
			// document order.
			for (Map.Entry<String, X509Certificate> x509CertEntry : x509CertMap.entrySet()) {
				X509Certificate x509Cert = x509CertEntry.getValue();
				X509Cert x509Cert2 = new X509Cert(x509Cert.getEncoded());
				String sn = x509Cert2.getStringSerialNumber();
				String dn = x509Cert.getSubjectDN().toString();
				String issuerDn = x509Cert.getIssuerDN().toString();
				// Validity bounds are formatted as 14-digit yyyyMMddHHmmss strings.
				String notBefore = TimeUtil.getFormatDate(x509Cert.getNotBefore(), "yyyyMMddHHmmss");
				String notAfter = TimeUtil.getFormatDate(x509Cert.getNotAfter(), "yyyyMMddHHmmss");
				CertBean certBean = new CertBean();
				certBean.setDn(dn);
				certBean.setIssuerDn(issuerDn);
				certBean.setSerialNo(sn);
				certBean.setNotBefore(notBefore);
				certBean.setNotAfter(notAfter);
				certBean.setCertVersion(x509Cert.getVersion());
				certBean.setSigAlgName(x509Cert.getSigAlgName());
				certBean.setPublicKey(Base64.encode(x509Cert.getPublicKey().getEncoded()));
				PdfPKCS7 pdfPKCS7 = pdfPKCS7Map.get(x509CertEntry.getKey());
				// Without PKCS#7 data for the name, both the timestamp flag and the sign date stay
				// unset.
				if (pdfPKCS7 != null) {
					Calendar calendar = pdfPKCS7.getTimeStampDate();
					// Flag "0" means no timestamp, so the signer's own sign date is used; flag "1"
					// means the timestamp date is used.
					if (calendar == null) {
						certBean.setTimeStampDateFlag("0");
						calendar = pdfPKCS7.getSignDate();
					} else {
						certBean.setTimeStampDateFlag("1");
					}
					// When neither a timestamp nor a sign date exists, signDate is left unset but
					// the flag is still "0".
					if (calendar != null) {
						Date date = calendar.getTime();
						certBean.setSignDate(TimeUtil.getFormatDate(date, "yyyyMMddHHmmss"));
					}

				}

				certBeans.add(certBean);
			}

			ResponseHead head = new ResponseHead();
			head.setTransactionNo(requestBean.getHead().getTransactionNo());
			VerifyPdfSealResponseBody body = new VerifyPdfSealResponseBody();
			body.setCertBeans(certBeans);
			VerifyPdfSealResponse responseBean = new VerifyPdfSealResponse();
			responseBean.setHead(head);
			responseBean.setBody(body);

			long end = System.currentTimeMillis();
			logger.info("VerifyPdfSealProcess.process end. time-taken={}ms", (end - start));

			return responseBean;
		} else {
			// Raised whenever VerifyUtil reports the document as not verified.
			throw new Exception("pdf verify error");
		}

	}

}
