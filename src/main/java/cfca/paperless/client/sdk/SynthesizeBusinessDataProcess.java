/*
 * Fills a PDF's form fields and stamps extra text and images onto it, then returns the resulting
 * bytes with a hex digest of them. The source PDF comes from a file path (inputType "1") or from
 * inline bytes (inputType "2"), and it is checked before use. Field beans are split into text
 * fields, each given a font chosen from its content, and checkboxes. The passes run in a fixed
 * order: checkboxes, text fields, free text, then images. Each pass takes the previous pass's
 * output, so reordering them changes what the later passes draw on.
 */
package cfca.paperless.client.sdk;

import cfca.paperless.base.util.ProofHashUtil;
import cfca.paperless.base.util.StringUtil;
import cfca.paperless.base.util.TextUtil;
import cfca.paperless.client.util.CheckPdfUtil;
import cfca.paperless.client.util.GB18030FontRegistryUtil;
import cfca.paperless.client.util.PdfCompoundUtil;
import cfca.paperless.dto.ResponseHead;
import cfca.paperless.dto.bean.FieldBean;
import cfca.paperless.dto.bean.ImageInfoBean;
import cfca.paperless.dto.bean.TextBean;
import cfca.paperless.dto.request.requestbody.tx10.SynthesizeBusinessDataRequestBody;
import cfca.paperless.dto.request.tx10.SynthesizeBusinessDataRequest;
import cfca.paperless.dto.response.responsebody.tx10.SynthesizeBusinessDataResponseBody;
import cfca.paperless.dto.response.tx10.SynthesizeBusinessDataResponse;
import cfca.paperless.font.ttf.util.GB18030FontsFactory;
import cfca.sadk.pdftoolkit.core.font.PdfFont;
import cfca.sadk.pdftoolkit.core.font.PdfFontFactory;
import cfca.sadk.pdftoolkit.rw.font.FontProgram;
import cfca.sadk.pdftoolkit.rw.font.FontProgramFactory;
import cfca.sadk.seal.base.bean.form.FormFieldInfo;
import cfca.sadk.seal.base.util.FontUtil;
import cfca.sadk.seal.base.util.FontsFactory;
import cfca.sadk.seal.base.util.PDFUtil;
import cfca.sadk.seal.util.FormFieldUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 合成业务数据
 * 
 */
public class SynthesizeBusinessDataProcess {

    private static final Logger logger = LoggerFactory.getLogger(SynthesizeBusinessDataProcess.class);

    /**
     * 合成业务数据
     * 
     * @param requestBean 请求数据
     * @return
     * @throws Exception
     */
    public SynthesizeBusinessDataResponse process(SynthesizeBusinessDataRequest requestBean)
            throws Exception {
        long start = System.currentTimeMillis();
        logger.info("SynthesizeBusinessDataProcess.process start.");
        SynthesizeBusinessDataRequestBody requestBody = requestBean.getBody();
        // 校验参数
        // 获取pdf文件二进制数据
        byte[] pdfData = new byte[0];
        // Any inputType other than exactly "1" or "2", including null, is rejected before any data
        // is read.
        if ("1".equals(requestBody.getInputType()) || "2".equals(requestBody.getInputType())) {
            if ("1".equals(requestBody.getInputType())) {
                if (StringUtil.isEmpty(requestBody.getInputSource())) {
                    throw new Exception("inputSource is null");
                }
                // Reads the whole file into memory; a missing or unreadable path makes commons-io
                // throw an IOException.
                pdfData = FileUtils
                        .readFileToByteArray(new File(requestBody.getInputSource()));
            } else if ("2".equals(requestBody.getInputType())) {
                if (requestBody.getPdfData() == null) {
                    throw new Exception("pdfData is null");
                }
                pdfData = requestBody.getPdfData();
            }
        } else {
            throw new Exception("invalid inputType");
        }

        // 校验pdf数据
        CheckPdfUtil.checkPdfData(pdfData, false);
        // 获取原pdf页数
        int pageCount = PDFUtil.getPageNums(pdfData);
        // The page count is only logged; nothing below uses it.
        logger.info("PDF文件页数：" + pageCount);

        // 获取域信息
        List<FieldBean> fieldBeans = requestBody.getFieldBeans();
        // 用于存放分类后的文本域、复选框
        List<FieldBean> checkboxFieldBeanList = new ArrayList<>();
        List<FormFieldInfo> textfieldBeanList = new ArrayList<>();
        // fieldBeans is not null-checked, so a null list throws NullPointerException. Types are
        // matched case-sensitively, and beans whose type is neither "text" nor "checkbox" are
        // dropped without notice.
        for (FieldBean fieldBean : fieldBeans) {
            if ("text".equals(fieldBean.getFieldType())) {
                FormFieldInfo formFieldInfo = new FormFieldInfo();
                formFieldInfo.setFieldName(fieldBean.getFieldId());
                formFieldInfo.setTextValue(fieldBean.getFieldValue());
             
                // Font choice runs in priority order. Text that TextUtil.containsUCS4Glyph flags
                // gets a font built from GB18030 font bytes. Otherwise a non-empty fontName gets a
                // subset of that named font. Otherwise the default subset font is used.
                if(TextUtil.containsUCS4Glyph(fieldBean.getFieldValue())) {
                	String fieldText = fieldBean.getFieldValue();
                	// The prefix is added only to the text used to pick font bytes. The field's
                	// text value was already set from the unprefixed value.
                	if(StringUtil.isNotEmpty(GB18030FontRegistryUtil.uncommonFontShifting)) {
                		fieldText = GB18030FontRegistryUtil.uncommonFontShifting + fieldBean.getFieldValue();
                	}
                	byte[] fontBytes = GB18030FontsFactory.getInstance().getTextFontBytes(fieldText);
                	FontProgram fontProgtam = FontProgramFactory.createFont(fontBytes, false);
					// Identity-H is the standard horizontal CID encoding that addresses glyphs by
					// ID, which is needed for a font built from raw font bytes.
					PdfFont pdfFont = PdfFontFactory.createFont(fontProgtam, "Identity-H", false);
					formFieldInfo.setFont(pdfFont);
                } else if(StringUtil.isNotEmptyAndNull(fieldBean.getFontName())){
                	formFieldInfo.setFont(FontsFactory.getInstance().getSubSetFont(fieldBean.getFontName(), fieldBean.getFieldValue()));
                } else {
                	formFieldInfo.setFont(FontUtil.getInstance().subsetFont(fieldBean.getFieldValue()));
                }
                textfieldBeanList.add(formFieldInfo);

            } else if ("checkbox".equals(fieldBean.getFieldType())) {
                checkboxFieldBeanList.add(fieldBean);
            }
        }
        // 处理checkbox
        Map<String, String> map = new HashMap<String, String>();
        if (checkboxFieldBeanList != null && checkboxFieldBeanList.size() > 0) {
            // 组装checkbox数据
            for (int i = 0; i < checkboxFieldBeanList.size(); i++) {

                FieldBean fieldBean = checkboxFieldBeanList.get(i);
                String fieldId = fieldBean.getFieldId();
                String fieldValue = fieldBean.getFieldValue();
                // If two checkbox beans share a fieldId, the later bean's value overwrites the
                // earlier one in the map.
                map.put(fieldId, fieldValue);
            }
            // The checkbox pass runs first, and the text-field pass below receives its output.
            pdfData = FormFieldUtil.fillCheckBox(pdfData, map, true);
            logger.info("合成checkbox类型的域完成：" + checkboxFieldBeanList.size());
        }

        // 处理输入框
        if (null != textfieldBeanList && textfieldBeanList.size() > 0) {
            // Text fields are filled with the fonts chosen above; partialFlattening is passed
            // through unchanged.
            pdfData = PdfCompoundUtil.compoundPdfTextfield(pdfData, textfieldBeanList,
                    requestBody.getPartialFlattening());
            logger.info("合成text类型的域完成：" + textfieldBeanList.size());
        }

        // 处理文字信息,如果有文字信息则合成文字信息
        List<TextBean> textBeans = requestBody.getTextBeans();
        if (null != textBeans && textBeans.size() > 0) {
            // Free text is stamped after the form fields, onto the already filled PDF.
            pdfData = PdfCompoundUtil.addTextToPdf(pdfData, textBeans);
            logger.info("合成text完成：" + textBeans.size());
        }

        // 处理图片信息,如果有图片信息则合成图片信息
        List<ImageInfoBean> imageBeanInfos = requestBody.getImageBeans();
        if (null != imageBeanInfos && imageBeanInfos.size() > 0) {
            // Images are added last, so they are applied on top of every earlier pass.
            pdfData = PdfCompoundUtil.compoundPdfDataByImage(pdfData, imageBeanInfos);
            logger.info("合成image完成：" + imageBeanInfos.size());
        }

        // 合成后的pdfData做hash
        String pdfFileDataHash = ProofHashUtil.digestAndHex(pdfData);
        // 组装返回数据
        ResponseHead head = new ResponseHead();
        head.setTransactionNo(requestBean.getHead().getTransactionNo());

        SynthesizeBusinessDataResponseBody body = new SynthesizeBusinessDataResponseBody();
        // The returned PDF and its digest describe the same bytes, because the hash was computed
        // after the last pass.
        body.setPdf(pdfData);
        body.setPdfFileDataHash(pdfFileDataHash);

        SynthesizeBusinessDataResponse responseBean = new SynthesizeBusinessDataResponse();
        responseBean.setHead(head);
        responseBean.setBody(body);

        long end = System.currentTimeMillis();
        // Elapsed milliseconds for the whole fill, including the file read when inputType is "1".
        logger.info("SynthesizeBusinessDataProcess.process end. time-taken={}ms", end - start);
        return responseBean;
    }

}
