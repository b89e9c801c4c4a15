/*
 * Exposes POST endpoints Tx6001, Tx6002, Tx6003 and Tx6006 that list proof records, download a
 * proof PDF, look up seal information and fetch seal logs. Each handler checks its request body
 * with its own ValidateUtil method, sends the request through the inherited handleRequest with an
 * empty input list and a new output list, and turns the JSON reply into its response class. Only
 * the Tx6002 path reads the output list. On head code 000000 it takes the first returned byte
 * array, runs the PDF check on it and puts it on the response body. The other handlers ignore any
 * returned files.
 */
package cfca.paperless.client.tx.transaction;

import cfca.org.slf4j.Logger;
import cfca.org.slf4j.LoggerFactory;
import cfca.paperless.client.util.JsonUtil;
import cfca.paperless.base.util.validity.ValidityUtil;
import cfca.paperless.client.connector.HttpConnector;
import cfca.paperless.client.util.ValidateUtil;
import cfca.paperless.dto.ResponseHead;
import cfca.paperless.dto.bean.SealInfoBean;
import cfca.paperless.dto.request.requestbody.tx60.DownloadProofFileRequestBody;
import cfca.paperless.dto.request.requestbody.tx60.GetSealLogRequestBody;
import cfca.paperless.dto.request.requestbody.tx60.QueryProofInfoListRequestBody;
import cfca.paperless.dto.request.tx60.DownloadProofFileRequest;
import cfca.paperless.dto.request.tx60.GetSealInfoRequest;
import cfca.paperless.dto.request.tx60.GetSealLogRequest;
import cfca.paperless.dto.request.tx60.QueryProofInfoListRequest;
import cfca.paperless.dto.response.responsebody.tx60.DownloadProofFileResponseBody;
import cfca.paperless.dto.response.tx60.DownloadProofFileResponse;
import cfca.paperless.dto.response.tx60.GetSealInfoResponse;
import cfca.paperless.dto.response.tx60.GetSealLogResponse;
import cfca.paperless.dto.response.tx60.QueryProofInfoListResponse;

import java.util.ArrayList;
import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 证据文件、印章信息与签章日志相关接口，交易编码以60开头.
 */
@RestController
public class Tx60Transaction extends AbstractTransaction {

    // 定义logger
    public final static Logger logger = LoggerFactory.getLogger(Tx60Transaction.class);

    /**
     * 查询证据信息列表.
     */
    @RequestMapping(value = "Tx6001", method = RequestMethod.POST)
    public QueryProofInfoListResponse doTx6001(HttpConnector httpConnector,
                                               @RequestBody QueryProofInfoListRequest requestBean)
            throws Exception {
        logger.info("Tx60Transaction.doTx6001 start.");

        // Validated before any remote call, so handleRequest is reached only if doCheckTx6001
        // returns normally.
        QueryProofInfoListRequestBody requestBody = requestBean.getBody();
        List<byte[]> fileDataList = new ArrayList<>();

        // 参数合法性检查
        ValidateUtil.doCheckTx6001(requestBody);
        logger.info("Tx60Transaction.doTx6001 doCheckTx6001 finish.");

        List<byte[]> outputFileDataList = new ArrayList<>();

        // parseTx6001Result maps this text without looking at outputFileDataList.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx60Transaction.doTx6001 handleRequest finish.");

        // 解析返回值
        QueryProofInfoListResponse responseBean = parseTx6001Result(responseJSONString, outputFileDataList);
        logger.info("Tx60Transaction.doTx6001 parseTx6001Result finish.");

        logger.info("Tx60Transaction.doTx6001 end.");
        return responseBean;
    }

    /**
     * 下载证据PDF文件.
     */
    @RequestMapping(value = "Tx6002", method = RequestMethod.POST)
    public DownloadProofFileResponse doTx6002(HttpConnector httpConnector,
                                              @RequestBody DownloadProofFileRequest requestBean)
            throws Exception {
        logger.info("Tx60Transaction.doTx6002 start.");

        // Nothing is added to fileDataList for the download. The PDF, if one comes back, is read
        // from outputFileDataList by parseTx6002Result.
        DownloadProofFileRequestBody requestBody = requestBean.getBody();
        List<byte[]> fileDataList = new ArrayList<>();

        // 参数合法性检查
        ValidateUtil.doCheckTx6002(requestBody);
        logger.info("Tx60Transaction.doTx6002 doCheckTx6002 finish.");

        List<byte[]> outputFileDataList = new ArrayList<>();

        // The same outputFileDataList object must reach parseTx6002Result, because the parser
        // takes the PDF from its first entry after handleRequest returns.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx60Transaction.doTx6002 handleRequest finish.");

        // 解析返回值
        DownloadProofFileResponse responseBean = parseTx6002Result(responseJSONString, outputFileDataList);
        logger.info("Tx60Transaction.doTx6002 parseTx6002Result finish.");

        logger.info("Tx60Transaction.doTx6002 end.");
        return responseBean;
    }

    /**
     * 印章信息查询.
     */
    @RequestMapping(value = "Tx6003", method = RequestMethod.POST)
    public GetSealInfoResponse doTx6003(HttpConnector httpConnector,
                                        @RequestBody GetSealInfoRequest requestBean)
            throws Exception {
        logger.info("Tx60Transaction.doTx6003 start.");

        // This request's body is a SealInfoBean rather than a dedicated request body class, and
        // that bean is what doCheckTx6003 receives.
        SealInfoBean requestBody = requestBean.getBody();
        List<byte[]> fileDataList = new ArrayList<>();

        // 参数合法性检查
        ValidateUtil.doCheckTx6003(requestBody);
        logger.info("Tx60Transaction.doTx6003 doCheckTx6003 finish.");

        List<byte[]> outputFileDataList = new ArrayList<>();

        // parseTx6003Result is given only the JSON, so any output files filled here are not used.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx60Transaction.doTx6003 handleRequest finish.");

        // 解析返回值
        GetSealInfoResponse responseBean = parseTx6003Result(responseJSONString);
        logger.info("Tx60Transaction.doTx6003 parseTx6003Result finish.");

        logger.info("Tx60Transaction.doTx6003 end.");
        return responseBean;
    }

    /**
     * 6006 - 获取签章日志.
     */
    @RequestMapping(value = "Tx6006", method = RequestMethod.POST)
    public GetSealLogResponse doTx6006(HttpConnector httpConnector,
                                       @RequestBody GetSealLogRequest requestBean)
            throws Exception {
        logger.info("Tx60Transaction.doTx6006 start.");

        GetSealLogRequestBody requestBody = requestBean.getBody();
        List<byte[]> fileDataList = new ArrayList<>();

        // 参数合法性检查
        ValidateUtil.doCheckTx6006(requestBody);
        logger.info("Tx60Transaction.doTx6006 doCheckTx6006 finish.");

        List<byte[]> outputFileDataList = new ArrayList<>();

        // Handled like the other endpoints, except that the reply is mapped inline with
        // JsonUtil.json2Obj rather than through a private parse method.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx60Transaction.doTx6006 handleRequest finish.");

        // 解析返回值
        GetSealLogResponse responseBean = JsonUtil.json2Obj(responseJSONString, GetSealLogResponse.class);
        logger.info("Tx60Transaction.doTx6006 parseTx6006Result finish.");

        logger.info("Tx60Transaction.doTx6006 end.");
        return responseBean;
    }


    /**
     * Plain JSON mapping. The output list argument is not read.
     */
    private QueryProofInfoListResponse parseTx6001Result(String responseJSONString, List<byte[]> outputFileDataList)
            throws Exception {
        QueryProofInfoListResponse responseBean = JsonUtil.json2Obj(responseJSONString, QueryProofInfoListResponse.class);

        return responseBean;
    }


    /**
     * Maps the JSON first, then attaches the PDF only when the head code is 000000 and the output
     * list is non-empty. For example, a reply with code 000000 and two byte arrays gets the first
     * array as pdf and ignores the second. Any other code, or an empty list, returns the bean
     * without a pdf.
     */
    private DownloadProofFileResponse parseTx6002Result(String responseJSONString, List<byte[]> outputFileDataList) throws Exception {
        DownloadProofFileResponse responseBean = JsonUtil.json2Obj(responseJSONString, DownloadProofFileResponse.class);

        ResponseHead responseHead = responseBean.getHead();

        if ("000000".equals(responseHead.getCode())) {
            DownloadProofFileResponseBody body = responseBean.getBody();
            // A null or empty list means no file came back, and the response is then returned with
            // its body untouched.
            if (outputFileDataList != null && outputFileDataList.size() > 0) {
                byte[] pdf = outputFileDataList.get(0);

                // 校验pdf文件是否正常
                ValidityUtil.checkIsPdfFile(pdf);
                // Set only after the PDF check on the line above returns, so an exception from
                // that check leaves the body without the bytes.
                body.setPdf(pdf);
            }
        }

        return responseBean;
    }

    /**
     * Unlike the other parsers, this one takes no output list, so Tx6003 never attaches files.
     */
    private GetSealInfoResponse parseTx6003Result(String responseJSONString) throws Exception {
        GetSealInfoResponse responseBean = JsonUtil.json2Obj(responseJSONString, GetSealInfoResponse.class);

        return responseBean;
    }
}
