/*
 * Renders one page of a PDF as an image and returns the string produced by the converter. The PDF
 * is taken from a file path (inputType "1") or from request bytes (inputType "2"), and byte input
 * must also carry a non-empty pdfFileDataHash. The page number is checked against the page count
 * before rendering. The converter receives the system temporary directory as its output folder.
 */
package cfca.paperless.client.sdk;

import cfca.paperless.base.util.Pdf2ImageUtil;
import cfca.paperless.base.util.StringUtil;
import cfca.paperless.client.util.CheckPdfUtil;
import cfca.paperless.dto.ResponseHead;
import cfca.paperless.dto.request.requestbody.tx30.TransformPdfToImageRequestBody;
import cfca.paperless.dto.request.tx30.TransformPdfToImageRequest;
import cfca.paperless.dto.response.responsebody.tx30.TransformPdfToImageResponseBody;
import cfca.paperless.dto.response.tx30.TransformPdfToImageResponse;
import cfca.sadk.seal.base.util.PDFUtil;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TransformPdfToImageProcess {

	private static final Logger logger = LoggerFactory.getLogger(TransformPdfToImageProcess.class);

	public TransformPdfToImageResponse process(TransformPdfToImageRequest requestBean) throws Exception {

		long start = System.currentTimeMillis();
		logger.info("TransformPdfToImageProcess.process start.");

		TransformPdfToImageRequestBody requestBody = requestBean.getBody();

		byte[] pdfData = new byte[0];
		// Rejects null or any value other than "1" or "2" before any data is read.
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
				// Required only for byte input, and checked before the bytes are taken.
				if (StringUtil.isEmpty(requestBody.getPdfFileDataHash())) {
					logger.error(" pdfFileDataHash is empty");
					throw new Exception(" pdfFileDataHash is empty");
				}
				pdfData = requestBody.getPdfData();
			}
		}
		CheckPdfUtil.checkPdfData(pdfData, false);
		int pageCount = PDFUtil.getPageNums(pdfData);
		logger.info("PDF文件页数：" + pageCount);
		// The JVM temporary directory from java.io.tmpdir, passed to the converter as its output
		// folder.
		String outputFolder = System.getProperty("java.io.tmpdir");
		logger.info("outFolder: " + outputFolder);

		// A non-numeric pageNo throws NumberFormatException here, before any rendering.
		int pageNo = Integer.parseInt(requestBody.getPageNo());
		logger.info("pageNo: " + pageNo);
		// Only the upper bound is checked; with a 3-page PDF, pageNo 3 passes and pageNo 4 throws.
		if (pageNo > pageCount) {
			throw new Exception("PDF签章页码超出PDF页数错误");
		}
		String imageBase64String = Pdf2ImageUtil.pdf2Image(pdfData, pageNo, pageCount, outputFolder);

		ResponseHead head = new ResponseHead();
		head.setTransactionNo(requestBean.getHead().getTransactionNo());
		TransformPdfToImageResponseBody body = new TransformPdfToImageResponseBody();
		body.setImage(imageBase64String);
		TransformPdfToImageResponse responseBean = new TransformPdfToImageResponse();
		responseBean.setHead(head);
		responseBean.setBody(body);

		long end = System.currentTimeMillis();
		logger.info("TransformPdfToImageProcess.process end. time-taken={}ms", (end - start));

		return responseBean;

	}

}
