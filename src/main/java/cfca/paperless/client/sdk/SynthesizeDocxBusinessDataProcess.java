/*
 * Fills the fields of a DOCX document from the request's FieldsInfo and returns the filled bytes
 * with a hex digest of them. The source comes from a file path or inline bytes, following the same
 * inputType rules as the PDF fill.
 */
package cfca.paperless.client.sdk;

import cfca.paperless.base.util.ProofHashUtil;
import cfca.paperless.base.util.StringUtil;
import cfca.paperless.dto.ResponseHead;
import cfca.paperless.dto.request.requestbody.tx10.SynthesizeDocxBusinessDataRequestBody;
import cfca.paperless.dto.request.tx10.SynthesizeDocxBusinessDataRequest;
import cfca.paperless.dto.response.responsebody.tx10.SynthesizeDocxBusinessDataResponseBody;
import cfca.paperless.dto.response.tx10.SynthesizeDocxBusinessDataResponse;
import cfca.sadk.office.word.field.CFCADocxFieldUtil;
import cfca.sadk.office.word.field.FieldsInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 合成Docx业务数据
 *
 */
public class SynthesizeDocxBusinessDataProcess {

    private static final Logger logger = LoggerFactory.getLogger(SynthesizeDocxBusinessDataProcess.class);

    /**
     * 合成Docx业务数据
     *
     * @param requestBean 请求数据
     * @return
     * @throws Exception
     */
    public SynthesizeDocxBusinessDataResponse process(SynthesizeDocxBusinessDataRequest requestBean) throws Exception {
        long start = System.currentTimeMillis();
        logger.info("SynthesizeDocxBusinessDataProcess.process start.");
        SynthesizeDocxBusinessDataRequestBody requestBody = requestBean.getBody();
        // 校验参数
        // 获取Docx文件二进制数据
        byte[] docxData = new byte[0];
        // Only the exact strings "1" (file path) and "2" (inline bytes) are accepted; anything
        // else, null included, throws.
        if ("1".equals(requestBody.getInputType()) || "2".equals(requestBody.getInputType())) {
            if ("1".equals(requestBody.getInputType())) {
                if (StringUtil.isEmpty(requestBody.getInputSource())) {
                    throw new Exception("inputSource is null");
                }
                // Reads the whole file into memory; a bad path surfaces as an IOException.
                docxData = FileUtils.readFileToByteArray(new File(requestBody.getInputSource()));
            } else if ("2".equals(requestBody.getInputType())) {
                if (requestBody.getDocxData() == null) {
                    throw new Exception("docxData is null");
                }
                docxData = requestBody.getDocxData();
            }
        } else {
            throw new Exception("invalid inputType");
        }

        // fieldsInfo is passed to the filler as is, with no check here. The filled document goes
        // into an in-memory stream rather than replacing docxData.
        FieldsInfo fieldsInfo = requestBody.getFieldsInfo();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        CFCADocxFieldUtil.parseFillFieldsStream(docxData, baos, fieldsInfo);
        // The result is everything the filler wrote to the stream. The digest below covers these
        // filled bytes, not the input document.
        byte[] resultDocxData = baos.toByteArray();
        // 合成后的resultDocxData做hash
        String docxFileDataHash = ProofHashUtil.digestAndHex(resultDocxData);
        // 组装返回数据
        ResponseHead head = new ResponseHead();
        // Only the transaction number is echoed from the request head.
        head.setTransactionNo(requestBean.getHead().getTransactionNo());

        SynthesizeDocxBusinessDataResponseBody body = new SynthesizeDocxBusinessDataResponseBody();
        body.setDocx(resultDocxData);
        body.setDocxFileDataHash(docxFileDataHash);

        SynthesizeDocxBusinessDataResponse responseBean = new SynthesizeDocxBusinessDataResponse();
        responseBean.setHead(head);
        responseBean.setBody(body);

        long end = System.currentTimeMillis();
        // Elapsed wall-clock milliseconds for reading, filling and hashing.
        logger.info(" SynthesizeDocxBusinessDataProcess.process end. time-taken={}ms", end - start);
        return responseBean;
    }

}
