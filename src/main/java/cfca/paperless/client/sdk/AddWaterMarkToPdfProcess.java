/*
 * Reads a PDF either from a file path or from bytes in the request, checks it, and stamps a text
 * or an image watermark onto a page range through WatermarkUtil. It returns the stamped bytes with
 * a hex digest and echoes the caller's transaction number. The request's WaterMarkStrategy is
 * changed in place: fromPage "0" expands to the whole document, and empty offsets and spacings get
 * defaults. Only then are the strings parsed. Text wins when both text and an image are supplied.
 * The font for text depends on whether it contains four-byte GB18030 characters.
 */
package cfca.paperless.client.sdk;

import cfca.paperless.base.util.ImageUtil;
import cfca.paperless.base.util.ProofHashUtil;
import cfca.paperless.base.util.StringUtil;
import cfca.paperless.client.util.CheckPdfUtil;
import cfca.paperless.client.util.GB18030FontRegistryUtil;
import cfca.paperless.dto.ResponseHead;
import cfca.paperless.dto.bean.WaterMarkStrategy;
import cfca.paperless.dto.request.requestbody.tx10.AddWaterMarkToPdfRequestBody;
import cfca.paperless.dto.request.tx10.AddWaterMarkToPdfRequest;
import cfca.paperless.dto.response.responsebody.tx10.AddWaterMarkToPdfResponseBody;
import cfca.paperless.dto.response.tx10.AddWaterMarkToPdfResponse;
import cfca.paperless.font.ttf.util.GB18030FontsFactory;
import cfca.sadk.pdftoolkit.appearance.property.TextAlignment;
import cfca.sadk.pdftoolkit.core.color.Color;
import cfca.sadk.pdftoolkit.core.color.DeviceRgb;
import cfca.sadk.pdftoolkit.core.font.PdfFont;
import cfca.sadk.pdftoolkit.core.font.PdfFontFactory;
import cfca.sadk.pdftoolkit.rw.font.FontProgram;
import cfca.sadk.pdftoolkit.rw.font.FontProgramFactory;
import cfca.sadk.seal.base.util.FontUtil;
import cfca.sadk.seal.base.util.PDFUtil;
import cfca.sadk.seal.util.WatermarkUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AddWaterMarkToPdfProcess {
	private static final Logger logger = LoggerFactory.getLogger(AddWaterMarkToPdfProcess.class);

	public AddWaterMarkToPdfResponse process(AddWaterMarkToPdfRequest requestBean) throws Exception {
		long start = System.currentTimeMillis();
		logger.info("AddWaterMarkToPdfProcess.process start.");
		
		AddWaterMarkToPdfRequestBody requestBody = requestBean.getBody();

		// This empty array is always replaced, because inputType was already limited to "1" or
		// "2".
		byte[] pdfData = new byte[] {};
		
		// 入参校验，获取输入pdf
		if (!"1".equals(requestBody.getInputType()) && !"2".equals(requestBody.getInputType())) {
			throw new Exception("invalid inputType");
		}
		// "1" means inputSource is a filesystem path, which is read whole into memory; "2" means
		// the PDF bytes travel in the request itself.
		if ("1".equals(requestBody.getInputType())) {
			if (StringUtil.isEmpty(requestBody.getInputSource())) {
				throw new Exception("inputSource is null");
			}
			pdfData = FileUtils.readFileToByteArray(new File(requestBody.getInputSource()));
		} else if ("2".equals(requestBody.getInputType())) {
			if (requestBody.getPdfData() == null) {
				throw new Exception("pdfData is null");
			}
			pdfData = requestBody.getPdfData();
		}
		
		// The PDF is validated before its page count is used to resolve the page range.
		CheckPdfUtil.checkPdfData(pdfData, false);
		int pageCount = PDFUtil.getPageNums(pdfData);
		logger.info("PDF文件页数：" + pageCount);
		
		//添加水印策略
		WaterMarkStrategy waterMarkStrategy = requestBody.getWaterMarkStrategy();
		// A fromPage of "0" means all pages; for a 5-page file the range becomes 1..5. Any other
		// value keeps the caller's toPage. Both values go through Integer.parseInt, so a
		// non-numeric value throws NumberFormatException.
		if ("0".equals(waterMarkStrategy.getFromPage())) {
			waterMarkStrategy.setFromPage("1");
			waterMarkStrategy.setToPage(pageCount + "");
		}
		int fromPage = Integer.parseInt(waterMarkStrategy.getFromPage());
		int toPage = Integer.parseInt(waterMarkStrategy.getToPage());

		//将空值转换为默认值
		if (StringUtil.isEmpty(waterMarkStrategy.getAbsoluteX())) {
			waterMarkStrategy.setAbsoluteX("0");
		}
		if (StringUtil.isEmpty(waterMarkStrategy.getAbsoluteY())) {
			waterMarkStrategy.setAbsoluteY("0");
		}
		if (StringUtil.isEmpty(waterMarkStrategy.getApartX())) {
			waterMarkStrategy.setApartX("-1");
		}
		if (StringUtil.isEmpty(waterMarkStrategy.getApartY())) {
			waterMarkStrategy.setApartY("-1");
		}
		
		//设置添加水印范围 从 fromPge 到 toPage
		WatermarkUtil.PageRangeOption pageRangeOption = WatermarkUtil.PageRangeOption.build(fromPage, toPage, 0);

		//设置有文本是的字体颜色
		Color color = Color.BLACK;
		// The colour arrives as a hex string, is converted to RGB and then to CMYK. It stays black
		// when the field is empty.
		if (StringUtil.isNotEmpty(waterMarkStrategy.getColor())) {
			DeviceRgb rgbColor = ImageUtil.hex2RGB(waterMarkStrategy.getColor());
			color = Color.convertRgbToCmyk(rgbColor);
		}

		//设置有文本是的字体大小
		float fontSize = 12;
		// Font size is 12 unless the field holds a number, which Float.parseFloat must accept.
		if (StringUtil.isNotEmpty(waterMarkStrategy.getFontSize())) {
			fontSize = Float.parseFloat(waterMarkStrategy.getFontSize());
		}

		//获取水印属性
		boolean isAboveText = true;
		// Only "1" puts the watermark beneath the page content. Any other value, including null,
		// keeps it above.
		if (!"1".equals(waterMarkStrategy.getIsAboveText())) {
			isAboveText = true;
		} else {
			isAboveText = false;
		}

		// The input stream wraps the checked PDF bytes, and the output stream collects whatever
		// WatermarkUtil writes.
		ByteArrayInputStream bais = new ByteArrayInputStream(pdfData);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		//文本水印与图片水印2选一，且其数据不能同时为空
		if (StringUtil.isEmpty(waterMarkStrategy.getWaterMarkText()) && waterMarkStrategy.getWaterMarkImageData() == null) {
			throw new Exception("添加水印策略中 文本 与 图片 数据 不能同时为空");
		}

		//文本水印
		if (StringUtil.isNotEmpty(waterMarkStrategy.getWaterMarkText())) {
			// When both text and image data are present, this branch runs and the image is
			// ignored.
			logger.info("PDF文件添加水印文本");
			String waterMarkText = waterMarkStrategy.getWaterMarkText();
			PdfFont pdfFont = null;
			//如果文本中含有4字节GB18030生僻字，那么采用嵌入字库方案
			if (StringUtil.containsUCS4Glyph(waterMarkText)) {
				// Four-byte characters get a font built from GB18030FontsFactory bytes for this
				// exact text, loaded with Identity-H encoding. The configured uncommonFontShifting
				// characters are prefixed so their glyphs are embedded as well.
				String fieldText = waterMarkText;
				//如果定义了需要额外加入到字库中的字符，则把它们附加到待填充文本字段中，以使得它们的字形被存入到嵌入字库
				if (StringUtil.isNotEmpty(GB18030FontRegistryUtil.uncommonFontShifting)) {
					fieldText = GB18030FontRegistryUtil.uncommonFontShifting + waterMarkText;
				}
				byte[] fontBytes = GB18030FontsFactory.getInstance().getTextFontBytes(fieldText);
				FontProgram fontProgtam = FontProgramFactory.createFont(fontBytes, false);
				pdfFont = PdfFontFactory.createFont(fontProgtam, "Identity-H", false);
			} else {
				// Text without four-byte characters uses a subset font from FontUtil built for the
				// watermark text.
				pdfFont = FontUtil.getInstance().subsetFont(waterMarkText);
			}
			
			// Text is always left-aligned. Every numeric strategy field is parsed here, so a bad
			// value fails before any page is written.
			WatermarkUtil.WatermarkOption waterMarkOption = WatermarkUtil.WatermarkOption.buildTextOption(isAboveText,
					Float.parseFloat(waterMarkStrategy.getAbsoluteX()),
					Float.parseFloat(waterMarkStrategy.getAbsoluteY()),
					Float.parseFloat(waterMarkStrategy.getApartX()),
					Float.parseFloat(waterMarkStrategy.getApartY()),
					Float.parseFloat(waterMarkStrategy.getRotationDegree()),
					Float.parseFloat(waterMarkStrategy.getAlpha()),
					color, pdfFont, fontSize, TextAlignment.LEFT);
			
			WatermarkUtil.addWatermark(bais, baos, waterMarkText, pageRangeOption, waterMarkOption);
		} else if (waterMarkStrategy.getWaterMarkImageData() != null) {
			//图片水印
			logger.info("PDF文件添加水印图片");
			// The image option takes the same placement values plus fitWidth and fitHeight for
			// sizing the image.
			WatermarkUtil.WatermarkOption waterMarkOption = WatermarkUtil.WatermarkOption.buildImageOption(isAboveText,
					Float.parseFloat(waterMarkStrategy.getAbsoluteX()),
					Float.parseFloat(waterMarkStrategy.getAbsoluteY()),
					Float.parseFloat(waterMarkStrategy.getApartX()),
					Float.parseFloat(waterMarkStrategy.getApartY()),
					Float.parseFloat(waterMarkStrategy.getRotationDegree()),
					Float.parseFloat(waterMarkStrategy.getAlpha()),
					Float.parseFloat(waterMarkStrategy.getFitWidth()),
					Float.parseFloat(waterMarkStrategy.getFitHeight()));
			byte[] imageData = waterMarkStrategy.getWaterMarkImageData();
			WatermarkUtil.addWatermark(bais, baos, imageData, pageRangeOption, waterMarkOption);
		}

		//获取添加水印后的PDF文件字节数组和PDF文件数据摘要
		if (null != baos && baos.size() > 0) {
			// If nothing was written, the original bytes are returned and hashed unchanged.
			pdfData = baos.toByteArray();
		}
		// The digest covers exactly the bytes placed in the response, so the caller can check what
		// it receives.
		String pdfFileDataHash = ProofHashUtil.digestAndHex(pdfData);

		//设置报文头
		ResponseHead head = new ResponseHead();
		// Only the transaction number is carried over from the request head.
		head.setTransactionNo(requestBean.getHead().getTransactionNo());
		
		//设置报文体
		AddWaterMarkToPdfResponseBody body = new AddWaterMarkToPdfResponseBody();
		body.setPdf(pdfData);
		body.setPdfFileDataHash(pdfFileDataHash);
		
		//设置返回的响应
		AddWaterMarkToPdfResponse responseBean = new AddWaterMarkToPdfResponse();
		responseBean.setHead(head);
		responseBean.setBody(body);

		long end = System.currentTimeMillis();
		logger.info("AddWaterMarkToPdfProcess.process end. time-taken={}ms", end - start);

		return responseBean;
	}
}
