/*
 * Builds one PDF from the request's images and returns it with a hash of its bytes. The image
 * bytes are gathered in request order and passed together to the converter. The result goes
 * through the same PDF check and page count as the other processes, and is then hashed. The
 * transaction number is copied from the request head into the response.
 */
package cfca.paperless.client.sdk;

import cfca.paperless.base.util.ImageToPdfUtil;
import cfca.paperless.base.util.ProofHashUtil;
import cfca.paperless.client.util.CheckPdfUtil;
import cfca.paperless.dto.ResponseHead;
import cfca.paperless.dto.bean.ImageBean;
import cfca.paperless.dto.request.requestbody.tx30.TransformImageToPdfRequestBody;
import cfca.paperless.dto.request.tx30.TransformImageToPdfRequest;
import cfca.paperless.dto.response.responsebody.tx30.TransformImageToPdfResponseBody;
import cfca.paperless.dto.response.tx30.TransformImageToPdfResponse;
import cfca.sadk.seal.base.util.PDFUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 转换图片为PDF
 */
public class TransformImageToPdfProcess {

	private static final Logger logger = LoggerFactory.getLogger(TransformImageToPdfProcess.class);

	public TransformImageToPdfResponse process(TransformImageToPdfRequest requestBean) throws Exception {

		long start = System.currentTimeMillis();
		logger.info("TransformImageToPdfProcess.process start.");

		TransformImageToPdfRequestBody requestBody = requestBean.getBody();

		byte[] pdfData = new byte[0];
		List<ImageBean> imageBeans = requestBody.getImages();
		ArrayList<byte[]> imageDataList = new ArrayList<>();
		// The list is not null-checked, so a request without images fails here with a
		// NullPointerException.
		for (ImageBean imageBean : imageBeans) {
			imageDataList.add(imageBean.getImageData());
		}
		// List order is kept, so the first ImageBean's data is the first entry handed to the
		// converter.
		pdfData = ImageToPdfUtil.imageToPdf(imageDataList);
		CheckPdfUtil.checkPdfData(pdfData, false);
		int pageCount = PDFUtil.getPageNums(pdfData);
		logger.info("PDF文件页数：" + pageCount);

		// The hash is computed over the exact bytes set on the body.
		String pdfFileDataHash = ProofHashUtil.digestAndHex(pdfData);

		ResponseHead head = new ResponseHead();
		head.setTransactionNo(requestBean.getHead().getTransactionNo());
		TransformImageToPdfResponseBody body = new TransformImageToPdfResponseBody();
		body.setPdf(pdfData);
		body.setPdfFileDataHash(pdfFileDataHash);
		TransformImageToPdfResponse responseBean = new TransformImageToPdfResponse();
		responseBean.setHead(head);
		responseBean.setBody(body);
		long end = System.currentTimeMillis();
		logger.info("TransformImageToPdfProcess.process end. time-taken={}ms", (end - start));
		return responseBean;

	}

}
