/*
 * Exposes a set of POST endpoints, one per transaction code, that each check a request body, send
 * it through the inherited handleRequest together with file byte lists, and turn the JSON reply
 * into a typed response object. Each handler makes two new lists per call. The validator receives
 * the input list, which is then sent with the request. handleRequest receives the output list,
 * which is then read when parsing. Where the head code is "000000" and the output list is not
 * empty, most parsers put the first returned file into the response body and compare it with the
 * hash string the body carries. PDF results also get a format check; OFD and DOCX results get only
 * the hash comparison.
 */
package cfca.paperless.client.tx.transaction;

import cfca.org.slf4j.Logger;
import cfca.org.slf4j.LoggerFactory;
import cfca.paperless.base.util.ProofHashUtil;
import cfca.paperless.base.util.StringUtil;
import cfca.paperless.base.util.validity.ValidityUtil;
import cfca.paperless.client.connector.HttpConnector;
import cfca.paperless.client.util.CommonUtil;
import cfca.paperless.client.util.JsonUtil;
import cfca.paperless.client.util.ValidateUtil;
import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.ResponseHead;
import cfca.paperless.dto.bean.Organization;
import cfca.paperless.dto.request.requestbody.tx10.AddCrossToPdfRequestBody;
import cfca.paperless.dto.request.requestbody.tx10.AddOrganizationRequestBody;
import cfca.paperless.dto.request.requestbody.tx10.AddWaterMarkToPdfRequestBody;
import cfca.paperless.dto.request.requestbody.tx10.ConcatOfdListRequestBody;
import cfca.paperless.dto.request.requestbody.tx10.ConcatPdfListRequestBody;
import cfca.paperless.dto.request.requestbody.tx10.DownloadTemplateRequestBody;
import cfca.paperless.dto.request.requestbody.tx10.SynthesizeBusinessDataRequestBody;
import cfca.paperless.dto.request.requestbody.tx10.SynthesizeDocxBusinessDataRequestBody;
import cfca.paperless.dto.request.requestbody.tx10.SynthesizeMultiData2OfdRequestBody;
import cfca.paperless.dto.request.requestbody.tx10.SynthesizeMultiDataRequestBody;
import cfca.paperless.dto.request.requestbody.tx10.SynthesizeOfdBusinessDataRequestBody;
import cfca.paperless.dto.request.requestbody.tx10.UploadTemplateRequestBody;
import cfca.paperless.dto.request.tx10.AddCrossToPdfRequest;
import cfca.paperless.dto.request.tx10.AddOrganizationRequest;
import cfca.paperless.dto.request.tx10.AddWaterMarkToPdfRequest;
import cfca.paperless.dto.request.tx10.ConcatOfdListRequest;
import cfca.paperless.dto.request.tx10.ConcatPdfListRequest;
import cfca.paperless.dto.request.tx10.DeleteOrganizationRequest;
import cfca.paperless.dto.request.tx10.DownloadTemplateRequest;
import cfca.paperless.dto.request.tx10.SynthesizeBusinessDataRequest;
import cfca.paperless.dto.request.tx10.SynthesizeDocxBusinessDataRequest;
import cfca.paperless.dto.request.tx10.SynthesizeMultiData2OfdRequest;
import cfca.paperless.dto.request.tx10.SynthesizeMultiDataRequest;
import cfca.paperless.dto.request.tx10.SynthesizeOfdBusinessDataRequest;
import cfca.paperless.dto.request.tx10.UpdateOrganizationRequest;
import cfca.paperless.dto.request.tx10.UploadTemplateRequest;
import cfca.paperless.dto.response.responsebody.tx10.AddCrossToPdfResponseBody;
import cfca.paperless.dto.response.responsebody.tx10.AddWaterMarkToPdfResponseBody;
import cfca.paperless.dto.response.responsebody.tx10.ConcatOfdListResponseBody;
import cfca.paperless.dto.response.responsebody.tx10.ConcatPdfListResponseBody;
import cfca.paperless.dto.response.responsebody.tx10.DownloadTemplateResponseBody;
import cfca.paperless.dto.response.responsebody.tx10.SynthesizeBusinessDataResponseBody;
import cfca.paperless.dto.response.responsebody.tx10.SynthesizeDocxBusinessDataResponseBody;
import cfca.paperless.dto.response.responsebody.tx10.SynthesizeMultiData2OfdResponseBody;
import cfca.paperless.dto.response.responsebody.tx10.SynthesizeMultiDataResponseBody;
import cfca.paperless.dto.response.responsebody.tx10.SynthesizeOfdBusinessDataResponseBody;
import cfca.paperless.dto.response.tx10.AddCrossToPdfResponse;
import cfca.paperless.dto.response.tx10.AddOrganizationResponse;
import cfca.paperless.dto.response.tx10.AddWaterMarkToPdfResponse;
import cfca.paperless.dto.response.tx10.ConcatOfdListResponse;
import cfca.paperless.dto.response.tx10.ConcatPdfListResponse;
import cfca.paperless.dto.response.tx10.DeleteOrganizationResponse;
import cfca.paperless.dto.response.tx10.DownloadTemplateResponse;
import cfca.paperless.dto.response.tx10.SynthesizeBusinessDataResponse;
import cfca.paperless.dto.response.tx10.SynthesizeDocxBusinessDataResponse;
import cfca.paperless.dto.response.tx10.SynthesizeMultiData2OfdResponse;
import cfca.paperless.dto.response.tx10.SynthesizeMultiDataResponse;
import cfca.paperless.dto.response.tx10.SynthesizeOfdBusinessDataResponse;
import cfca.paperless.dto.response.tx10.UpdateOrganizationResponse;

import java.util.ArrayList;
import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Every handler keeps its data in local variables, so the only field shared between calls is the
 * static logger.
 */
@RestController
public class Tx10Transaction extends AbstractTransaction {
    
    /**
     * Writes only trace messages at the start and end of each handler and after each of its steps;
     * nothing else is logged here.
     */
    public static final Logger logger = LoggerFactory.getLogger(Tx10Transaction.class);
    
    /**
     * Validates the upload body, sends it with any file bytes the check put into the input list,
     * and returns the reply as a plain ResponseDto with no typed body.
     */
    @RequestMapping(value = "Tx1001", method = RequestMethod.POST)
    public ResponseDto doTx1001(HttpConnector httpConnector, @RequestBody UploadTemplateRequest requestBean) throws Exception {
        logger.info("Tx10Transaction.doTx1001 start.");
        UploadTemplateRequestBody requestBody = requestBean.getBody();

        // This list is passed to the validator and then to handleRequest, so any bytes the
        // validator adds are the ones sent with the request.
        List<byte[]> inputFileDataList = new ArrayList<>();
        // The check runs before any network call; if it throws, handleRequest is never reached and
        // the exception leaves this method.
        ValidateUtil.doCheckTx1001(requestBody,inputFileDataList);
        logger.info("Tx10Transaction.doTx1001 doCheckTx1001 finish.");

        // Starts empty and is handed to handleRequest; the parser reads it afterwards, so both
        // calls must get this same instance.
        List<byte[]> outputFileDataList = new ArrayList<>();
        // The reply comes back as a JSON string, while any returned file bytes arrive separately
        // through outputFileDataList.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, inputFileDataList, outputFileDataList);
        logger.info("Tx10Transaction.doTx1001 handleRequest finish.");

        // The output list is passed in but not read by parseTx1001Result, so any returned files
        // are dropped.
        ResponseDto responseBean = parseTx1001Result(responseJSONString, outputFileDataList);
        logger.info("Tx10Transaction.doTx1001 parseTx1001Result finish.");

        logger.info("Tx10Transaction.doTx1001 end.");
        return responseBean;
    }

    /**
     * Fetches a template; the returned file bytes are put into the response body without the
     * head-code gate the synthesis parsers use.
     */
    @RequestMapping(value = "Tx1002", method = RequestMethod.POST)
    public DownloadTemplateResponse doTx1002(HttpConnector httpConnector, @RequestBody DownloadTemplateRequest requestBean) throws Exception {
        logger.info("Tx10Transaction.doTx1002 start.");
        DownloadTemplateRequestBody requestBody = requestBean.getBody();

        List<byte[]> inputFileDataList = new ArrayList<>();
        // This check fills the same input list that handleRequest sends, so the order
        // validate-then-send must stay as is.
        ValidateUtil.doCheckTx1002(requestBody,inputFileDataList);
        logger.info("Tx10Transaction.doTx1002 doCheckTx1002 finish.");

        List<byte[]> outputFileDataList = new ArrayList<>();
        String responseJSONString = super.handleRequest(httpConnector, requestBean, inputFileDataList, outputFileDataList);
        logger.info("Tx10Transaction.doTx1002 handleRequest finish.");

        // The parser reads the output list filled by the previous call, so it has to run after
        // handleRequest.
        DownloadTemplateResponse responseBean = parseTx1002Result(responseJSONString, outputFileDataList);
        logger.info("Tx10Transaction.doTx1002 parseTx1002Result finish.");

        logger.info("Tx10Transaction.doTx1002 end.");
        return responseBean;
    }

    /**
     * Builds a PDF from business data; the returned PDF is format-checked and hash-compared before
     * the response is returned.
     */
    @RequestMapping(value = "Tx1003", method = RequestMethod.POST)
    public SynthesizeBusinessDataResponse doTx1003(HttpConnector httpConnector, @RequestBody SynthesizeBusinessDataRequest requestBean) throws Exception {
        logger.info("Tx10Transaction.doTx1003 start.");
        SynthesizeBusinessDataRequestBody requestBody = requestBean.getBody();

        List<byte[]> inputFileDataList = new ArrayList<>();
        ValidateUtil.doCheckTx1003(requestBody,inputFileDataList);
        logger.info("Tx10Transaction.doTx1003 doCheckTx1003 finish.");

        List<byte[]> outputFileDataList = new ArrayList<>();
        // Any exception from the request leaves this method directly; no response object is built
        // in that case.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, inputFileDataList, outputFileDataList);
        logger.info("Tx10Transaction.doTx1003 handleRequest finish.");

        // A hash or format mismatch found while parsing throws here, so the caller gets an
        // exception rather than a response.
        SynthesizeBusinessDataResponse responseBean = parseTx1003Result(responseJSONString, outputFileDataList);
        logger.info("Tx10Transaction.doTx1003 parseTx1003Result finish.");

        logger.info("Tx10Transaction.doTx1003 end.");
        return responseBean;
    }
    
    /**
     * Deserializes an OFD synthesis reply and, on success, puts the first returned file into the
     * body and compares it with the reported OFD hash; unlike the PDF parsers it runs no format
     * check.
     */
    private SynthesizeOfdBusinessDataResponse parseTx1014Result(String responseJSONString, List<byte[]> outputFileDataList) throws Exception {
        SynthesizeOfdBusinessDataResponse responseBean = JsonUtil.json2Obj(responseJSONString, SynthesizeOfdBusinessDataResponse.class);
        ResponseHead head = responseBean.getHead();
        // Only the exact code "000000" counts as success; for any other code the body is returned
        // as it came from JSON, with no file attached and no hash check, so callers must read the
        // head themselves.
        if("000000".equals(head.getCode())) {
            SynthesizeOfdBusinessDataResponseBody body = responseBean.getBody();

            // With an empty output list the ofd field keeps whatever the JSON gave it and no
            // comparison runs; with two or more files only index 0 is used.
            if(CommonUtil.isNotEmpty(outputFileDataList)){
                body.setOfd(outputFileDataList.get(0));

                String resultOfdFileDataHash = body.getOfdFileDataHash();
                // The getter reads back the same array set just above, so the comparison covers
                // the bytes that will be returned.
                compareOfd(body.getOfd(), resultOfdFileDataHash);
            }
        }
        return responseBean;
    }

    /**
     * Combines several data sets into one PDF; the flow is the same validate, send, parse sequence
     * as the single-data synthesis handler.
     */
    @RequestMapping(value = "Tx1004", method = RequestMethod.POST)
    public SynthesizeMultiDataResponse doTx1004(HttpConnector httpConnector,@RequestBody SynthesizeMultiDataRequest requestBean) throws Exception {
        logger.info("Tx10Transaction.doTx1004 start.");
        SynthesizeMultiDataRequestBody requestBody = requestBean.getBody();

        List<byte[]> inputFileDataList = new ArrayList<>();
        ValidateUtil.doCheckTx1004(requestBody,inputFileDataList);
        logger.info("Tx10Transaction.doTx1004 doCheckTx1004 finish.");

        List<byte[]> outputFileDataList = new ArrayList<>();
        String responseJSONString = super.handleRequest(httpConnector, requestBean, inputFileDataList, outputFileDataList);
        logger.info("Tx10Transaction.doTx1004 handleRequest finish.");

        // Throws if the returned PDF fails the format check or its hash differs from the reported
        // one.
        SynthesizeMultiDataResponse responseBean = parseTx1004Result(responseJSONString, outputFileDataList);
        logger.info("Tx10Transaction.doTx1004 parseTx1004Result finish.");

        logger.info("Tx10Transaction.doTx1004 end.");
        return responseBean;
    }

    /**
     * Joins a list of PDFs; the validator is expected to put each input PDF's bytes into the input
     * list sent with the request.
     */
    @RequestMapping(value = "Tx1005", method = RequestMethod.POST)
    public ConcatPdfListResponse doTx1005(HttpConnector httpConnector,@RequestBody ConcatPdfListRequest requestBean) throws Exception {
        logger.info("Tx10Transaction.doTx1005 start.");
        ConcatPdfListRequestBody requestBody = requestBean.getBody();

        List<byte[]> inputFileDataList = new ArrayList<>();
        ValidateUtil.doCheckTx1005(requestBody,inputFileDataList);
        logger.info("Tx10Transaction.doTx1005 doCheckTx1005 finish.");

        List<byte[]> outputFileDataList = new ArrayList<>();
        String responseJSONString = super.handleRequest(httpConnector, requestBean, inputFileDataList, outputFileDataList);
        logger.info("Tx10Transaction.doTx1005 handleRequest finish.");

        // The single joined PDF is taken from index 0 of the output list and checked before being
        // returned.
        ConcatPdfListResponse responseBean = parseTx1005Result(responseJSONString, outputFileDataList);
        logger.info("Tx10Transaction.doTx1005 parseTx1005Result finish.");

        logger.info("Tx10Transaction.doTx1005 end.");
        return responseBean;
    }

    /**
     * Adds a watermark to a PDF and returns the marked file after the same format and hash checks.
     */
    @RequestMapping(value = "Tx1006", method = RequestMethod.POST)
    public AddWaterMarkToPdfResponse doTx1006(HttpConnector httpConnector,@RequestBody AddWaterMarkToPdfRequest requestBean) throws Exception {
        logger.info("Tx10Transaction.doTx1006 start.");
        AddWaterMarkToPdfRequestBody requestBody = requestBean.getBody();

        List<byte[]> inputFileDataList = new ArrayList<>();
        ValidateUtil.doCheckTx1006(requestBody,inputFileDataList);
        logger.info("Tx10Transaction.doTx1006 doCheckTx1006 finish.");

        List<byte[]> outputFileDataList = new ArrayList<>();
        String responseJSONString = super.handleRequest(httpConnector, requestBean, inputFileDataList, outputFileDataList);
        logger.info("Tx10Transaction.doTx1006 handleRequest finish.");

        // A wrong hash raises an exception here, after the server call has already been made.
        AddWaterMarkToPdfResponse responseBean = parseTx1006Result(responseJSONString, outputFileDataList);
        logger.info("Tx10Transaction.doTx1006 parseTx1006Result finish.");

        logger.info("Tx10Transaction.doTx1006 end.");
        return responseBean;
    }

    /**
     * Applies a cross mark to a PDF and returns the result after the same format and hash checks
     * as the other PDF handlers.
     */
    @RequestMapping(value = "Tx1007", method = RequestMethod.POST)
    public AddCrossToPdfResponse doTx1007(HttpConnector httpConnector,@RequestBody AddCrossToPdfRequest requestBean) throws Exception {
        logger.info("Tx10Transaction.doTx1007 start.");
        AddCrossToPdfRequestBody requestBody = requestBean.getBody();

        List<byte[]> inputFileDataList = new ArrayList<>();
        ValidateUtil.doCheckTx1007(requestBody,inputFileDataList);
        logger.info("Tx10Transaction.doTx1007 doCheckTx1007 finish.");

        List<byte[]> outputFileDataList = new ArrayList<>();
        String responseJSONString = super.handleRequest(httpConnector, requestBean, inputFileDataList, outputFileDataList);
        logger.info("Tx10Transaction.doTx1007 handleRequest finish.");

        // The parse step reads the output list filled by handleRequest above and throws on a bad
        // result file.
        AddCrossToPdfResponse responseBean = parseTx1007Result(responseJSONString, outputFileDataList);
        logger.info("Tx10Transaction.doTx1007 parseTx1007Result finish.");

        logger.info("Tx10Transaction.doTx1007 end.");
        return responseBean;
    }
    
    /**
     * Joins a list of OFD files; the result goes through a hash check only, since compareOfd does
     * no format check.
     */
    @RequestMapping(value = "Tx1020", method = RequestMethod.POST)
    public ConcatOfdListResponse doTx1020(HttpConnector httpConnector,@RequestBody ConcatOfdListRequest requestBean) throws Exception {
        logger.info("Tx10Transaction.doTx1020 start.");
        ConcatOfdListRequestBody requestBody = requestBean.getBody();

        List<byte[]> inputFileDataList = new ArrayList<>();
        ValidateUtil.doCheckTx1020(requestBody,inputFileDataList);
        logger.info("Tx10Transaction.doTx1020 doCheckTx1020 finish.");

        List<byte[]> outputFileDataList = new ArrayList<>();
        String responseJSONString = super.handleRequest(httpConnector, requestBean, inputFileDataList, outputFileDataList);
        logger.info("Tx10Transaction.doTx1020 handleRequest finish.");

        // The joined OFD is taken from the first entry of the output list when the head code is
        // "000000".
        ConcatOfdListResponse responseBean = parseTx1020Result(responseJSONString, outputFileDataList);
        logger.info("Tx10Transaction.doTx1020 parseTx1020Result finish.");

        logger.info("Tx10Transaction.doTx1020 end.");
        return responseBean;
    }

    /**
     * Maps the reply onto the base ResponseDto only; the output-list parameter is not used.
     */
    private ResponseDto parseTx1001Result(String responseJSONString, List<byte[]> outputFileDataList) throws Exception {
        ResponseDto responseBean = JsonUtil.json2Obj(responseJSONString, ResponseDto.class);
        
        return responseBean;
    }

    /**
     * Attaches the template bytes whenever the output list is non-empty, without looking at the
     * head code and without any hash comparison.
     */
    private DownloadTemplateResponse parseTx1002Result(String responseJSONString, List<byte[]> outputFileDataList) throws Exception {
        DownloadTemplateResponse responseBean = JsonUtil.json2Obj(responseJSONString, DownloadTemplateResponse.class);
        DownloadTemplateResponseBody body = responseBean.getBody();

        if(CommonUtil.isNotEmpty(outputFileDataList)){
            // Only the first returned file becomes the template data; any further entries are
            // ignored.
            body.setTemplateData(outputFileDataList.get(0));
        }

        return responseBean;
    }

    /**
     * Deserializes a PDF synthesis reply; on code "000000" with a file present it attaches that
     * PDF and runs checkAndComparePdf.
     */
    private SynthesizeBusinessDataResponse parseTx1003Result(String responseJSONString, List<byte[]> outputFileDataList) throws Exception {
        SynthesizeBusinessDataResponse responseBean = JsonUtil.json2Obj(responseJSONString, SynthesizeBusinessDataResponse.class);
        ResponseHead head = responseBean.getHead();
        // For example, a reply whose code is "000000" with one byte array returned gets that array
        // as its pdf; a reply with any other code is returned with its body untouched.
        if("000000".equals(head.getCode())) {
            SynthesizeBusinessDataResponseBody body = responseBean.getBody();

            if(CommonUtil.isNotEmpty(outputFileDataList)){
                body.setPdf(outputFileDataList.get(0));

                String resultPdfFileDataHash = body.getPdfFileDataHash();
                // The format check always runs here, even when the reported hash is empty and the
                // hash comparison is skipped.
                checkAndComparePdf(body.getPdf(), resultPdfFileDataHash);
            }
        }
        return responseBean;
    }

    /**
     * Same steps as the single-data PDF parser, applied to the multi-data reply type.
     */
    private SynthesizeMultiDataResponse parseTx1004Result(String responseJSONString, List<byte[]> outputFileDataList) throws Exception {
        SynthesizeMultiDataResponse responseBean = JsonUtil.json2Obj(responseJSONString, SynthesizeMultiDataResponse.class);
        ResponseHead head = responseBean.getHead();
        if("000000".equals(head.getCode())) {
            SynthesizeMultiDataResponseBody body = responseBean.getBody();

            if(CommonUtil.isNotEmpty(outputFileDataList)){
                body.setPdf(outputFileDataList.get(0));

                String resultPdfFileDataHash = body.getPdfFileDataHash();
                // Any failure in the check throws out of the parser, so no partly verified
                // response is returned.
                checkAndComparePdf(body.getPdf(), resultPdfFileDataHash);
            }
        }
        return responseBean;
    }

    /**
     * Attaches the joined PDF on success and checks it; with an empty output list the body is
     * returned as deserialized.
     */
    private ConcatPdfListResponse parseTx1005Result(String responseJSONString, List<byte[]> outputFileDataList) throws Exception {
        ConcatPdfListResponse responseBean = JsonUtil.json2Obj(responseJSONString, ConcatPdfListResponse.class);
        ResponseHead head = responseBean.getHead();
        if("000000".equals(head.getCode())) {
            ConcatPdfListResponseBody body = responseBean.getBody();

            if(CommonUtil.isNotEmpty(outputFileDataList)){
                body.setPdf(outputFileDataList.get(0));

                String resultPdfFileDataHash = body.getPdfFileDataHash();
                checkAndComparePdf(body.getPdf(), resultPdfFileDataHash);
            }
        }
        return responseBean;
    }

    /**
     * Attaches the watermarked PDF on success and runs the format and hash checks before returning
     * it.
     */
    private AddWaterMarkToPdfResponse parseTx1006Result(String responseJSONString, List<byte[]> outputFileDataList) throws Exception {
        AddWaterMarkToPdfResponse responseBean = JsonUtil.json2Obj(responseJSONString, AddWaterMarkToPdfResponse.class);
        ResponseHead head = responseBean.getHead();
        if("000000".equals(head.getCode())) {
            AddWaterMarkToPdfResponseBody body = responseBean.getBody();
            if(CommonUtil.isNotEmpty(outputFileDataList)){
                body.setPdf(outputFileDataList.get(0));

                String resultPdfFileDataHash = body.getPdfFileDataHash();
                checkAndComparePdf(body.getPdf(), resultPdfFileDataHash);
            }
        }
        return responseBean;
    }

    /**
     * Attaches the cross-marked PDF on success and runs the same format and hash checks.
     */
    private AddCrossToPdfResponse parseTx1007Result(String responseJSONString, List<byte[]> outputFileDataList) throws Exception {
        AddCrossToPdfResponse responseBean = JsonUtil.json2Obj(responseJSONString, AddCrossToPdfResponse.class);
        ResponseHead head = responseBean.getHead();
        if("000000".equals(head.getCode())) {
            AddCrossToPdfResponseBody body = responseBean.getBody();
            if(CommonUtil.isNotEmpty(outputFileDataList)){
                body.setPdf(outputFileDataList.get(0));

                String resultPdfFileDataHash = body.getPdfFileDataHash();
                checkAndComparePdf(body.getPdf(), resultPdfFileDataHash);
            }
        }
        return responseBean;
    }
    
    /**
     * Adds an organization; no file data is involved, so the reply is only deserialized.
     */
    @RequestMapping(value = "Tx1008", method = RequestMethod.POST)
    public AddOrganizationResponse doTx1008(HttpConnector httpConnector, @RequestBody AddOrganizationRequest requestBean) throws Exception {
        logger.info("Tx10Transaction.doTx1008 start.");
        AddOrganizationRequestBody requestBody = requestBean.getBody();

        // The validator here takes only the body, so this list stays empty and handleRequest is
        // sent no file bytes.
        List<byte[]> inputFileDataList = new ArrayList<>();
        ValidateUtil.doCheckTx1008(requestBody);
        logger.info("Tx10Transaction.doTx1008 doCheckTx1008 finish.");

        // Passed because handleRequest requires it; the result parser below never reads it.
        List<byte[]> outputFileDataList = new ArrayList<>();
        String responseJSONString = super.handleRequest(httpConnector, requestBean, inputFileDataList, outputFileDataList);
        logger.info("Tx10Transaction.doTx1008 handleRequest finish.");

        AddOrganizationResponse responseBean = parseTx1008Result(responseJSONString);
        logger.info("Tx10Transaction.doTx1008 parseTx1008Result finish.");

        logger.info("Tx10Transaction.doTx1008 end.");
        return responseBean;
    }

    /**
     * Maps the JSON reply straight to the response type, with no head-code check and no file
     * handling.
     */
    private AddOrganizationResponse parseTx1008Result(String responseJSONString) throws Exception {
        AddOrganizationResponse responseBean = JsonUtil.json2Obj(responseJSONString, AddOrganizationResponse.class);
        
        return responseBean;
    }
    
    /**
     * Updates an organization whose body is an Organization object; like the add handler, it sends
     * and receives no files.
     */
    @RequestMapping(value = "Tx1009", method = RequestMethod.POST)
    public UpdateOrganizationResponse doTx1009(HttpConnector httpConnector, @RequestBody UpdateOrganizationRequest requestBean) throws Exception {
        logger.info("Tx10Transaction.doTx1009 start.");
        Organization requestBody = requestBean.getBody();

        List<byte[]> inputFileDataList = new ArrayList<>();
        // The check takes only the Organization body, leaving the input list empty for the
        // request.
        ValidateUtil.doCheckTx1009(requestBody);
        logger.info("Tx10Transaction.doTx1009 doCheckTx1009 finish.");

        List<byte[]> outputFileDataList = new ArrayList<>();
        String responseJSONString = super.handleRequest(httpConnector, requestBean, inputFileDataList, outputFileDataList);
        logger.info("Tx10Transaction.doTx1009 handleRequest finish.");

        UpdateOrganizationResponse responseBean = parseTx1009Result(responseJSONString);
        logger.info("Tx10Transaction.doTx1009 parseTx1009Result finish.");

        logger.info("Tx10Transaction.doTx1009 end.");
        return responseBean;
    }

    /**
     * Plain JSON deserialization with no head-code check and no file handling.
     */
    private UpdateOrganizationResponse parseTx1009Result(String responseJSONString) throws Exception {
        UpdateOrganizationResponse responseBean = JsonUtil.json2Obj(responseJSONString, UpdateOrganizationResponse.class);
        
        return responseBean;
    }
    
    /**
     * Deletes an organization; the body type is Organization here too and the flow matches the
     * update handler.
     */
    @RequestMapping(value = "Tx1010", method = RequestMethod.POST)
    public DeleteOrganizationResponse doTx1010(HttpConnector httpConnector, @RequestBody DeleteOrganizationRequest requestBean) throws Exception {
        logger.info("Tx10Transaction.doTx1010 start.");
        Organization requestBody = requestBean.getBody();

        List<byte[]> inputFileDataList = new ArrayList<>();
        // Only the body is checked; nothing is added to the input list.
        ValidateUtil.doCheckTx1010(requestBody);
        logger.info("Tx10Transaction.doTx1010 doCheckTx1010 finish.");

        List<byte[]> outputFileDataList = new ArrayList<>();
        String responseJSONString = super.handleRequest(httpConnector, requestBean, inputFileDataList, outputFileDataList);
        logger.info("Tx10Transaction.doTx1010 handleRequest finish.");

        DeleteOrganizationResponse responseBean = parseTx1010Result(responseJSONString);
        logger.info("Tx10Transaction.doTx1010 parseTx1010Result finish.");

        logger.info("Tx10Transaction.doTx1010 end.");
        return responseBean;
    }

    /**
     * Plain JSON deserialization; the caller reads success or failure from the head.
     */
    private DeleteOrganizationResponse parseTx1010Result(String responseJSONString) throws Exception {
        DeleteOrganizationResponse responseBean = JsonUtil.json2Obj(responseJSONString, DeleteOrganizationResponse.class);
        
        return responseBean;
    }


    
    /**
     * Builds an OFD from business data; the returned file gets a hash comparison but no format
     * check.
     */
    @RequestMapping(value = "Tx1014", method = RequestMethod.POST)
    public SynthesizeOfdBusinessDataResponse doTx1014(HttpConnector httpConnector, @RequestBody SynthesizeOfdBusinessDataRequest requestBean) throws Exception {
        logger.info("Tx10Transaction.doTx1014 start.");
        SynthesizeOfdBusinessDataRequestBody requestBody = requestBean.getBody();

        List<byte[]> inputFileDataList = new ArrayList<>();
        // The input list passed here is the one handleRequest sends next.
        ValidateUtil.doCheckTx1014(requestBody,inputFileDataList);
        logger.info("Tx10Transaction.doTx1014 doCheckTx1003 finish.");

        List<byte[]> outputFileDataList = new ArrayList<>();
        String responseJSONString = super.handleRequest(httpConnector, requestBean, inputFileDataList, outputFileDataList);
        logger.info("Tx10Transaction.doTx1014 handleRequest finish.");

        // Throws if the reported OFD hash is present and does not match the returned bytes.
        SynthesizeOfdBusinessDataResponse responseBean = parseTx1014Result(responseJSONString, outputFileDataList);
        logger.info("Tx10Transaction.doTx1014 parseTx1003Result finish.");

        logger.info("Tx10Transaction.doTx1014 end.");
        return responseBean;
    }

    /**
     * Combines several data sets into one OFD and returns it after the hash-only check in
     * parseTx1011Result.
     */
    @RequestMapping(value = "Tx1011", method = RequestMethod.POST)
    public SynthesizeMultiData2OfdResponse doTx1011(HttpConnector httpConnector,@RequestBody SynthesizeMultiData2OfdRequest requestBean) throws Exception {
        logger.info("Tx10Transaction.doTx1011 start.");
        SynthesizeMultiData2OfdRequestBody requestBody = requestBean.getBody();

        List<byte[]> inputFileDataList = new ArrayList<>();
        ValidateUtil.doCheckTx1011(requestBody,inputFileDataList);
        logger.info("Tx10Transaction.doTx1011 doCheckTx1011 finish.");

        List<byte[]> outputFileDataList = new ArrayList<>();
        String responseJSONString = super.handleRequest(httpConnector, requestBean, inputFileDataList, outputFileDataList);
        logger.info("Tx10Transaction.doTx1011 handleRequest finish.");

        // The OFD is taken from index 0 of the output list on code "000000".
        SynthesizeMultiData2OfdResponse responseBean = parseTx1011Result(responseJSONString, outputFileDataList);
        logger.info("Tx10Transaction.doTx1011 parseTx1010Result finish.");

        logger.info("Tx10Transaction.doTx1011 end.");
        return responseBean;
    }

    /**
     * Builds a DOCX from business data; the returned document is hash-compared through compareOfd,
     * which does no format check.
     */
    @RequestMapping(value = "Tx1013", method = RequestMethod.POST)
    public SynthesizeDocxBusinessDataResponse doTx1013(HttpConnector httpConnector,@RequestBody SynthesizeDocxBusinessDataRequest requestBean) throws Exception {
        logger.info("Tx10Transaction.doTx1013 start.");
        SynthesizeDocxBusinessDataRequestBody requestBody = requestBean.getBody();

        List<byte[]> inputFileDataList = new ArrayList<>();
        ValidateUtil.doCheckTx1013(requestBody,inputFileDataList);
        logger.info("Tx10Transaction.doTx1013 doCheckTx1013 finish.");

        List<byte[]> outputFileDataList = new ArrayList<>();
        String responseJSONString = super.handleRequest(httpConnector, requestBean, inputFileDataList, outputFileDataList);
        logger.info("Tx10Transaction.doTx1013 handleRequest finish.");

        // A hash mismatch on the DOCX bytes throws an exception here rather than returning the
        // response.
        SynthesizeDocxBusinessDataResponse responseBean = parseTx1013Result(responseJSONString, outputFileDataList);
        logger.info("Tx10Transaction.doTx1013 parseTx1013Result finish.");

        logger.info("Tx10Transaction.doTx1013 end.");
        return responseBean;
    }

    /**
     * Same steps as the OFD synthesis parser, applied to the multi-data OFD reply type.
     */
    private SynthesizeMultiData2OfdResponse parseTx1011Result(String responseJSONString, List<byte[]> outputFileDataList) throws Exception {
        SynthesizeMultiData2OfdResponse responseBean = JsonUtil.json2Obj(responseJSONString, SynthesizeMultiData2OfdResponse.class);
        ResponseHead head = responseBean.getHead();
        if("000000".equals(head.getCode())) {
            SynthesizeMultiData2OfdResponseBody body = responseBean.getBody();

            if(CommonUtil.isNotEmpty(outputFileDataList)){
                body.setOfd(outputFileDataList.get(0));

                String resultOfdFileDataHash = body.getOfdFileDataHash();
                // Runs only if the reply reports a hash; an empty hash string skips the comparison
                // and the file is returned unchecked.
                compareOfd(body.getOfd(), resultOfdFileDataHash);
            }
        }
        return responseBean;
    }

    /**
     * Attaches the DOCX on success and reuses the OFD hash routine, so the bytes are compared with
     * the reported hash but never checked for format.
     */
    private SynthesizeDocxBusinessDataResponse parseTx1013Result(String responseJSONString, List<byte[]> outputFileDataList) throws Exception {
        SynthesizeDocxBusinessDataResponse responseBean = JsonUtil.json2Obj(responseJSONString, SynthesizeDocxBusinessDataResponse.class);
        ResponseHead head = responseBean.getHead();
        if("000000".equals(head.getCode())) {
            SynthesizeDocxBusinessDataResponseBody body = responseBean.getBody();

            if(CommonUtil.isNotEmpty(outputFileDataList)){
                body.setDocx(outputFileDataList.get(0));

                String resultDocxFileDataHash = body.getDocxFileDataHash();
                // compareOfd only compares hashes, so it applies to DOCX bytes as well as OFD
                // bytes.
                compareOfd(body.getDocx(), resultDocxFileDataHash);
            }
        }
        return responseBean;
    }

    /**
     * Runs the PDF format check first, then compares the bytes with the hex hash only when that
     * string is not empty; a mismatch prints a message to standard error and throws a plain
     * Exception.
     */
    private void checkAndComparePdf(byte[] pdf, String resultPdfFileDataHash) throws Exception{
        // Runs before the hash test, so bytes that are not a PDF fail even when no hash was
        // reported.
        ValidityUtil.checkIsPdfFile(pdf);

        if(StringUtil.isNotEmpty(resultPdfFileDataHash)){
            // compareHashHex hashes the bytes and compares them with the hex string; false means
            // the returned file does not match what the reply reported.
            boolean checkResult = ProofHashUtil.compareHashHex(pdf, resultPdfFileDataHash);
            if(!checkResult){
                System.err.println ("pdf hash compare resultPdfFileDataHash is error.");
                // This generic Exception propagates through the parser and the handler, so the
                // do-method ends without returning a response.
                throw new Exception("pdf hash compare resultPdfFileDataHash is error.");
            }
        }
    }

    /**
     * Compares file bytes with a reported hex hash and throws on mismatch; with an empty hash it
     * does nothing, and it never checks the file format, so OFD and DOCX callers both use it.
     */
    private void compareOfd(byte[] ofd, String resultPdfFileDataHash) throws Exception{
        if(StringUtil.isNotEmpty(resultPdfFileDataHash)){
            boolean checkResult = ProofHashUtil.compareHashHex(ofd, resultPdfFileDataHash);
            // A mismatch writes to standard error and then throws, which ends the calling handler
            // with that exception.
            if(!checkResult){
                System.err.println ("ofd hash compare resultOfdFileDataHash is error.");
                throw new Exception("ofd hash compare resultOfdFileDataHash is error.");
            }
        }
    }
    
    /**
     * Attaches the joined OFD on code "000000" and runs the hash-only check; other codes return
     * the body as deserialized.
     */
    private ConcatOfdListResponse parseTx1020Result(String responseJSONString, List<byte[]> outputFileDataList) throws Exception {
        ConcatOfdListResponse responseBean = JsonUtil.json2Obj(responseJSONString, ConcatOfdListResponse.class);
        ResponseHead head = responseBean.getHead();
        if("000000".equals(head.getCode())) {
            ConcatOfdListResponseBody body = responseBean.getBody();

            if(CommonUtil.isNotEmpty(outputFileDataList)){
                // Only the first output file is used; it becomes the ofd that the next lines
                // compare.
                body.setOfd(outputFileDataList.get(0));

                String resultOfdFileDataHash = body.getOfdFileDataHash();
                compareOfd(body.getOfd(), resultOfdFileDataHash);
            }
        }
        return responseBean;
    }
    


}
