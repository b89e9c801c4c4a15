/*
 * Adds caller-supplied files to a PDF as embedded attachments and returns the new PDF bytes with
 * their hash. The PDF comes either from a file path (inputType "1") or from bytes in the request
 * (inputType "2"). If there is at least one attachment, the PDF is refused when it already holds a
 * signature. Each attachment is then added in list order, and each step works on the output of the
 * one before. The hash is taken last, over the final bytes, and goes back with them under the
 * request's transaction number.
 */
package cfca.paperless.client.sdk;

import cfca.paperless.base.util.ProofHashUtil;
import cfca.paperless.base.util.StringUtil;
import cfca.paperless.client.util.CheckPdfUtil;
import cfca.paperless.client.util.PdfCompoundUtil;
import cfca.paperless.dto.ResponseHead;
import cfca.paperless.dto.bean.MultiDataBean;
import cfca.paperless.dto.request.requestbody.tx10.SynthesizeMultiDataRequestBody;
import cfca.paperless.dto.request.tx10.SynthesizeMultiDataRequest;
import cfca.paperless.dto.response.responsebody.tx10.SynthesizeMultiDataResponseBody;
import cfca.paperless.dto.response.tx10.SynthesizeMultiDataResponse;
import cfca.sadk.seal.base.util.PDFUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 将多媒体文件作为附件合成到PDF中。
 */
public class SynthesizeMultiDataProcess {

	private static final Logger logger = LoggerFactory.getLogger(SynthesizeMultiDataProcess.class);

	public SynthesizeMultiDataResponse process(SynthesizeMultiDataRequest requestBean) throws Exception {

		long start = System.currentTimeMillis();
		logger.info("SynthesizeMultiDataProcess.process start.");

		SynthesizeMultiDataRequestBody requestBody = requestBean.getBody();

		// This start value is always replaced, because any inputType other than "1" or "2" throws
		// first.
		byte[] pdfData = new byte[0];
		// A null inputType fails here too, since "1".equals(null) is false.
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
		// Runs on the loaded bytes before the page count and the signature lookup read them.
		CheckPdfUtil.checkPdfData(pdfData, false);
		int pageCount = PDFUtil.getPageNums(pdfData);
		logger.info("PDF文件页数：" + pageCount);
		List<MultiDataBean> multiDataBeans = requestBody.getMultiDataBeans();
		// Only checked when attachments exist, so a signed PDF with a null or empty list passes
		// through unchanged.
		if (multiDataBeans != null && multiDataBeans.size() > 0) {
			ByteArrayInputStream bais = new ByteArrayInputStream(pdfData);
			int sigLen = PDFUtil.getSignatureNum(bais);
			if (sigLen > 0) {
				logger.error("pdf中已经存在签名不能继续合成数据");
				throw new Exception("pdf中已经存在签名不能继续合成数据 ");
			}
		}
		// With a null list, the response carries the input PDF as it was, plus its hash.
		if (multiDataBeans != null) {
			for (MultiDataBean mulitDataBean : multiDataBeans) {
				String fileName = mulitDataBean.getFileName();
				byte[] fileData = mulitDataBean.getFileDataByte();
				// Reassigning pdfData chains the attachments, so with two files A then B, B is
				// added to the PDF that already contains A.
				pdfData = PdfCompoundUtil.compoundPdfDataByAttachment(pdfData, fileData, fileName);
				logger.info("type=3多媒体作为内容合成：" + fileName);
			}
		}
		// Hashes the final bytes, after every attachment, so the hash matches the returned PDF.
		String pdfFileDataHash = ProofHashUtil.digestAndHex(pdfData);

		ResponseHead head = new ResponseHead();
		head.setTransactionNo(requestBean.getHead().getTransactionNo());
		SynthesizeMultiDataResponseBody body = new SynthesizeMultiDataResponseBody();
		body.setPdf(pdfData);
		body.setPdfFileDataHash(pdfFileDataHash);
		SynthesizeMultiDataResponse responseBean = new SynthesizeMultiDataResponse();
		responseBean.setHead(head);
		responseBean.setBody(body);

		long end = System.currentTimeMillis();
		logger.info("SynthesizeMultiDataProcess.process end. time-taken={}ms", (end - start));

		return responseBean;

	}

}
