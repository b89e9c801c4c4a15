/*
 * Exposes two POST endpoints, Tx8001 and Tx8201, that send a request to synthesize and seal a PDF
 * and return the result. Both validate their body with a ValidateUtil method that is also given
 * the input file list, and both send the request through the inherited handleRequest. They share
 * parseTx8001Result, so both return the same response type. On head code 000000 the parser takes
 * the first returned byte array. It compares that array with the hash in the response body when
 * one is present, runs the PDF check and sets the bytes on the body.
 */
package cfca.paperless.client.tx.transaction;

import cfca.org.slf4j.Logger;
import cfca.org.slf4j.LoggerFactory;
import cfca.paperless.client.util.JsonUtil;
import cfca.paperless.base.util.ProofHashUtil;
import cfca.paperless.base.util.StringUtil;
import cfca.paperless.base.util.validity.ValidityUtil;
import cfca.paperless.client.connector.HttpConnector;
import cfca.paperless.client.util.ValidateUtil;
import cfca.paperless.dto.ResponseHead;
import cfca.paperless.dto.request.requestbody.tx80.GbSynthesizeAndCompoundSealPdfRequestBody;
import cfca.paperless.dto.request.requestbody.tx80.SynthesizeAndCompoundSealPdfRequestBody;
import cfca.paperless.dto.request.tx80.GbSynthesizeAndCompoundSealPdfRequest;
import cfca.paperless.dto.request.tx80.SynthesizeAndCompoundSealPdfRequest;
import cfca.paperless.dto.response.responsebody.tx80.SynthesizeAndCompoundSealPdfResponseBody;
import cfca.paperless.dto.response.tx80.SynthesizeAndCompoundSealPdfResponse;

import java.util.ArrayList;
import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Has no state besides the logger. All per-request data lives in local lists, so the handlers
 * share nothing between calls.
 */
@RestController
public class Tx80Transaction extends AbstractTransaction {

    // 定义logger
    public final static Logger logger = LoggerFactory.getLogger(Tx80Transaction.class);

    /**
     * 8001 - 合成并压盖PDF文件.
     */
    @RequestMapping(value = "Tx8001", method = RequestMethod.POST)
    public SynthesizeAndCompoundSealPdfResponse doTx8001(HttpConnector httpConnector,
                                                         @RequestBody SynthesizeAndCompoundSealPdfRequest requestBean)
            throws Exception {
        logger.info("Tx80Transaction.doTx8001 start.");

        SynthesizeAndCompoundSealPdfRequestBody requestBody = requestBean.getBody();
        // Unlike in the 50 and 60 handlers, this list goes to doCheckTx8001 before handleRequest.
        // Whatever that check leaves in it is what handleRequest receives as input files.
        List<byte[]> fileDataList = new ArrayList<>();

        // 参数合法性检查
        ValidateUtil.doCheckTx8001(requestBody, fileDataList);
        logger.info("Tx80Transaction.doTx8001 doCheckTx8001 finish.");

        List<byte[]> outputFileDataList = new ArrayList<>();

        // outputFileDataList is passed on to parseTx8001Result, whose first entry becomes the
        // response PDF.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx80Transaction.doTx8001 handleRequest finish.");

        // 解析返回值
        SynthesizeAndCompoundSealPdfResponse responseBean = parseTx8001Result(responseJSONString, outputFileDataList);
        logger.info("Tx80Transaction.doTx8001 parseTx8001Result finish.");

        logger.info("Tx80Transaction.doTx8001 end.");
        return responseBean;
    }

    /**
     * 8201 - 合成并压盖PDF文件（Gb请求）.
     */
    @RequestMapping(value = "Tx8201", method = RequestMethod.POST)
    public SynthesizeAndCompoundSealPdfResponse doTx8201(HttpConnector httpConnector,
                                                         @RequestBody GbSynthesizeAndCompoundSealPdfRequest requestBean)
            throws Exception {
        logger.info("Tx80Transaction.doTx8201 start.");

        GbSynthesizeAndCompoundSealPdfRequestBody requestBody = requestBean.getBody();
        // Tx8201 differs from Tx8001 only in the Gb request and body types and in calling
        // doCheckTx8201. The reply is parsed by the same parseTx8001Result.
        List<byte[]> fileDataList = new ArrayList<>();

        // 参数合法性检查
        ValidateUtil.doCheckTx8201(requestBody, fileDataList);
        logger.info("Tx80Transaction.doTx8201 doCheckTx8201 finish.");

        List<byte[]> outputFileDataList = new ArrayList<>();

        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx80Transaction.doTx8201 handleRequest finish.");

        // 解析返回值
        SynthesizeAndCompoundSealPdfResponse responseBean = parseTx8001Result(responseJSONString, outputFileDataList);
        logger.info("Tx80Transaction.doTx8201 parseTx8201Result finish.");

        logger.info("Tx80Transaction.doTx8201 end.");
        return responseBean;
    }

    /**
     * Attaches a PDF only for head code 000000 with a non-empty output list. The hash is read from
     * the already parsed body, so the returned bytes are compared with the digest stated in the
     * same reply.
     */
    private SynthesizeAndCompoundSealPdfResponse parseTx8001Result(String responseJSONString, List<byte[]> outputFileDataList)
            throws Exception {
        SynthesizeAndCompoundSealPdfResponse responseBean = JsonUtil.json2Obj(responseJSONString, SynthesizeAndCompoundSealPdfResponse.class);

        ResponseHead responseHead = responseBean.getHead();

        if ("000000".equals(responseHead.getCode())) {
            SynthesizeAndCompoundSealPdfResponseBody body = responseBean.getBody();

            if (outputFileDataList != null && outputFileDataList.size() > 0) {
                byte[] pdf = outputFileDataList.get(0);

                // 如果有响应的摘要，校验pdf是否正常
                String resultPdfFileDataHash = body.getPdfFileDataHash();
                // A hash mismatch throws here, before setPdf, so the endpoint fails with an
                // exception instead of returning the file.
                checkAndVerifyPdf(pdf, resultPdfFileDataHash);

                body.setPdf(pdf);
            }
        }

        return responseBean;
    }


    /**
     * The hash comparison runs only when StringUtil.isNotEmpty accepts the hash, while the PDF
     * check runs in every case. With no hash, a byte array is accepted if it gets through
     * checkIsPdfFile alone.
     */
    private void checkAndVerifyPdf(byte[] pdf, String resultPdfFileDataHash) throws Exception {
        if (StringUtil.isNotEmpty(resultPdfFileDataHash)) {
            // Given the raw bytes and the hash text exactly as received. How the digest is
            // computed and compared is left to ProofHashUtil.
            boolean checkResult = ProofHashUtil.compareHashHex(pdf, resultPdfFileDataHash);

            if (!checkResult) {
                // The message is written to standard error as well as thrown, so it is visible
                // even if a caller catches the exception without logging it.
                System.err.println("pdf hash compare resultPdfFileDataHash is error.");
                throw new Exception("pdf hash compare resultPdfFileDataHash is error.");
            }
        }

        // 校验pdf文件是否正常
        ValidityUtil.checkIsPdfFile(pdf);
    }
}
