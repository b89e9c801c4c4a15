/*
 * Merges several PDFs into one and returns the result with a hex digest. Each PDF is given either
 * as a file path or as bytes in the request. A first pass loads and validates every entry and
 * stores file-read bytes back into its PdfBean, so later steps read getPdfData the same way for
 * both input types. A second pass writes each PDF to a randomly named file in java.io.tmpdir and
 * builds maps holding those paths for PDFMergeUtil. PDFMergeUtil writes the merge into another
 * temp file. That file is read back, and all temp files are deleted before the response is built.
 */
package cfca.paperless.client.sdk;

import cfca.paperless.base.util.FileUtil;
import cfca.paperless.base.util.ProofHashUtil;
import cfca.paperless.base.util.StringUtil;
import cfca.paperless.client.util.CheckPdfUtil;
import cfca.paperless.dto.ResponseHead;
import cfca.paperless.dto.bean.PdfBean;
import cfca.paperless.dto.request.requestbody.tx10.ConcatPdfListRequestBody;
import cfca.paperless.dto.request.tx10.ConcatPdfListRequest;
import cfca.paperless.dto.response.responsebody.tx10.ConcatPdfListResponseBody;
import cfca.paperless.dto.response.tx10.ConcatPdfListResponse;
import cfca.sadk.seal.base.util.PDFUtil;
import cfca.sadk.seal.util.PDFMergeUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConcatPdfListProcess {
	private static final Logger logger = LoggerFactory.getLogger(ConcatPdfListProcess.class);

	public ConcatPdfListResponse process(ConcatPdfListRequest requestBean) throws Exception {
		long start = System.currentTimeMillis();
		logger.info("ConcatPdfListProcess.process start.");
		
		// 获取请求参数
		ConcatPdfListRequestBody requestBody = requestBean.getBody();
		// 入参校验，获取基础属性pdf文件数据
		List<PdfBean> pdfBeans = requestBody.getPdfBeans();
		// Validation finishes for every entry before any temp file is written, so the first bad
		// entry aborts with nothing left on disk. An empty list passes this loop untouched.
		for (PdfBean pdfBean : pdfBeans) {
			byte[] pdfData = new byte[] {};
			if (!"1".equals(pdfBean.getInputType()) && !"2".equals(pdfBean.getInputType())) {
				throw new Exception("inputType");
			}
			if ("1".equals(pdfBean.getInputType())) {
				if (StringUtil.isEmpty(pdfBean.getInputSource())) {
					throw new Exception(" inputSource is null");
				}
				pdfData = FileUtils.readFileToByteArray(new File(pdfBean.getInputSource()));
				if (pdfData == null) {
					throw new Exception(" pdfData is null");
				}
				// Storing the file contents on the bean lets the second loop treat path and byte
				// inputs the same way.
				pdfBean.setPdfData(pdfData);
			} else if ("2".equals(pdfBean.getInputType())) {
				pdfData = pdfBean.getPdfData();
				if (pdfData == null) {
					throw new Exception(" pdfData is null");
				}
			}
			CheckPdfUtil.checkPdfData(pdfData, false);
			int pageCount = PDFUtil.getPageNums(pdfData);
			logger.info("PDF文件页数：" + pageCount);
		}
		
		// 待合成pdf文档个数
		int pdfsNum = pdfBeans.size();
		logger.info("待合成pdf文档个数" + pdfsNum);
		// All input and output files live in the JVM temp directory.
		String outputFolder = System.getProperty("java.io.tmpdir");
		List<Map<String, Object>> pdfList = new ArrayList<Map<String, Object>>();
		// Random UUID names keep concurrent calls from overwriting each other's files.
		String tmpOutputPdfFile = outputFolder + File.separator + UUID.randomUUID().toString() + ".pdf";
		List<String> tmpFileList = new ArrayList<String>();
		//组装PDF文件路径
		for (int i = 0; i < pdfsNum; i++) {
			PdfBean pdfBean = null;
			try {
				pdfBean = pdfBeans.get(i);
				String tmpInputPdfFile = outputFolder + File.separator + UUID.randomUUID().toString() + ".pdf";
				FileUtil.saveDataToFile(pdfBean.getPdfData(), tmpInputPdfFile);
				Map<String, Object> pdfMap = new HashMap<String, Object>();
				// Each map carries only the temp path, under the key srcInputFilePath.
				pdfMap.put("srcInputFilePath", tmpInputPdfFile);
				pdfList.add(pdfMap);
				// Paths are kept so every input file can be deleted after the merge.
				tmpFileList.add(tmpInputPdfFile);
			} catch (Exception e) {
				// The message counts from one, so a failure on index 2 reports the third PDF.
				throw new Exception("第" + (i + 1) + "个PDF操作异常", e);
			}
		}
		
		//进行PDF合成，并生成合成后文件
		OutputStream outputStream = new FileOutputStream(tmpOutputPdfFile);
		PDFMergeUtil.mergeMultiPDF(pdfList, outputStream);
		outputStream.close();
		
		//获取合成后PDF文件数据摘要
		byte[] pdfData = new byte[] {};
		File pdfFile = new File(tmpOutputPdfFile);
		// If no output file exists, pdfData stays empty and the digest is taken over zero bytes.
		if (null != pdfFile && pdfFile.exists()) {
			pdfData = FileUtils.readFileToByteArray(pdfFile);
		}
		// The merged file and every input copy are removed once their bytes are in memory.
		FileUtil.deleteSingleFile(tmpOutputPdfFile);
		for (String path : tmpFileList) {
			FileUtil.deleteSingleFile(path);
		}
		String pdfFileDataHash = ProofHashUtil.digestAndHex(pdfData);
		
		//设置报文头
		ResponseHead head = new ResponseHead();
		// Only the transaction number is copied from the request head.
		head.setTransactionNo(requestBean.getHead().getTransactionNo());
		
		//设置报文体
		ConcatPdfListResponseBody body = new ConcatPdfListResponseBody();
		body.setPdf(pdfData);
		body.setPdfFileDataHash(pdfFileDataHash);
		
		//设置返回的响应
		ConcatPdfListResponse responseBean = new ConcatPdfListResponse();
		responseBean.setHead(head);
		responseBean.setBody(body);

		long end = System.currentTimeMillis();
		logger.info("ConcatPdfListProcess.process end. time-taken={}ms", end - start);

		return responseBean;
	}
}
