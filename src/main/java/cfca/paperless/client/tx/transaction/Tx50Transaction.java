/*
 * Exposes five POST endpoints, Tx5001 to Tx5005, that check network connectivity, send heartbeats
 * and query P10 and scene certificate counts. Every handler runs the same fixed order of steps. It
 * takes the body from the bound request, runs the matching ValidateUtil check, passes the whole
 * request and two new byte-array lists to the inherited handleRequest, and maps the returned JSON
 * string onto its response type with JsonUtil.json2Obj. No handler adds to either list, and no
 * parser reads the output list. Validation comes before handleRequest, so a body whose check
 * throws never reaches it.
 */
package cfca.paperless.client.tx.transaction;

import cfca.org.slf4j.Logger;
import cfca.org.slf4j.LoggerFactory;
import cfca.paperless.client.util.JsonUtil;
import cfca.paperless.client.connector.HttpConnector;
import cfca.paperless.client.util.ValidateUtil;
import cfca.paperless.dto.request.requestbody.tx50.CheckNetWorkConnRequestBody;
import cfca.paperless.dto.request.requestbody.tx50.GetP10AmountRequestBody;
import cfca.paperless.dto.request.requestbody.tx50.GetSceneCertAmountRequestBody;
import cfca.paperless.dto.request.requestbody.tx50.HeartBeatRequestBody;
import cfca.paperless.dto.request.tx50.CheckNetWorkConnRequest;
import cfca.paperless.dto.request.tx50.GetP10AmountRequest;
import cfca.paperless.dto.request.tx50.GetSceneCertAmountRequest;
import cfca.paperless.dto.request.tx50.HeartBeat4GetRequest;
import cfca.paperless.dto.request.tx50.HeartBeatRequest;
import cfca.paperless.dto.response.tx50.CheckNetWorkConnResponse;
import cfca.paperless.dto.response.tx50.GetP10AmountResponse;
import cfca.paperless.dto.response.tx50.GetSceneCertAmountResponse;
import cfca.paperless.dto.response.tx50.HeartBeatResponse;

import java.util.ArrayList;
import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>网络连通、心跳监测、P10证书与场景证书数量相关接口，交易编码以50开头。</p>
 */
@RestController
public class Tx50Transaction extends AbstractTransaction {

    // 定义logger
    public final static Logger logger = LoggerFactory.getLogger(Tx50Transaction.class);

    /**
     * Bound to the path Tx5001. Spring fills requestBean from the JSON request body, and
     * httpConnector is passed unchanged to handleRequest.
     */
    @RequestMapping(value = "Tx5001", method = RequestMethod.POST)
    public CheckNetWorkConnResponse doTx5001(HttpConnector httpConnector,
                                             @RequestBody CheckNetWorkConnRequest requestBean)
            throws Exception {
        logger.info("Tx50Transaction.doTx5001 start.");

        // ValidateUtil checks only the body, but the whole requestBean, head included, is what
        // goes to handleRequest below.
        CheckNetWorkConnRequestBody requestBody = requestBean.getBody();
        // Starts empty and nothing in this method adds to it before handleRequest receives it as
        // the input file list.
        List<byte[]> fileDataList = new ArrayList<>();

        // 参数合法性检查
        ValidateUtil.doCheckTx5001(requestBody);
        logger.info("Tx50Transaction.doTx5001 doCheckTx5001 finish.");

        // Local to this call, so requests never share output files. It goes to handleRequest and
        // then to the parser, which does not read it for this transaction.
        List<byte[]> outputFileDataList = new ArrayList<>();

        // Returns the raw JSON reply as text. Nothing here catches exceptions, so a failure in the
        // check or in handleRequest leaves the endpoint as a thrown Exception.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx50Transaction.doTx5001 handleRequest finish.");

        // 解析返回值
        CheckNetWorkConnResponse responseBean = parseTx5001Result(responseJSONString, outputFileDataList);
        logger.info("Tx50Transaction.doTx5001 parseTx5001Result finish.");


        logger.info("Tx50Transaction.doTx5001 end.");
        return responseBean;
    }

    /**
     * Heartbeat endpoint. It follows the same steps as Tx5001, using HeartBeatRequest,
     * doCheckTx5002 and HeartBeatResponse.
     */
    @RequestMapping(value = "Tx5002", method = RequestMethod.POST)
    public HeartBeatResponse doTx5002(HttpConnector httpConnector, @RequestBody HeartBeatRequest requestBean)
            throws Exception {
        logger.info("Tx50Transaction.doTx5002 start.");

        List<byte[]> fileDataList = new ArrayList<>();

        HeartBeatRequestBody requestBody = requestBean.getBody();
        // 参数合法性检查
        ValidateUtil.doCheckTx5002(requestBody);
        logger.info("Tx50Transaction.doTx5002 doCheckTx5002 finish.");

        List<byte[]> outputFileDataList = new ArrayList<>();

        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx50Transaction.doTx5002 handleRequest finish.");

        // 解析返回值
        HeartBeatResponse responseBean = parseTx5002Result(responseJSONString, outputFileDataList);
        logger.info("Tx50Transaction.doTx5002 parseTx5002Result finish.");

        logger.info("Tx50Transaction.doTx5002 end.");
        return responseBean;
    }

    /**
     * Binds a HeartBeat4GetRequest, but its body is the same HeartBeatRequestBody type. It
     * therefore reuses doCheckTx5002 and parseTx5002Result, and differs from Tx5002 only in the
     * request class given to handleRequest.
     */
    @RequestMapping(value = "Tx5003", method = RequestMethod.POST)
    public HeartBeatResponse doTx5003(HttpConnector httpConnector, @RequestBody HeartBeat4GetRequest requestBean)
            throws Exception {
        logger.info("Tx50Transaction.doTx5003 start.");

        List<byte[]> fileDataList = new ArrayList<>();

        HeartBeatRequestBody requestBody = requestBean.getBody();
        // 参数合法性检查
        ValidateUtil.doCheckTx5002(requestBody);
        logger.info("Tx50Transaction.doTx5003 doCheckTx5003 finish.");

        List<byte[]> outputFileDataList = new ArrayList<>();

        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx50Transaction.doTx5003 handleRequest finish.");

        // 解析返回值
        HeartBeatResponse responseBean = parseTx5002Result(responseJSONString, outputFileDataList);
        logger.info("Tx50Transaction.doTx5003 parseTx5003Result finish.");

        logger.info("Tx50Transaction.doTx5003 end.");
        return responseBean;
    }
    /**
     * P10 amount query.
     */
    @RequestMapping(value = "Tx5004", method = RequestMethod.POST)
    public GetP10AmountResponse doTx5004(HttpConnector httpConnector, @RequestBody GetP10AmountRequest requestBean)
            throws Exception {
        logger.info("Tx50Transaction.doTx5004 start.");

        // Checked by doCheckTx5004. No file is added to fileDataList for the P10 count query.
        GetP10AmountRequestBody requestBody = requestBean.getBody();
        List<byte[]> fileDataList = new ArrayList<>();

        // 参数合法性检查
        ValidateUtil.doCheckTx5004(requestBody);
        logger.info("Tx50Transaction.doTx5004 doCheckTx5004 finish.");

        List<byte[]> outputFileDataList = new ArrayList<>();
        // The reply is mapped to GetP10AmountResponse as it stands. No head code is inspected
        // here, so an error reply still comes back as a parsed bean.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx50Transaction.doTx5004 handleRequest finish.");

        // 解析返回值
        GetP10AmountResponse responseBean = parseTx5004Result(responseJSONString, outputFileDataList);
        logger.info("Tx50Transaction.doTx5004 parseTx5004Result finish.");

        logger.info("Tx50Transaction.doTx5004 end.");
        return responseBean;
    }

    /**
     * Scene certificate amount query.
     */
    @RequestMapping(value = "Tx5005", method = RequestMethod.POST)
    public GetSceneCertAmountResponse doTx5005(HttpConnector httpConnector, @RequestBody GetSceneCertAmountRequest requestBean)
            throws Exception {
        logger.info("Tx50Transaction.doTx5005 start.");

        // Checked by doCheckTx5005. As with the other handlers in this class, the input list stays
        // empty.
        GetSceneCertAmountRequestBody requestBody = requestBean.getBody();
        List<byte[]> fileDataList = new ArrayList<>();

        // 参数合法性检查
        ValidateUtil.doCheckTx5005(requestBody);
        logger.info("Tx50Transaction.doTx5005 doCheckTx5005 finish.");

        List<byte[]> outputFileDataList = new ArrayList<>();
        // The JSON text is handed unchanged to parseTx5005Result, which does nothing beyond
        // json2Obj.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx50Transaction.doTx5005 handleRequest finish.");

        // 解析返回值
        GetSceneCertAmountResponse responseBean = parseTx5005Result(responseJSONString, outputFileDataList);
        logger.info("Tx50Transaction.doTx5005 parseTx5005Result finish.");

        logger.info("Tx50Transaction.doTx5005 end.");
        return responseBean;
    }

    /**
     * 解析网络连通性检测的返回值.
     */
    private CheckNetWorkConnResponse parseTx5001Result(String responseJSONString, List<byte[]> outputFileDataList)
            throws Exception {
        // The output file list is accepted only for a uniform signature and is never read.
        CheckNetWorkConnResponse responseBean = JsonUtil.json2Obj(responseJSONString, CheckNetWorkConnResponse.class);

        // The bean is returned without any check of its head or body.
        return responseBean;
    }

    /**
     * 解析心跳监测请求的返回值.
     */
    private HeartBeatResponse parseTx5002Result(String responseJSONString, List<byte[]> outputFileDataList)
            throws Exception {
        // Shared by Tx5002 and Tx5003. json2Obj does all the work, and the output list argument is
        // not read.
        HeartBeatResponse responseBean = JsonUtil.json2Obj(responseJSONString, HeartBeatResponse.class);

        return responseBean;
    }

    /**
     * Maps the JSON reply onto GetP10AmountResponse. The output list parameter only keeps the same
     * shape as the other parsers and is not read.
     */
    private GetP10AmountResponse parseTx5004Result(String responseJSONString, List<byte[]> outputFileDataList)
            throws Exception {
        GetP10AmountResponse responseBean = JsonUtil.json2Obj(responseJSONString, GetP10AmountResponse.class);

        return responseBean;
    }

    /**
     * Maps the JSON reply onto GetSceneCertAmountResponse. The output list is not read, so any
     * file handleRequest returns is dropped.
     */
    private GetSceneCertAmountResponse parseTx5005Result(String responseJSONString, List<byte[]> outputFileDataList)
            throws Exception {
        GetSceneCertAmountResponse responseBean = JsonUtil.json2Obj(responseJSONString, GetSceneCertAmountResponse.class);

        return responseBean;
    }
}
