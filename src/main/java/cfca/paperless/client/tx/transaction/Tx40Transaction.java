/*
 * Exposes the seal, signature, hash and verification transactions with codes Tx40xx, Tx41xx and
 * Tx42xx as POST endpoints, one method per code. Most endpoints run one fixed sequence: take the
 * body out of the request, run a ValidateUtil check that is handed an empty input-file list, send
 * the request and that list through the inherited handleRequest, then turn the returned JSON into
 * a typed response with a private parse method. Parsers for calls that return a document take
 * bytes from the output list, compare them with the hash in the reply and, for most PDF results,
 * also check the format and, unless the caller's verify flag is "0", verify the signatures before
 * attaching the bytes to the body. Three "sdk" endpoints skip the remote call and run
 * SealPdfService locally instead. A Bouncy Castle provider is registered with the JCA once, when
 * the class is initialised.
 */
package cfca.paperless.client.tx.transaction;

import cfca.org.slf4j.Logger;
import cfca.org.slf4j.LoggerFactory;
import cfca.paperless.SysClientEnv;
import cfca.paperless.client.util.JsonUtil;
import cfca.paperless.base.util.ProofHashUtil;
import cfca.paperless.base.util.StringUtil;
import cfca.paperless.base.util.validity.ValidityUtil;
import cfca.paperless.client.connector.HttpConnector;
import cfca.paperless.dto.request.requestbody.tx40.CalculatePdfHashLocalRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.SynthesizeOuterSignatureLocalRequestBody;
import cfca.paperless.client.replacesmartdocdto.Tx4008.Tx4008Response;
import cfca.paperless.dto.request.requestbody.tx40.CompoundSealPdfLocalRequestBody;
import cfca.paperless.client.replacesmartdocdto.Tx4010.Tx4010Response;
import cfca.paperless.client.util.ValidateUtil;
import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.ResponseHead;
import cfca.paperless.dto.bean.PdfBean4Response;
import cfca.paperless.dto.request.requestbody.tx40.ApplyAndDownloadCertRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.CalculateOfdHashRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.CalculatePdfHashCrossRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.CalculatePdfHashRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.CompoundSealOfdRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.CompoundSealPdfListRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.CompoundSealPdfRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.CrossPdfRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.GbCompoundSealPdfListRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.GbCompoundSealPdfRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.GbSealPdfRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.MessageSealRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.RevokePdfSealRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.SealOfdRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.SealPdfRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.SignPdfHashRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.SignPdfProofHashRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.SynthesizeOfdOuterSignatureRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.SynthesizeOuterSignatureAndSealPdfRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.SynthesizeOuterSignatureRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.VerifyMessageSealRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.VerifyOfdSealRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.VerifyPdfSealRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.VerifyWebSealRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.WebSealRequestBody;
import cfca.paperless.dto.request.tx40.ApplyAndDownloadCertRequest;
import cfca.paperless.dto.request.tx40.CalculateOfdHashRequest;
import cfca.paperless.dto.request.tx40.CalculatePdfHashCrossRequest;
import cfca.paperless.dto.request.tx40.CalculatePdfHashRequest;
import cfca.paperless.dto.request.tx40.CompoundSealOfdRequest;
import cfca.paperless.dto.request.tx40.CompoundSealPdfListDetachedRequest;
import cfca.paperless.dto.request.tx40.CompoundSealPdfListRequest;
import cfca.paperless.dto.request.tx40.CompoundSealPdfRequest;
import cfca.paperless.dto.request.tx40.CrossPdfRequest;
import cfca.paperless.dto.request.tx40.CrossSealPdfRequest;
import cfca.paperless.dto.request.tx40.GbCalculatePdfHashRequest;
import cfca.paperless.dto.request.tx40.GbCompoundSealPdfListDetachedRequest;
import cfca.paperless.dto.request.tx40.GbCompoundSealPdfListRequest;
import cfca.paperless.dto.request.tx40.GbCompoundSealPdfRequest;
import cfca.paperless.dto.request.tx40.GbCrossSealPdfRequest;
import cfca.paperless.dto.request.tx40.GbSealPdfRequest;
import cfca.paperless.dto.request.tx40.GbSynthesizeOuterSignatureAndSealPdfRequest;
import cfca.paperless.dto.request.tx40.GbSynthesizeOuterSignatureRequest;
import cfca.paperless.dto.request.tx40.GbVerifyPdfSealRequest;
import cfca.paperless.dto.request.tx40.MessageSealRequest;
import cfca.paperless.dto.request.tx40.RevokePdfSealRequest;
import cfca.paperless.dto.request.tx40.SealOfdRequest;
import cfca.paperless.dto.request.tx40.SealPdfRequest;
import cfca.paperless.dto.request.tx40.SealReceiptsOfdRequest;
import cfca.paperless.dto.request.tx40.SignPdfHashRequest;
import cfca.paperless.dto.request.tx40.SignPdfProofHashRequest;
import cfca.paperless.dto.request.tx40.SynthesizeOfdOuterSignatureRequest;
import cfca.paperless.dto.request.tx40.SynthesizeOuterSignatureAndSealPdfRequest;
import cfca.paperless.dto.request.tx40.SynthesizeOuterSignatureRequest;
import cfca.paperless.dto.request.tx40.VerifyMessageSealRequest;
import cfca.paperless.dto.request.tx40.VerifyOfdSealRequest;
import cfca.paperless.dto.request.tx40.VerifyPdfSealRequest;
import cfca.paperless.dto.request.tx40.VerifyWebSealRequest;
import cfca.paperless.dto.request.tx40.WebSealRequest;
import cfca.paperless.dto.response.responsebody.tx40.CompoundSealPdfListDetachedResponseBody;
import cfca.paperless.dto.response.responsebody.tx40.CompoundSealPdfListResponseBody;
import cfca.paperless.dto.response.responsebody.tx40.CompoundSealPdfResponseBody;
import cfca.paperless.dto.response.responsebody.tx40.RevokePdfSealResponseBody;
import cfca.paperless.dto.response.responsebody.tx40.SealOfdResponseBody;
import cfca.paperless.dto.response.responsebody.tx40.SealPdfResponseBody;
import cfca.paperless.dto.response.responsebody.tx40.SynthesizeOfdOuterSignatureResponseBody;
import cfca.paperless.dto.response.responsebody.tx40.SynthesizeOuterSignatureAndSealPdfResponseBody;
import cfca.paperless.dto.response.responsebody.tx40.SynthesizeOuterSignatureResponseBody;
import cfca.paperless.dto.response.tx40.ApplyAndDownloadCertResponse;
import cfca.paperless.dto.response.tx40.CalculateOfdHashResponse;
import cfca.paperless.dto.response.tx40.CalculatePdfHashResponse;
import cfca.paperless.dto.response.tx40.CompoundSealPdfListDetachedResponse;
import cfca.paperless.dto.response.tx40.CompoundSealPdfListResponse;
import cfca.paperless.dto.response.tx40.CompoundSealPdfResponse;
import cfca.paperless.dto.response.tx40.MessageSealResponse;
import cfca.paperless.dto.response.tx40.RevokePdfSealResponse;
import cfca.paperless.dto.response.tx40.SealOfdResponse;
import cfca.paperless.dto.response.tx40.SealPdfResponse;
import cfca.paperless.dto.response.tx40.SignPdfHashResponse;
import cfca.paperless.dto.response.tx40.SynthesizeOfdOuterSignatureResponse;
import cfca.paperless.dto.response.tx40.SynthesizeOuterSignatureAndSealPdfResponse;
import cfca.paperless.dto.response.tx40.SynthesizeOuterSignatureResponse;
import cfca.paperless.dto.response.tx40.VerifyOfdSealResponse;
import cfca.paperless.dto.response.tx40.VerifyPdfSealResponse;
import cfca.paperless.dto.response.tx40.VerifyWebSealResponse;
import cfca.paperless.dto.response.tx40.WebSealResponse;
import cfca.paperless.service.CalculatePdfHashLocalResult;
import cfca.paperless.service.SealPdfService;
import cfca.sadk.org.bouncycastle.jce.provider.BouncyCastleProvider;
import cfca.sadk.seal.base.bean.sign.SealVerifyResult;
import cfca.sadk.seal.base.bean.sign.VerifyConfig;
import cfca.sadk.seal.util.VerifyUtil;

import java.security.Security;
import java.util.ArrayList;
import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Holds no instance fields; every endpoint builds its own input and output lists per call, so the
 * only state shared between requests is the static logger and the static provider.
 */
@RestController
public class Tx40Transaction extends AbstractTransaction {

    /**
     * Shared by every endpoint for start, step and end messages; checkAndVerifyPdf also writes
     * signature-verification failures here, while hash mismatches go to System.err instead.
     */
    public static final Logger logger = LoggerFactory.getLogger(Tx40Transaction.class);

    /**
     * A single provider instance for the whole JVM, created when the class is initialised and
     * registered by the static block below.
     */
    public static final BouncyCastleProvider provider = new BouncyCastleProvider();


    static {
        // Runs once, when the class is initialised, so the provider is in place before any
        // endpoint method can run. Security.addProvider appends the provider at the lowest
        // preference and returns -1 without changing anything if a provider with the same name is
        // already installed, so repeated class loading does not add duplicates.
        Security.addProvider(provider);
    }

    @RequestMapping(value = "Tx4001", method = RequestMethod.POST)

    public SealPdfResponse doTx4001(HttpConnector httpConnector, @RequestBody SealPdfRequest requestBean) throws Exception {
        // Seals one PDF through the remote service. It uses doCheckTx4001 and parseTx4001Result,
        // passing the body's verify flag, so any returned PDF is hash-checked, format-checked and,
        // unless the flag is "0", signature-verified before it reaches the caller.
        logger.info("Tx40Transaction.doTx4001 start.");

        // The list starts empty and goes to the checker before the remote call, so any input bytes
        // the check adds travel with the request; handleRequest must therefore come after the
        // check.
        List<byte[]> fileDataList = new ArrayList<byte[]>();
        SealPdfRequestBody requestBody = requestBean.getBody();
        // If the check throws, the exception leaves the method before handleRequest runs, so
        // nothing is sent for a rejected body.
        ValidateUtil.doCheckTx4001(requestBody, fileDataList);
        logger.info("Tx40Transaction.doTx4001 doCheckTx4001 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // The output list is handed over empty; after the call, the parser reads result files from
        // it by position, with index 0 holding the single sealed PDF.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        // The parser attaches a PDF only when the reply head code is "000000" and the output list
        // is non-empty; with any other code, the deserialized response comes back unchanged and
        // its body carries no PDF.
        logger.info("Tx40Transaction.doTx4001 handleRequest finish.");

        // 解析返回信息
        SealPdfResponse responseBean = parseTx4001Result(responseJSONString, outputFileDataList, requestBody.getVerifyFlag());
        logger.info("Tx40Transaction.doTx4001 parseTx4001Result finish.");
        logger.info("Tx40Transaction.doTx4001 end.");
        return responseBean;
    }

    @RequestMapping(value = "Tx4002", method = RequestMethod.POST)
    public CompoundSealPdfResponse doTx4002(HttpConnector httpConnector, @RequestBody CompoundSealPdfRequest requestBean) throws Exception {
        // Compound seal on one PDF. It follows the same path as Tx4001 but with its own checker,
        // and parseTx4002Result applies the same hash, format and optional signature checks to the
        // first output file.
        logger.info("Tx40Transaction.doTx4002 start.");

        CompoundSealPdfRequestBody requestBody = requestBean.getBody();
        List<byte[]> fileDataList = new ArrayList<byte[]>();
        // The body is read before the list is created here, the reverse of Tx4001; neither step
        // depends on the other, so the order makes no difference.
        ValidateUtil.doCheckTx4002(requestBody, fileDataList);
        logger.info("Tx40Transaction.doTx4002 doCheckTx4002 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // The request object, not just the body, is sent, so the head and body travel together to
        // the remote service.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4002 handleRequest finish.");

        // 解析返回信息
        CompoundSealPdfResponse responseBean = parseTx4002Result(responseJSONString, outputFileDataList, requestBody.getVerifyFlag());
        // When this line logs, the response may carry a verified PDF, or it may carry only the
        // head if the code was not "000000".
        logger.info("Tx40Transaction.doTx4002 parseTx4002Result finish.");
        logger.info("Tx40Transaction.doTx4002 end.");
        return responseBean;
    }


    @RequestMapping(value = "Tx4003", method = RequestMethod.POST)
    public CompoundSealPdfListResponse doTx4003(HttpConnector httpConnector, @RequestBody CompoundSealPdfListRequest requestBean) throws Exception {
        // Compound seal over several PDFs. parseTx4003Result pairs the i-th result bean in the
        // reply with the i-th byte array in the output list, so the order of the files matters.
        logger.info("Tx40Transaction.doTx4003 start.");

        // 处理文件列表
        CompoundSealPdfListRequestBody requestBody = requestBean.getBody();
        List<byte[]> fileDataList = new ArrayList<byte[]>();
        // The list checker is given the same empty list as the single-file checkers, so any input
        // files it collects keep the order in which it adds them.
        ValidateUtil.doCheckTx4003(requestBody, fileDataList);
        logger.info("Tx40Transaction.doTx4003 doCheckTx4003 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // For a list request the output list may hold one file per sealed PDF; the parser reads
        // them by index, not by name.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4003 handleRequest finish.");

        // 解析返回信息
        CompoundSealPdfListResponse responseBean = parseTx4003Result(responseJSONString, outputFileDataList, requestBody.getVerifyFlag());
        // A failure on any one PDF's hash or signature check throws out of the whole call, so the
        // caller gets no partial response.
        logger.info("Tx40Transaction.doTx4003 parseTx4003Result finish.");
        logger.info("Tx40Transaction.doTx4003 end.");
        return responseBean;
    }

    @RequestMapping(value = "Tx4004", method = RequestMethod.POST)
    public CompoundSealPdfListDetachedResponse doTx4004(HttpConnector httpConnector, @RequestBody CompoundSealPdfListDetachedRequest requestBean) throws Exception {
        // Detached variant of Tx4003. Its body type is CompoundSealPdfListRequestBody, the same
        // type Tx4003 uses, which is why it reuses doCheckTx4003; only the response types differ.
        logger.info("Tx40Transaction.doTx4004 start.");

        // 处理文件列表
        CompoundSealPdfListRequestBody requestBody = requestBean.getBody();
        List<byte[]> fileDataList = new ArrayList<byte[]>();
        // The log line below names doCheckTx4004, but the check that actually runs is
        // doCheckTx4003.
        ValidateUtil.doCheckTx4003(requestBody, fileDataList);
        logger.info("Tx40Transaction.doTx4004 doCheckTx4004 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // The result is mapped into CompoundSealPdfListDetachedResponse by parseTx4004Result,
        // which pairs beans and files by index just as parseTx4003Result does.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4004 handleRequest finish.");

        // 解析返回信息
        CompoundSealPdfListDetachedResponse responseBean = parseTx4004Result(responseJSONString, outputFileDataList, requestBody.getVerifyFlag());
        // A successful return means every paired PDF passed its hash and format checks and, unless
        // the flag was "0", its signature verification.
        logger.info("Tx40Transaction.doTx4004 parseTx4004Result finish.");
        logger.info("Tx40Transaction.doTx4004 end.");
        return responseBean;
    }


    @RequestMapping(value = "Tx4005", method = RequestMethod.POST)
    public VerifyPdfSealResponse doTx4005(HttpConnector httpConnector, @RequestBody VerifyPdfSealRequest requestBean) throws Exception {
        // Verifies the seals on a PDF. The outcome comes only from the JSON reply:
        // parseTx4005Result deserializes it and attaches no bytes from the output list.
        logger.info("Tx40Transaction.doTx4005 start.");

        // 处理文件列表
        VerifyPdfSealRequestBody requestBody = requestBean.getBody();
        List<byte[]> fileDataList = new ArrayList<byte[]>();
        // The PDF to check is passed to doCheckTx4005 along with the empty list, so the bytes to
        // be verified travel as input files, not as a returned document.
        ValidateUtil.doCheckTx4005(requestBody, fileDataList);
        logger.info("Tx40Transaction.doTx4005 doCheckTx4005 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // No verify flag is read from this body, because the parser performs no local check of its
        // own.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4005 handleRequest finish.");

        // 解析返回信息
        VerifyPdfSealResponse responseBean = parseTx4005Result(responseJSONString, outputFileDataList);
        // The returned VerifyPdfSealResponse carries whatever verdict the remote service put in
        // the JSON, unchanged.
        logger.info("Tx40Transaction.doTx4005 parseTx4005Result finish.");
        logger.info("Tx40Transaction.doTx4005 end.");
        return responseBean;
    }

    @RequestMapping(value = "Tx4006", method = RequestMethod.POST)
    public RevokePdfSealResponse doTx4006(HttpConnector httpConnector, @RequestBody RevokePdfSealRequest requestBean) throws Exception {
        // Revokes a seal from a PDF. Its parser uses checkAndComparePdf, which checks the format
        // and compares the hash but never runs signature verification, so no verify flag is taken
        // from the body.
        logger.info("Tx40Transaction.doTx4006 start.");

        // 处理文件列表
        RevokePdfSealRequestBody requestBody = requestBean.getBody();
        List<byte[]> fileDataList = new ArrayList<byte[]>();
        // As with the sealing calls, the checker runs before the remote request and gets the empty
        // input list first.
        ValidateUtil.doCheckTx4006(requestBody, fileDataList);
        logger.info("Tx40Transaction.doTx4006 doCheckTx4006 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // The first output file, if any, is the PDF after revocation; the parser checks it only
        // when the head code is "000000".
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4006 handleRequest finish.");

        // 解析返回信息
        RevokePdfSealResponse responseBean = parseTx4006Result(responseJSONString, outputFileDataList);
        // An invalid PDF or a hash mismatch throws at this point and no response object is
        // returned.
        logger.info("Tx40Transaction.doTx4006 parseTx4006Result finish.");
        logger.info("Tx40Transaction.doTx4006 end.");
        return responseBean;
    }


    @RequestMapping(value = "Tx4007", method = RequestMethod.POST)
    public CalculatePdfHashResponse doTx4007(HttpConnector httpConnector, @RequestBody CalculatePdfHashRequest requestBean) throws Exception {
        // Asks the remote service for a PDF's hash. parseTx4007Result only deserializes the JSON;
        // it attaches no files and runs no checks.
        logger.info("Tx40Transaction.doTx4007 start.");

        // 处理文件列表
        CalculatePdfHashRequestBody requestBody = requestBean.getBody();
        List<byte[]> fileDataList = new ArrayList<byte[]>();
        // The same checker is reused by Tx4207, whose body has the same
        // CalculatePdfHashRequestBody type.
        ValidateUtil.doCheckTx4007(requestBody, fileDataList);
        logger.info("Tx40Transaction.doTx4007 doCheckTx4007 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // Any files the service places in the output list are ignored, because the parser never
        // reads them.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4007 handleRequest finish.");

        // 解析返回信息
        CalculatePdfHashResponse responseBean = parseTx4007Result(responseJSONString, outputFileDataList);
        // The response holds only what the JSON reply carries.
        logger.info("Tx40Transaction.doTx4007 parseTx4007Result finish.");
        logger.info("Tx40Transaction.doTx4007 end.");
        return responseBean;
    }


    /**
     * 本地计算PDF摘要：预留签名域后的PDF及其待签名摘要（见SealPdfService.doCalculatePdfHashLocal）
     */
    @RequestMapping(value = "Tx4007sdk", method = RequestMethod.POST)
    public CalculatePdfHashLocalResult doTx4007SDK(HttpConnector httpConnector, @RequestBody CalculatePdfHashLocalRequestBody requestBean) throws Exception {
        // The httpConnector parameter is not used on this path; no ValidateUtil check runs and
        // handleRequest is never called.
        logger.info("Tx40Transaction.doTx4007sdk start.");

        // A fresh SealPdfService is made for each call, and its result is returned to the caller
        // as it is, without hash comparison, format check or signature verification.
        CalculatePdfHashLocalResult responseBean = new SealPdfService().doCalculatePdfHashLocal(requestBean);
        logger.info("Tx40Transaction.doTx4007sdk parseTx4007Result finish.");
        logger.info("Tx40Transaction.doTx4007sdk end.");
        return responseBean;
    }


    @RequestMapping(value = "Tx4008", method = RequestMethod.POST)
    public SynthesizeOuterSignatureResponse doTx4008(HttpConnector httpConnector, @RequestBody SynthesizeOuterSignatureRequest requestBean) throws Exception {
        // Merges an externally produced signature into a PDF through the remote service.
        // parseTx4008Result treats the result like a sealed PDF: it compares the hash, checks the
        // format and, unless the flag is "0", verifies the signatures.
        logger.info("Tx40Transaction.doTx4008 start.");

        // 处理文件列表
        SynthesizeOuterSignatureRequestBody requestBody = requestBean.getBody();
        List<byte[]> fileDataList = new ArrayList<byte[]>();
        // doCheckTx4008 is also used by Tx4208, whose body has the same
        // SynthesizeOuterSignatureRequestBody type.
        ValidateUtil.doCheckTx4008(requestBody, fileDataList);
        logger.info("Tx40Transaction.doTx4008 doCheckTx4008 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // The synthesized PDF comes back as the first entry of the output list, not inside the
        // JSON.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4008 handleRequest finish.");

        // 解析返回信息
        SynthesizeOuterSignatureResponse responseBean = parseTx4008Result(responseJSONString, outputFileDataList, requestBody.getVerifyFlag());
        // The verify flag was read from the request body, so a caller who sends "0" receives the
        // PDF without signature verification, though its hash and format are still checked.
        logger.info("Tx40Transaction.doTx4008 parseTx4008Result finish.");
        logger.info("Tx40Transaction.doTx4008 end.");
        return responseBean;
    }


    /**
     * 本地合成外部签名：请求体即Tx4007sdk的返回结果加上签名值（见SealPdfService.doSynthesizeOuterSignatureLocal）
     */
    @RequestMapping(value = "Tx4008sdk", method = RequestMethod.POST)
    public Tx4008Response doTx4008sdk(HttpConnector httpConnector, @RequestBody SynthesizeOuterSignatureLocalRequestBody requestBean) throws Exception {
        // Local counterpart of Tx4008. No ValidateUtil check runs and no HTTP request is sent; the
        // httpConnector parameter is not used.
        logger.info("Tx40Transaction.doTx4008sdk start.");

        // This and the next log line run although no check and no remote request take place on
        // this path.
        logger.info("Tx40Transaction.doTx4008sdk doCheckTx4008 finish.");

        logger.info("Tx40Transaction.doTx4008sdk handleRequest finish.");

        // The same body is passed as both of the first two arguments, with null as the third. The
        // PDF bytes that come back are wrapped as they are, with none of the hash comparison or
        // signature verification that parseTx4008Result applies on the remote path.
        byte[] pdf = new SealPdfService().doSynthesizeOuterSignatureLocal(requestBean, requestBean, null);
        // A new Tx4008Response is built by hand here rather than deserialized from JSON, so it
        // carries only the PDF bytes set below.
        Tx4008Response response = new Tx4008Response();
        response.setPdf(pdf);

        // If the local service throws, the exception leaves the method and no response is built.
        logger.info("Tx40Transaction.doTx4008sdk parseTx4008Result finish.");
        logger.info("Tx40Transaction.doTx4008sdk end.");
        return response;
    }


    @RequestMapping(value = "Tx4009", method = RequestMethod.POST)
    public SynthesizeOuterSignatureAndSealPdfResponse doTx4009(HttpConnector httpConnector, @RequestBody SynthesizeOuterSignatureAndSealPdfRequest requestBean) throws Exception {
        // Merges an outer signature into a PDF and then seals it, through the remote service.
        // parseTx4009Result applies the same hash, format and optional signature checks to the
        // first output file that the other sealing parsers apply.
        logger.info("Tx40Transaction.doTx4009 start.");

        // 处理文件列表
        SynthesizeOuterSignatureAndSealPdfRequestBody requestBody = requestBean.getBody();
        List<byte[]> fileDataList = new ArrayList<byte[]>();
        // The same checker serves Tx4209, whose body has the same
        // SynthesizeOuterSignatureAndSealPdfRequestBody type.
        ValidateUtil.doCheckTx4009(requestBody, fileDataList);
        logger.info("Tx40Transaction.doTx4009 doCheckTx4009 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // The final PDF, signed and then sealed, is expected as the first element of the output
        // list.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4009 handleRequest finish.");

        // 解析返回信息
        SynthesizeOuterSignatureAndSealPdfResponse responseBean = parseTx4009Result(responseJSONString, outputFileDataList,
                requestBody.getVerifyFlag());
        // Any failure in the hash, format or signature check surfaces as an exception before this
        // log line is reached.
        logger.info("Tx40Transaction.doTx4009 parseTx4009Result finish.");
        logger.info("Tx40Transaction.doTx4009 end.");
        return responseBean;
    }


    /**
     * 本地复合签章（见SealPdfService.doCompoundSealPdfLocal）；请求体含私钥，JSON无法携带，故为Java调用
     */
    @RequestMapping(value = "Tx4010sdk", method = RequestMethod.POST)
    public Tx4010Response doTx4010sdk(HttpConnector httpConnector, @RequestBody CompoundSealPdfLocalRequestBody requestBean) throws Exception {
        // Performs a compound seal locally. The endpoint writes no log lines, runs no ValidateUtil
        // check and makes no remote call, and the httpConnector parameter is not used.
        Tx4010Response response = new Tx4010Response();
        // The PDF produced by SealPdfService is set into the response as it is, with no hash
        // comparison or signature verification; null is passed as the second argument.
        response.setPdf(new SealPdfService().doCompoundSealPdfLocal(requestBean, null));
        // The response carries only the PDF field; no head or result code is set here.
        return response;
    }


    @RequestMapping(value = "Tx4011", method = RequestMethod.POST)
    public ApplyAndDownloadCertResponse doTx4011(HttpConnector httpConnector, @RequestBody ApplyAndDownloadCertRequest requestBean) throws Exception {
        // Applies for a certificate and downloads it. doCheckTx4011 receives only the body, so the
        // input-file list stays empty when it is sent.
        logger.info("Tx40Transaction.doTx4011 start.");

        ApplyAndDownloadCertRequestBody requestBody = requestBean.getBody();
        // The list is still built because handleRequest takes an input-file list on every call,
        // even when there are no files to send.
        List<byte[]> fileDataList = new ArrayList<byte[]>();
        ValidateUtil.doCheckTx4011(requestBody);
        logger.info("Tx40Transaction.doTx4011 doCheckTx4011 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // The parser for this call never reads the output list, so any files in it are discarded.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4011 handleRequest finish.");

        // 解析返回信息
        ApplyAndDownloadCertResponse responseBean = parseTx4011Result(responseJSONString, outputFileDataList);
        // The certificate data returned to the caller is whatever the JSON reply deserializes into
        // ApplyAndDownloadCertResponse.
        logger.info("Tx40Transaction.doTx4011 parseTx4011Result finish.");
        logger.info("Tx40Transaction.doTx4011 end.");
        return responseBean;
    }


    @RequestMapping(value = "Tx4012", method = RequestMethod.POST)
    public SealPdfResponse doTx4012(HttpConnector httpConnector, @RequestBody CrossPdfRequest requestBean) throws Exception {
        // Cross-page seal on a PDF. The result is mapped by parseTx4001Result into a
        // SealPdfResponse, so the returned PDF goes through the same hash, format and optional
        // signature checks as a Tx4001 result.
        logger.info("Tx40Transaction.doTx4012 start.");

        List<byte[]> fileDataList = new ArrayList<byte[]>();
        CrossPdfRequestBody requestBody = requestBean.getBody();
        // doCheckTx4012 is shared with Tx4015 and Tx4215, which also carry a CrossPdfRequestBody.
        ValidateUtil.doCheckTx4012(requestBody, fileDataList);
        logger.info("Tx40Transaction.doTx4012 doCheckTx4012 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // As in Tx4001, the first output file is taken as the result PDF.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4012 handleRequest finish.");

        // 解析返回信息
        SealPdfResponse responseBean = parseTx4001Result(responseJSONString, outputFileDataList, requestBody.getVerifyFlag());
        // The log line below names parseTx4012Result, but the parser used is parseTx4001Result.
        logger.info("Tx40Transaction.doTx4012 parseTx4012Result finish.");
        logger.info("Tx40Transaction.doTx4012 end.");
        return responseBean;
    }


    @RequestMapping(value = "Tx4013", method = RequestMethod.POST)
    public SignPdfHashResponse doTx4013(HttpConnector httpConnector, @RequestBody SignPdfProofHashRequest requestBean) throws Exception {
        // Signs a PDF proof hash remotely. Its checker takes only the body, so no input files are
        // sent, and parseTx4013Result does not receive the output list at all.
        logger.info("Tx40Transaction.doTx4013 start.");

        // The list stays empty because doCheckTx4013 is not handed it.
        List<byte[]> fileDataList = new ArrayList<byte[]>();
        SignPdfProofHashRequestBody requestBody = requestBean.getBody();
        ValidateUtil.doCheckTx4013(requestBody);
        logger.info("Tx40Transaction.doTx4013 doCheckTx4013 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // Only the JSON string is used after this call; the output list is created just to satisfy
        // handleRequest.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4013 handleRequest finish.");

        // 解析返回信息
        SignPdfHashResponse responseBean = parseTx4013Result(responseJSONString);
        // The response type SignPdfHashResponse is shared with Tx4014.
        logger.info("Tx40Transaction.doTx4013 parseTx4013Result finish.");
        logger.info("Tx40Transaction.doTx4013 end.");
        return responseBean;
    }


    @RequestMapping(value = "Tx4014", method = RequestMethod.POST)
    public SignPdfHashResponse doTx4014(HttpConnector httpConnector, @RequestBody SignPdfHashRequest requestBean) throws Exception {
        // Signs a PDF hash remotely. It shares parseTx4013Result with Tx4013, so both calls return
        // a SignPdfHashResponse built only from the JSON.
        logger.info("Tx40Transaction.doTx4014 start.");

        List<byte[]> fileDataList = new ArrayList<byte[]>();
        SignPdfHashRequestBody requestBody = requestBean.getBody();
        // Only the body is validated; no input files are collected, so an empty list is sent.
        ValidateUtil.doCheckTx4014(requestBody);
        logger.info("Tx40Transaction.doTx4014 doCheckTx4014 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // The reply is taken as JSON alone; nothing is read back from the output list.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4014 handleRequest finish.");

        // 解析返回信息
        SignPdfHashResponse responseBean = parseTx4013Result(responseJSONString);
        // The log line below names parseTx4014Result, but the parser that actually ran is
        // parseTx4013Result.
        logger.info("Tx40Transaction.doTx4014 parseTx4014Result finish.");
        logger.info("Tx40Transaction.doTx4014 end.");
        return responseBean;
    }


    @RequestMapping(value = "Tx4015", method = RequestMethod.POST)
    public SealPdfResponse doTx4015(HttpConnector httpConnector, @RequestBody CrossSealPdfRequest requestBean) throws Exception {
        // Cross-page seal on a PDF. The request type differs from Tx4012, but its body is also a
        // CrossPdfRequestBody, so it reuses doCheckTx4012; the result is parsed by
        // parseTx4001Result into a SealPdfResponse, with the usual hash, format and optional
        // signature checks.
        logger.info("Tx40Transaction.doTx4015 start.");

        List<byte[]> fileDataList = new ArrayList<byte[]>();
        CrossPdfRequestBody requestBody = requestBean.getBody();
        // Because the checker is shared with Tx4012 and Tx4215, a change to doCheckTx4012 affects
        // all three endpoints.
        ValidateUtil.doCheckTx4012(requestBody, fileDataList);
        logger.info("Tx40Transaction.doTx4015 doCheckTx4015 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // The sealed PDF, if any, is expected as the first output file.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4015 handleRequest finish.");

        // 解析返回信息
        SealPdfResponse responseBean = parseTx4001Result(responseJSONString, outputFileDataList, requestBody.getVerifyFlag());
        // The log line below names parseTx4015Result, but the parser used is parseTx4001Result.
        logger.info("Tx40Transaction.doTx4015 parseTx4015Result finish.");
        logger.info("Tx40Transaction.doTx4015 end.");
        return responseBean;
    }


    @RequestMapping(value = "Tx4016", method = RequestMethod.POST)
    public WebSealResponse doTx4016(HttpConnector httpConnector, @RequestBody WebSealRequest requestBean) throws Exception {
        // Produces a web seal remotely. The checker takes only the body and the parser reads only
        // the JSON, so no files move in either direction.
        logger.info("Tx40Transaction.doTx4016 start.");

        List<byte[]> fileDataList = new ArrayList<byte[]>();
        WebSealRequestBody requestBody = requestBean.getBody();
        // No input files are gathered here, so the list sent with the request is empty.
        ValidateUtil.doCheckTx4016(requestBody);
        logger.info("Tx40Transaction.doTx4016 doCheckTx4016 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // The output list is passed to handleRequest but never read afterwards.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4016 handleRequest finish.");

        // 解析返回信息
        WebSealResponse responseBean = parseTx4016Result(responseJSONString);
        // WebSealResponse is built directly from the JSON reply, with no local checks.
        logger.info("Tx40Transaction.doTx4016 parseTx4016Result finish.");
        logger.info("Tx40Transaction.doTx4016 end.");
        return responseBean;
    }


    @RequestMapping(value = "Tx4017", method = RequestMethod.POST)
    public MessageSealResponse doTx4017(HttpConnector httpConnector, @RequestBody MessageSealRequest requestBean) throws Exception {
        // Seals a message remotely. As with Tx4016, the request carries no input files and the
        // result comes from the JSON alone.
        logger.info("Tx40Transaction.doTx4017 start.");

        List<byte[]> fileDataList = new ArrayList<byte[]>();
        MessageSealRequestBody requestBody = requestBean.getBody();
        // doCheckTx4017 receives only the body, so the empty list is sent unchanged.
        ValidateUtil.doCheckTx4017(requestBody);
        logger.info("Tx40Transaction.doTx4017 doCheckTx4017 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // Only the JSON string returned here is used; the output list stays unread.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4017 handleRequest finish.");

        // 解析返回信息
        MessageSealResponse responseBean = parseTx4017Result(responseJSONString);
        // MessageSealResponse carries the service's result as it was deserialized.
        logger.info("Tx40Transaction.doTx4017 parseTx4017Result finish.");
        logger.info("Tx40Transaction.doTx4017 end.");
        return responseBean;
    }


    @RequestMapping(value = "Tx4018", method = RequestMethod.POST)
    public VerifyWebSealResponse doTx4018(HttpConnector httpConnector, @RequestBody VerifyWebSealRequest requestBean) throws Exception {
        // Verifies a web seal remotely. The verdict is whatever the JSON reply reports; no local
        // verification runs.
        logger.info("Tx40Transaction.doTx4018 start.");

        List<byte[]> fileDataList = new ArrayList<byte[]>();
        VerifyWebSealRequestBody requestBody = requestBean.getBody();
        // Only the body is checked; no files are attached to the request.
        ValidateUtil.doCheckTx4018(requestBody);
        logger.info("Tx40Transaction.doTx4018 doCheckTx4018 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // The output list is not consulted afterwards, because parseTx4018Result takes only the
        // JSON.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4018 handleRequest finish.");

        // 解析返回信息
        VerifyWebSealResponse responseBean = parseTx4018Result(responseJSONString);
        // The log line below names parseTx4016Result, but the parser used is parseTx4018Result.
        logger.info("Tx40Transaction.doTx4018 parseTx4016Result finish.");
        logger.info("Tx40Transaction.doTx4018 end.");
        return responseBean;
    }

    @RequestMapping(value = "Tx4019", method = RequestMethod.POST)
    public VerifyWebSealResponse doTx4019(HttpConnector httpConnector, @RequestBody VerifyMessageSealRequest requestBean) throws Exception {
        // Verifies a message seal remotely. It reuses parseTx4018Result, so the answer arrives as
        // a VerifyWebSealResponse, the same type Tx4018 returns.
        logger.info("Tx40Transaction.doTx4019 start.");

        List<byte[]> fileDataList = new ArrayList<byte[]>();
        VerifyMessageSealRequestBody requestBody = requestBean.getBody();
        // doCheckTx4019 gets only the body, so the request carries no input files.
        ValidateUtil.doCheckTx4019(requestBody);
        logger.info("Tx40Transaction.doTx4019 doCheckTx4019 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // As with the other message and web seal calls, only the JSON reply matters after this
        // call.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4019 handleRequest finish.");

        // 解析返回信息
        VerifyWebSealResponse responseBean = parseTx4018Result(responseJSONString);
        // Both verification endpoints share one parser, so a change to parseTx4018Result alters
        // the output of both.
        logger.info("Tx40Transaction.doTx4019 parseTx4019Result finish.");
        logger.info("Tx40Transaction.doTx4019 end.");
        return responseBean;
    }

    @RequestMapping(value = "Tx4020", method = RequestMethod.POST)
    public CalculatePdfHashResponse doTx4020(HttpConnector httpConnector, @RequestBody CalculatePdfHashCrossRequest requestBean) throws Exception {
        // Computes the hash for a cross-page seal remotely. It has its own checker but shares
        // parseTx4007Result, so it returns a CalculatePdfHashResponse built only from the JSON.
        logger.info("Tx40Transaction.doTx4020 start.");

        // 处理文件列表
        CalculatePdfHashCrossRequestBody requestBody = requestBean.getBody();
        List<byte[]> fileDataList = new ArrayList<byte[]>();
        // Input files gathered by doCheckTx4020 are sent with the request in the order they were
        // added.
        ValidateUtil.doCheckTx4020(requestBody, fileDataList);
        logger.info("Tx40Transaction.doTx4020 doCheckTx4020 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // Any returned files are ignored, because parseTx4007Result does not read the output list.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4020 handleRequest finish.");

        // 解析返回信息
        CalculatePdfHashResponse responseBean = parseTx4007Result(responseJSONString, outputFileDataList);
        // The hash data in the response is exactly what the JSON reply contains.
        logger.info("Tx40Transaction.doTx4020 parseTx4007Result finish.");
        logger.info("Tx40Transaction.doTx4020 end.");
        return responseBean;

    }


    @RequestMapping(value = "Tx4101", method = RequestMethod.POST)
    public SealOfdResponse doTx4101(HttpConnector httpConnector, @RequestBody SealOfdRequest requestBean) throws Exception {
        // Seals an OFD document remotely. parseTx4101Result compares the first output file with
        // the OFD hash in the reply and attaches it, but runs no format check and no signature
        // verification.
        logger.info("Tx40Transaction.doTx4101 start.");

        List<byte[]> fileDataList = new ArrayList<byte[]>();
        SealOfdRequestBody requestBody = requestBean.getBody();
        // doCheckTx4101 is shared with Tx4110, whose request also carries a SealOfdRequestBody.
        ValidateUtil.doCheckTx4101(requestBody, fileDataList);
        logger.info("Tx40Transaction.doTx4101 doCheckTx4101 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // The sealed OFD, if any, comes back as the first output file.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4101 handleRequest finish.");

        // 解析返回信息
        SealOfdResponse responseBean = parseTx4101Result(responseJSONString, outputFileDataList);
        // With an empty hash string in the reply, the OFD bytes are attached without any check.
        logger.info("Tx40Transaction.doTx4101 parseTx4101Result finish.");
        logger.info("Tx40Transaction.doTx4101 end.");
        return responseBean;
    }

    @RequestMapping(value = "Tx4102", method = RequestMethod.POST)
    public SealOfdResponse doTx4102(HttpConnector httpConnector, @RequestBody CompoundSealOfdRequest requestBean) throws Exception {
        // Compound seal on an OFD. It has its own checker but reuses parseTx4101Result, so the
        // result is checked only by its hash, as in Tx4101.
        logger.info("Tx40Transaction.doTx4102 start.");

        List<byte[]> fileDataList = new ArrayList<byte[]>();
        CompoundSealOfdRequestBody requestBody = requestBean.getBody();
        // The log line below names doCheckTx4101, but the check that ran is doCheckTx4102.
        ValidateUtil.doCheckTx4102(requestBody, fileDataList);
        logger.info("Tx40Transaction.doTx4102 doCheckTx4101 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // The compound-sealed OFD is read from position 0 of the output list.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4102 handleRequest finish.");

        // 解析返回信息
        SealOfdResponse responseBean = parseTx4101Result(responseJSONString, outputFileDataList);
        // The response type SealOfdResponse is shared with Tx4101 and Tx4110.
        logger.info("Tx40Transaction.doTx4102 parseTx4102Result finish.");
        logger.info("Tx40Transaction.doTx4102 end.");
        return responseBean;
    }
    
    @RequestMapping(value = "Tx4110", method = RequestMethod.POST)
    public SealOfdResponse doTx4110(HttpConnector httpConnector, @RequestBody SealReceiptsOfdRequest requestBean) throws Exception {
        // Seals receipts in an OFD. The request type is its own, but its body is a
        // SealOfdRequestBody, so doCheckTx4101 and parseTx4101Result are both reused.
        logger.info("Tx40Transaction.doTx4110 start.");

        List<byte[]> fileDataList = new ArrayList<byte[]>();
        SealOfdRequestBody requestBody = requestBean.getBody();
        // Because the check is shared, rules added to doCheckTx4101 apply here too.
        ValidateUtil.doCheckTx4101(requestBody, fileDataList);
        logger.info("Tx40Transaction.doTx4110 doCheckTx4110 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // The sealed OFD is expected as the first output file, just as in Tx4101.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4110 handleRequest finish.");

        // 解析返回信息
        SealOfdResponse responseBean = parseTx4101Result(responseJSONString, outputFileDataList);
        // Only the hash comparison in checkAndCompareOfd guards the returned bytes.
        logger.info("Tx40Transaction.doTx4110 parseTx4110Result finish.");
        logger.info("Tx40Transaction.doTx4110 end.");
        return responseBean;

    }
    

    @RequestMapping(value = "Tx4105", method = RequestMethod.POST)
    public VerifyPdfSealResponse doTx4105(HttpConnector httpConnector, @RequestBody VerifyOfdSealRequest requestBean) throws Exception {
        // Verifies the seals on an OFD. It reuses parseTx4005Result, so the answer is mapped into
        // VerifyPdfSealResponse and no files are attached.
        logger.info("Tx40Transaction.doTx4105 start.");

        // 处理文件列表
        VerifyOfdSealRequestBody requestBody = requestBean.getBody();
        List<byte[]> fileDataList = new ArrayList<byte[]>();
        // The OFD to verify is sent as an input file gathered by the checker.
        ValidateUtil.doCheckTx4105(requestBody, fileDataList);
        logger.info("Tx40Transaction.doTx4105 doCheckTx4105 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // The verdict comes only from the JSON reply; nothing is verified locally.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4105 handleRequest finish.");

        // 解析返回信息
        VerifyPdfSealResponse responseBean = parseTx4005Result(responseJSONString, outputFileDataList);
        // The log line below names parseTx4105Result, but the parser that ran is
        // parseTx4005Result.
        logger.info("Tx40Transaction.doTx4105 parseTx4105Result finish.");
        logger.info("Tx40Transaction.doTx4105 end.");
        return responseBean;
    }

    @RequestMapping(value = "Tx4107", method = RequestMethod.POST)
    public CalculateOfdHashResponse doTx4107(HttpConnector httpConnector, @RequestBody CalculateOfdHashRequest requestBean) throws Exception {
        // Computes the hash of an OFD remotely. parseTx4107Result deserializes the JSON into
        // CalculateOfdHashResponse and reads no files.
        logger.info("Tx40Transaction.doTx4107 start.");

        // 处理文件列表
        CalculateOfdHashRequestBody requestBody = requestBean.getBody();
        List<byte[]> fileDataList = new ArrayList<byte[]>();
        // Input files gathered by the check go out with the request.
        ValidateUtil.doCheckTx4107(requestBody, fileDataList);
        logger.info("Tx40Transaction.doTx4107 doCheckTx4107 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // Files returned in the output list are not used by this endpoint.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4107 handleRequest finish.");

        // 解析返回信息
        CalculateOfdHashResponse responseBean = parseTx4107Result(responseJSONString, outputFileDataList);
        // The hash data reaches the caller exactly as the JSON delivers it.
        logger.info("Tx40Transaction.doTx4107 parseTx4107Result finish.");
        logger.info("Tx40Transaction.doTx4107 end.");
        return responseBean;
    }

    @RequestMapping(value = "Tx4108", method = RequestMethod.POST)
    public SynthesizeOfdOuterSignatureResponse doTx4108(HttpConnector httpConnector, @RequestBody SynthesizeOfdOuterSignatureRequest requestBean) throws Exception {

        // Merges an outer signature into an OFD remotely. parseTx4108Result compares the first
        // output file with the OFD hash in the reply and attaches it; no format check or signature
        // verification is applied to OFD output.
        logger.info("Tx40Transaction.doTx4108 start.");

        // 处理文件列表
        SynthesizeOfdOuterSignatureRequestBody requestBody = requestBean.getBody();
        List<byte[]> fileDataList = new ArrayList<byte[]>();
        // doCheckTx4108 runs first so that any input files travel with the request.
        ValidateUtil.doCheckTx4108(requestBody, fileDataList);
        logger.info("Tx40Transaction.doTx4108 doCheckTx4108 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // The synthesized OFD is taken from index 0 of the output list.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4108 handleRequest finish.");

        // 解析返回信息
        SynthesizeOfdOuterSignatureResponse responseBean = parseTx4108Result(responseJSONString, outputFileDataList, requestBody.getVerifyFlag());
        // If the hash comparison fails, the exception surfaces before this log line.
        logger.info("Tx40Transaction.doTx4108 parseTx4108Result finish.");
        logger.info("Tx40Transaction.doTx4108 end.");
        return responseBean;
    }


    @RequestMapping(value = "Tx4201", method = RequestMethod.POST)
    public SealPdfResponse doTx4201(HttpConnector httpConnector, @RequestBody GbSealPdfRequest requestBean) throws Exception {
        // Seals a PDF through the Gb request type, with its own checker, and parses the result
        // with parseTx4001Result, so the returned PDF gets the same hash, format and optional
        // signature checks as in Tx4001.
        logger.info("Tx40Transaction.doTx4201 start.");

        List<byte[]> fileDataList = new ArrayList<byte[]>();
        GbSealPdfRequestBody requestBody = requestBean.getBody();
        // doCheckTx4201 receives the Gb body and the empty input list.
        ValidateUtil.doCheckTx4201(requestBody, fileDataList);
        logger.info("Tx40Transaction.doTx4201 doCheckTx4201 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // The sealed PDF is expected as the first output file.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4201 handleRequest finish.");

        // 解析返回信息
        SealPdfResponse responseBean = parseTx4001Result(responseJSONString, outputFileDataList, requestBody.getVerifyFlag());
        // The log line below names parseTx4201Result, but the parser used is parseTx4001Result.
        logger.info("Tx40Transaction.doTx4201 parseTx4201Result finish.");
        logger.info("Tx40Transaction.doTx4201 end.");
        return responseBean;
    }


    @RequestMapping(value = "Tx4202", method = RequestMethod.POST)
    public CompoundSealPdfResponse doTx4202(HttpConnector httpConnector, @RequestBody GbCompoundSealPdfRequest requestBean) throws Exception {
        // Gb compound seal on one PDF. It shares parseTx4002Result with Tx4002, so the returned
        // PDF is hash-checked, format-checked and, unless the flag is "0", verified.
        logger.info("Tx40Transaction.doTx4202 start.");

        List<byte[]> fileDataList = new ArrayList<byte[]>();
        GbCompoundSealPdfRequestBody requestBody = requestBean.getBody();
        // The Gb checker fills the same kind of input list as the other sealing calls.
        ValidateUtil.doCheckTx4202(requestBody, fileDataList);
        logger.info("Tx40Transaction.doTx4202 doCheckTx4202 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // The first output file is the compound-sealed PDF.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4202 handleRequest finish.");

        // 解析返回信息
        CompoundSealPdfResponse responseBean = parseTx4002Result(responseJSONString, outputFileDataList, requestBody.getVerifyFlag());
        // The response type CompoundSealPdfResponse is shared with Tx4002.
        logger.info("Tx40Transaction.doTx4202 parseTx4202Result finish.");
        logger.info("Tx40Transaction.doTx4202 end.");
        return responseBean;
    }


    @RequestMapping(value = "Tx4203", method = RequestMethod.POST)
    public CompoundSealPdfListResponse doTx4203(HttpConnector httpConnector, @RequestBody GbCompoundSealPdfListRequest requestBean) throws Exception {
        // Gb compound seal over several PDFs. It shares parseTx4003Result, which pairs result
        // beans with output files by index.
        logger.info("Tx40Transaction.doTx4203 start.");

        // 处理文件列表
        GbCompoundSealPdfListRequestBody requestBody = requestBean.getBody();
        List<byte[]> fileDataList = new ArrayList<byte[]>();
        // The input files are added in list order, and that order is kept when they are sent.
        ValidateUtil.doCheckTx4203(requestBody, fileDataList);
        logger.info("Tx40Transaction.doTx4203 doCheckTx4203 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // Each returned PDF is matched to a bean by position, so the service must return them in
        // bean order.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4203 handleRequest finish.");

        // 解析返回信息
        CompoundSealPdfListResponse responseBean = parseTx4003Result(responseJSONString, outputFileDataList, requestBody.getVerifyFlag());
        // Any single failed check throws, and the whole response is lost.
        logger.info("Tx40Transaction.doTx4203 parseTx4203Result finish.");
        logger.info("Tx40Transaction.doTx4203 end.");
        return responseBean;
    }

    @RequestMapping(value = "Tx4204", method = RequestMethod.POST)
    public CompoundSealPdfListDetachedResponse doTx4204(HttpConnector httpConnector, @RequestBody GbCompoundSealPdfListDetachedRequest requestBean) throws Exception {
        // Gb detached list variant. It uses GbCompoundSealPdfListRequestBody, so it reuses
        // doCheckTx4203, and parses with parseTx4004Result as Tx4004 does.
        logger.info("Tx40Transaction.doTx4204 start.");

        // 处理文件列表
        GbCompoundSealPdfListRequestBody requestBody = requestBean.getBody();
        List<byte[]> fileDataList = new ArrayList<byte[]>();
        // The log line below names doCheckTx4204, but the check that ran is doCheckTx4203.
        ValidateUtil.doCheckTx4203(requestBody, fileDataList);
        logger.info("Tx40Transaction.doTx4204 doCheckTx4204 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // As with Tx4004, results are read from the output list by index.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4204 handleRequest finish.");

        // 解析返回信息
        CompoundSealPdfListDetachedResponse responseBean = parseTx4004Result(responseJSONString, outputFileDataList, requestBody.getVerifyFlag());
        // The response type CompoundSealPdfListDetachedResponse is shared with Tx4004.
        logger.info("Tx40Transaction.doTx4204 parseTx4204Result finish.");
        logger.info("Tx40Transaction.doTx4204 end.");
        return responseBean;
    }

    @RequestMapping(value = "Tx4205", method = RequestMethod.POST)
    public ResponseDto doTx4205(HttpConnector httpConnector, @RequestBody GbVerifyPdfSealRequest requestBean) throws Exception {
        // Gb verification of PDF seals. The body is a VerifyPdfSealRequestBody, so doCheckTx4005
        // is reused, but the reply is mapped only into the generic ResponseDto.
        logger.info("Tx40Transaction.doTx4205 start.");

        // 处理文件列表
        VerifyPdfSealRequestBody requestBody = requestBean.getBody();
        List<byte[]> fileDataList = new ArrayList<byte[]>();
        // The PDF to verify goes out as an input file collected by the shared check.
        ValidateUtil.doCheckTx4005(requestBody, fileDataList);
        logger.info("Tx40Transaction.doTx4205 doCheckTx4105 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // The verdict comes only from the JSON reply; no output files are read.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4205 handleRequest finish.");

        // 解析返回信息
        ResponseDto resonseDto = parseTx4205Result(responseJSONString, outputFileDataList);
        // The caller gets a ResponseDto rather than a typed verify response, so only the fields of
        // that class survive deserialization.
        logger.info("Tx40Transaction.doTx4205 parseTx4105Result finish.");
        logger.info("Tx40Transaction.doTx4205 end.");
        return resonseDto;
    }


    @RequestMapping(value = "Tx4207", method = RequestMethod.POST)
    public CalculatePdfHashResponse doTx4207(HttpConnector httpConnector, @RequestBody GbCalculatePdfHashRequest requestBean) throws Exception {
        // Gb hash calculation for a PDF. The body is a CalculatePdfHashRequestBody, so the Tx4007
        // checker and parser are both reused.
        logger.info("Tx40Transaction.doTx4207 start.");

        // 处理文件列表
        CalculatePdfHashRequestBody requestBody = requestBean.getBody();
        List<byte[]> fileDataList = new ArrayList<byte[]>();
        // Rules in doCheckTx4007 govern this endpoint as well.
        ValidateUtil.doCheckTx4007(requestBody, fileDataList);
        logger.info("Tx40Transaction.doTx4207 doCheckTx4207 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // The output list is passed in but never read, because parseTx4007Result ignores it.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4207 handleRequest finish.");

        // 解析返回信息
        CalculatePdfHashResponse responseBean = parseTx4007Result(responseJSONString, outputFileDataList);
        // The hash data reaches the caller exactly as the JSON delivers it.
        logger.info("Tx40Transaction.doTx4207 parseTx4207Result finish.");
        logger.info("Tx40Transaction.doTx4207 end.");
        return responseBean;
    }


    @RequestMapping(value = "Tx4208", method = RequestMethod.POST)
    public SynthesizeOuterSignatureResponse doTx4208(HttpConnector httpConnector, @RequestBody GbSynthesizeOuterSignatureRequest requestBean) throws Exception {
        // Gb outer-signature synthesis for a PDF. The body is a
        // SynthesizeOuterSignatureRequestBody, so the Tx4008 checker and parser are reused,
        // including the verify-flag handling.
        logger.info("Tx40Transaction.doTx4208 start.");

        // 处理文件列表
        SynthesizeOuterSignatureRequestBody requestBody = requestBean.getBody();
        List<byte[]> fileDataList = new ArrayList<byte[]>();
        // The shared checker runs before the remote call and receives the empty input list.
        ValidateUtil.doCheckTx4008(requestBody, fileDataList);
        logger.info("Tx40Transaction.doTx4208 doCheckTx4008 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // The synthesized PDF is taken from index 0 of the output list.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4208 handleRequest finish.");

        // 解析返回信息
        SynthesizeOuterSignatureResponse responseBean = parseTx4008Result(responseJSONString, outputFileDataList, requestBody.getVerifyFlag());
        // The PDF passed its hash, format and, unless the flag was "0", signature checks if this
        // line is reached.
        logger.info("Tx40Transaction.doTx4208 parseTx4008Result finish.");
        logger.info("Tx40Transaction.doTx4208 end.");
        return responseBean;
    }


    @RequestMapping(value = "Tx4209", method = RequestMethod.POST)
    public SynthesizeOuterSignatureAndSealPdfResponse doTx4209(HttpConnector httpConnector, @RequestBody GbSynthesizeOuterSignatureAndSealPdfRequest requestBean) throws Exception {
        // Gb synthesis followed by sealing. The body is a
        // SynthesizeOuterSignatureAndSealPdfRequestBody, so the Tx4009 checker and parser are
        // reused.
        logger.info("Tx40Transaction.doTx4209 start.");

        // 处理文件列表
        SynthesizeOuterSignatureAndSealPdfRequestBody requestBody = requestBean.getBody();
        List<byte[]> fileDataList = new ArrayList<byte[]>();
        // A change to doCheckTx4009 applies to this endpoint and to Tx4009 alike.
        ValidateUtil.doCheckTx4009(requestBody, fileDataList);
        logger.info("Tx40Transaction.doTx4209 doCheckTx4209 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // The signed and sealed PDF is expected as the first output file.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4209 handleRequest finish.");

        // 解析返回信息
        SynthesizeOuterSignatureAndSealPdfResponse responseBean = parseTx4009Result(responseJSONString, outputFileDataList, requestBody.getVerifyFlag());
        // Any failed check throws before this line, so no response is returned.
        logger.info("Tx40Transaction.doTx4209 parseTx4209Result finish.");
        logger.info("Tx40Transaction.doTx4209 end.");
        return responseBean;
    }

    @RequestMapping(value = "Tx4215", method = RequestMethod.POST)
    public SealPdfResponse doTx4215(HttpConnector httpConnector, @RequestBody GbCrossSealPdfRequest requestBean) throws Exception {
        // Gb cross-page seal. The body is a CrossPdfRequestBody, so it shares doCheckTx4012 and
        // parseTx4001Result with Tx4012 and Tx4015.
        logger.info("Tx40Transaction.doTx4215 start.");

        List<byte[]> fileDataList = new ArrayList<byte[]>();
        CrossPdfRequestBody requestBody = requestBean.getBody();
        // The shared cross-page checker fills the input list before the remote call.
        ValidateUtil.doCheckTx4012(requestBody, fileDataList);
        logger.info("Tx40Transaction.doTx4215 doCheckTx4215 finish.");

        // 调用交易接口方法
        List<byte[]> outputFileDataList = new ArrayList<byte[]>();
        // The sealed PDF is read from the first output position.
        String responseJSONString = super.handleRequest(httpConnector, requestBean, fileDataList, outputFileDataList);
        logger.info("Tx40Transaction.doTx4215 handleRequest finish.");

        // 解析返回信息
        SealPdfResponse responseBean = parseTx4001Result(responseJSONString, outputFileDataList, requestBody.getVerifyFlag());
        // The log line below names parseTx4015Result, but the parser used is parseTx4001Result.
        logger.info("Tx40Transaction.doTx4215 parseTx4015Result finish.");
        logger.info("Tx40Transaction.doTx4215 end.");
        return responseBean;
    }

    /**
     * Turns a seal reply into SealPdfResponse. Only a head code of "000000" with at least one
     * output file leads to the PDF being checked and attached. For example, code "000001" returns
     * the response untouched, with no pdf set on its body.
     */
    private SealPdfResponse parseTx4001Result(String responseJSONString, List<byte[]> outputFileDataList, String verifyFlag) throws Exception {
        SealPdfResponse responseBean = JsonUtil.json2Obj(responseJSONString, SealPdfResponse.class);
        ResponseHead responseHead = responseBean.getHead();
        if ("000000".equals(responseHead.getCode())) {
            SealPdfResponseBody body = responseBean.getBody();
            // An empty or null output list means the service sent no file; the body is then
            // returned without a pdf, even on success.
            if (outputFileDataList != null && outputFileDataList.size() > 0) {
                // Only the first file is used; any further entries are ignored.
                byte[] pdf = outputFileDataList.get(0);
                String resultPdfFileDataHash = body.getPdfFileDataHash();
                // This call runs before setPdf, so a PDF that fails its hash, format or signature
                // check is never attached; the exception propagates out of the endpoint.
                this.checkAndVerifyPdf(pdf, resultPdfFileDataHash, verifyFlag);
                body.setPdf(pdf);
            }
        }
        return responseBean;
    }

    /**
     * Same flow as parseTx4001Result, typed for compound seal replies: the first output file is
     * checked against the body's hash and then attached.
     */
    private CompoundSealPdfResponse parseTx4002Result(String responseJSONString, List<byte[]> outputFileDataList, String verifyFlag) throws Exception {
        CompoundSealPdfResponse responseBean = JsonUtil.json2Obj(responseJSONString, CompoundSealPdfResponse.class);
        ResponseHead responseHead = responseBean.getHead();
        if ("000000".equals(responseHead.getCode())) {
            CompoundSealPdfResponseBody body = responseBean.getBody();
            if (outputFileDataList != null && outputFileDataList.size() > 0) {
                byte[] pdf = outputFileDataList.get(0);
                String resultPdfFileDataHash = body.getPdfFileDataHash();
                // A failing check throws here, before the PDF is attached to the body.
                this.checkAndVerifyPdf(pdf, resultPdfFileDataHash, verifyFlag);
                body.setPdf(pdf);
            }
        }
        return responseBean;
    }


    /**
     * Pairs every PDF bean in a successful list reply with the output file at the same index. With
     * three beans and three files, bean 0 gets file 0, and so on; with three beans but two files,
     * get(2) throws IndexOutOfBoundsException after beans 0 and 1 have already received their
     * PDFs.
     */
    private CompoundSealPdfListResponse parseTx4003Result(String responseJSONString, List<byte[]> outputFileDataList, String verifyFlag) throws Exception {
        CompoundSealPdfListResponse responseBean = JsonUtil.json2Obj(responseJSONString, CompoundSealPdfListResponse.class);
        ResponseHead responseHead = responseBean.getHead();
        //result 包含 pdfList
        if ("000000".equals(responseHead.getCode())) {

            CompoundSealPdfListResponseBody body = responseBean.getBody();
            List<PdfBean4Response> pdfBeans = body.getPdfBeans();

            // A null or empty output list leaves every bean without a pdf, and no check runs.
            if (outputFileDataList != null && outputFileDataList.size() > 0) {
                // The loop runs over the beans, not the files, so extra files beyond the bean
                // count are ignored.
                for (int i = 0; i < pdfBeans.size(); i++) {
                    PdfBean4Response pdfBean4Response = pdfBeans.get(i);
                    byte[] pdf = outputFileDataList.get(i);
                    String resultPdfFileDataHash = pdfBean4Response.getPdfFileDataHash();
                    // Each PDF is checked with the same verify flag, and the first failure stops
                    // the loop and the whole parse.
                    this.checkAndVerifyPdf(pdf, resultPdfFileDataHash, verifyFlag);
                    pdfBean4Response.setPdf(pdf);
                }
                // Hands the list whose beans were just updated back to the body.
                body.setPdfBeans(pdfBeans);
            }
        }
        return responseBean;
    }

    /**
     * Identical pairing logic to parseTx4003Result, typed for detached list replies. Beans and
     * files must line up by index, and the output list needs at least as many entries as there are
     * beans, or get(i) throws.
     */
    private CompoundSealPdfListDetachedResponse parseTx4004Result(String responseJSONString, List<byte[]> outputFileDataList, String verifyFlag) throws Exception {
        CompoundSealPdfListDetachedResponse responseBean = JsonUtil.json2Obj(responseJSONString, CompoundSealPdfListDetachedResponse.class);
        ResponseHead responseHead = responseBean.getHead();
        //result 包含 pdfList
        if ("000000".equals(responseHead.getCode())) {

            CompoundSealPdfListDetachedResponseBody body = responseBean.getBody();
            List<PdfBean4Response> pdfBeans = body.getPdfBeans();

            if (outputFileDataList != null && outputFileDataList.size() > 0) {
                // As in parseTx4003Result, the bean count drives the loop.
                for (int i = 0; i < pdfBeans.size(); i++) {
                    PdfBean4Response pdfBean4Response = pdfBeans.get(i);
                    byte[] pdf = outputFileDataList.get(i);
                    String resultPdfFileDataHash = pdfBean4Response.getPdfFileDataHash();
                    // The same verify flag applies to every PDF in the list.
                    this.checkAndVerifyPdf(pdf, resultPdfFileDataHash, verifyFlag);
                    pdfBean4Response.setPdf(pdf);
                }
                body.setPdfBeans(pdfBeans);
            }
        }
        return responseBean;
    }

    /**
     * Deserializes a seal-verification reply. It reads neither the head code nor the output list,
     * so the result is exactly what the JSON holds.
     */
    private VerifyPdfSealResponse parseTx4005Result(String responseJSONString, List<byte[]> outputFileDataList) throws Exception {
        VerifyPdfSealResponse responseBean = JsonUtil.json2Obj(responseJSONString, VerifyPdfSealResponse.class);

        return responseBean;
    }

    /**
     * Deserializes into VerifyPdfSealResponse and reads nothing from the output list.
     */
    private VerifyPdfSealResponse parseTx4015Result(String responseJSONString, List<byte[]> outputFileDataList) throws Exception {
        VerifyPdfSealResponse responseBean = JsonUtil.json2Obj(responseJSONString, VerifyPdfSealResponse.class);
        return responseBean;
    }

    /**
     * Deserializes into VerifyOfdSealResponse and reads nothing from the output list.
     */
    private VerifyOfdSealResponse parseTx4105Result(String responseJSONString, List<byte[]> outputFileDataList) throws Exception {
        VerifyOfdSealResponse responseBean = JsonUtil.json2Obj(responseJSONString, VerifyOfdSealResponse.class);
        return responseBean;
    }

    /**
     * Deserializes into the generic ResponseDto, so only the fields that class declares are
     * filled.
     */
    private ResponseDto parseTx4205Result(String responseJSONString, List<byte[]> outputFileDataList) throws Exception {
        ResponseDto responseBean = JsonUtil.json2Obj(responseJSONString, ResponseDto.class);
        return responseBean;
    }

    /**
     * Handles a revocation reply. On code "000000" with a file present, it checks the format and
     * compares the hash but skips signature verification, then attaches the PDF.
     */
    private RevokePdfSealResponse parseTx4006Result(String responseJSONString, List<byte[]> outputFileDataList) throws Exception {
        RevokePdfSealResponse responseBean = JsonUtil.json2Obj(responseJSONString, RevokePdfSealResponse.class);
        ResponseHead responseHead = responseBean.getHead();
        if ("000000".equals(responseHead.getCode())) {
            RevokePdfSealResponseBody body = responseBean.getBody();
            if (outputFileDataList != null && outputFileDataList.size() > 0) {
                byte[] pdf = outputFileDataList.get(0);
                String resultPdfFileDataHash = body.getPdfFileDataHash();
                // Unlike the sealing parsers, there is no verify flag here; a PDF whose signatures
                // would fail verification is still accepted as long as its format and hash are
                // valid.
                this.checkAndComparePdf(pdf, resultPdfFileDataHash);
                body.setPdf(pdf);
            }
        }
        return responseBean;
    }

    /**
     * Deserializes a hash-calculation reply as it is; shared by Tx4007, Tx4020 and Tx4207.
     */
    private CalculatePdfHashResponse parseTx4007Result(String responseJSONString, List<byte[]> outputFileDataList) throws Exception {
        CalculatePdfHashResponse responseBean = JsonUtil.json2Obj(responseJSONString, CalculatePdfHashResponse.class);
        return responseBean;
    }

    /**
     * Same shape as parseTx4001Result, typed for outer-signature synthesis replies, with the full
     * check of hash, format and optional signatures.
     */
    private SynthesizeOuterSignatureResponse parseTx4008Result(String responseJSONString, List<byte[]> outputFileDataList, String verifyFlag) throws Exception {
        SynthesizeOuterSignatureResponse responseBean = JsonUtil.json2Obj(responseJSONString, SynthesizeOuterSignatureResponse.class);
        ResponseHead responseHead = responseBean.getHead();
        if ("000000".equals(responseHead.getCode())) {
            SynthesizeOuterSignatureResponseBody body = responseBean.getBody();
            if (outputFileDataList != null && outputFileDataList.size() > 0) {
                byte[] pdf = outputFileDataList.get(0);
                String resultPdfFileDataHash = body.getPdfFileDataHash();
                // A failure here keeps the PDF off the body and propagates out of the endpoint.
                this.checkAndVerifyPdf(pdf, resultPdfFileDataHash, verifyFlag);
                body.setPdf(pdf);
            }
        }
        return responseBean;
    }

    /**
     * Deserializes an OFD hash reply as it is, without touching the output list.
     */
    private CalculateOfdHashResponse parseTx4107Result(String responseJSONString, List<byte[]> outputFileDataList) throws Exception {
        CalculateOfdHashResponse responseBean = JsonUtil.json2Obj(responseJSONString, CalculateOfdHashResponse.class);
        return responseBean;
    }

    /**
     * Handles OFD outer-signature replies. On success with a file present, it compares the first
     * file against the reply's OFD hash and attaches it.
     */
    private SynthesizeOfdOuterSignatureResponse parseTx4108Result(String responseJSONString, List<byte[]> outputFileDataList, String verifyFlag) throws Exception {
        SynthesizeOfdOuterSignatureResponse responseBean = JsonUtil.json2Obj(responseJSONString, SynthesizeOfdOuterSignatureResponse.class);
        ResponseHead responseHead = responseBean.getHead();
        if ("000000".equals(responseHead.getCode())) {
            SynthesizeOfdOuterSignatureResponseBody body = responseBean.getBody();
            if (outputFileDataList != null && outputFileDataList.size() > 0) {
                byte[] ofd = outputFileDataList.get(0);
                String resultOfdFileDataHash = body.getOfdFileDataHash();
                // Only the hash comparison applies; no format check or signature verification is
                // run for OFD bytes.
                this.checkAndCompareOfd(ofd, resultOfdFileDataHash);
                body.setOfd(ofd);
            }
        }
        return responseBean;
    }


    /**
     * Same shape as parseTx4001Result, typed for synthesize-and-seal replies.
     */
    private SynthesizeOuterSignatureAndSealPdfResponse parseTx4009Result(String responseJSONString, List<byte[]> outputFileDataList, String verifyFlag) throws Exception {
        SynthesizeOuterSignatureAndSealPdfResponse responseBean = JsonUtil.json2Obj(responseJSONString, SynthesizeOuterSignatureAndSealPdfResponse.class);
        ResponseHead responseHead = responseBean.getHead();
        if ("000000".equals(responseHead.getCode())) {
            SynthesizeOuterSignatureAndSealPdfResponseBody body = responseBean.getBody();
            if (outputFileDataList != null && outputFileDataList.size() > 0) {
                byte[] pdf = outputFileDataList.get(0);
                String resultPdfFileDataHash = body.getPdfFileDataHash();
                // The checks run before setOfd or setPdf, so a rejected PDF is never attached.
                this.checkAndVerifyPdf(pdf, resultPdfFileDataHash, verifyFlag);
                body.setPdf(pdf);
            }
        }
        return responseBean;
    }


    /**
     * Deserializes the certificate reply without any local check.
     */
    private ApplyAndDownloadCertResponse parseTx4011Result(String responseJSONString, List<byte[]> outputFileDataList) throws Exception {
        ApplyAndDownloadCertResponse responseBean = JsonUtil.json2Obj(responseJSONString, ApplyAndDownloadCertResponse.class);
        return responseBean;
    }

    /**
     * Builds SignPdfHashResponse from the JSON alone; shared by Tx4013 and Tx4014.
     */
    private SignPdfHashResponse parseTx4013Result(String responseJSONString) throws
            Exception {
        SignPdfHashResponse responseBean = JsonUtil.json2Obj(responseJSONString, SignPdfHashResponse.class);
        return responseBean;
    }

    /**
     * Builds WebSealResponse from the JSON alone.
     */
    private WebSealResponse parseTx4016Result(String responseJSONString) throws
            Exception {
        WebSealResponse responseBean = JsonUtil.json2Obj(responseJSONString, WebSealResponse.class);
        return responseBean;
    }

    /**
     * Builds MessageSealResponse from the JSON alone.
     */
    private MessageSealResponse parseTx4017Result(String responseJSONString) throws
            Exception {
        MessageSealResponse responseBean = JsonUtil.json2Obj(responseJSONString, MessageSealResponse.class);
        return responseBean;
    }

    /**
     * Builds VerifyWebSealResponse from the JSON alone; shared by Tx4018 and Tx4019.
     */
    private VerifyWebSealResponse parseTx4018Result(String responseJSONString) throws
            Exception {
        VerifyWebSealResponse responseBean = JsonUtil.json2Obj(responseJSONString, VerifyWebSealResponse.class);
        return responseBean;
    }


    /**
     * Handles OFD seal replies for Tx4101, Tx4102 and Tx4110. Only code "000000" with at least one
     * output file leads to the hash comparison and attachment of the first file.
     */
    private SealOfdResponse parseTx4101Result(String responseJSONString, List<byte[]> outputFileDataList) throws Exception {
        SealOfdResponse responseBean = JsonUtil.json2Obj(responseJSONString, SealOfdResponse.class);
        ResponseHead responseHead = responseBean.getHead();
        if ("000000".equals(responseHead.getCode())) {
            SealOfdResponseBody body = responseBean.getBody();
            if (outputFileDataList != null && outputFileDataList.size() > 0) {
                byte[] ofd = outputFileDataList.get(0);
                String resultOfdFileDataHash = body.getOfdFileDataHash();
                // With an empty hash in the reply, the OFD is attached without any check at all.
                this.checkAndCompareOfd(ofd, resultOfdFileDataHash);
                body.setOfd(ofd);
            }
        }
        return responseBean;
    }

    /**
     * Guards every sealed PDF through three steps, in this order: hash comparison, format check,
     * then signature verification. Each failure throws a plain Exception that leaves the parser
     * and the endpoint.
     */
    private void checkAndVerifyPdf(byte[] pdf, String resultPdfFileDataHash, String verifyFlag) throws Exception {
        // The hash comparison runs only when StringUtil.isNotEmpty accepts the reply's hash
        // string; otherwise this step is skipped and the format check still runs.
        if (StringUtil.isNotEmpty(resultPdfFileDataHash)) {
            boolean checkResult = ProofHashUtil.compareHashHex(pdf, resultPdfFileDataHash);
            if (!checkResult) {
                // The mismatch message goes to standard error rather than the logger, and the
                // thrown exception carries the same text.
                System.err.println("pdf hash compare resultPdfFileDataHash is error.");
                throw new Exception("pdf hash compare resultPdfFileDataHash is error.");
            }
        }

        // Runs even when no hash was supplied, so bytes that are not a PDF are always rejected
        // before verification.
        ValidityUtil.checkIsPdfFile(pdf);

        // Verification is skipped only for "0" (case-insensitive). Because
        // "0".equalsIgnoreCase(null) is false, a null flag, an empty string or "1" all lead to
        // full verification.
        if (!"0".equalsIgnoreCase(verifyFlag)) {
            VerifyConfig verifyConfig = new VerifyConfig();
            // Whether unknown signatures are checked follows the global SysClientEnv setting, not
            // the request, so every caller shares it.
            verifyConfig.setCheckUnknownSig(SysClientEnv.isCheckUnknownSig);

            SealVerifyResult verifyResult = VerifyUtil.verify(pdf, verifyConfig);

            // The fail reason is appended directly to the message with no separator, for both the
            // error log and the exception.
            if (!verifyResult.getVerifyResult()) {
                logger.error("pdf verify error" + verifyResult.getFailReason());
                throw new Exception("pdf verify error" + verifyResult.getFailReason());
            }
        }

    }

    /**
     * Used only for revocation results: checks the format first and then the hash, the reverse of
     * checkAndVerifyPdf, so non-PDF bytes fail before any hash comparison. Signatures are not
     * verified.
     */
    private void checkAndComparePdf(byte[] pdf, String resultPdfFileDataHash) throws Exception {
        ValidityUtil.checkIsPdfFile(pdf);
        // The hash comparison is skipped when the hash string is empty, leaving only the format
        // check in force.
        if (StringUtil.isNotEmpty(resultPdfFileDataHash)) {
            boolean checkResult = ProofHashUtil.compareHashHex(pdf, resultPdfFileDataHash);
            if (!checkResult) {
                System.err.println("pdf hash compare resultPdfFileDataHash is error.");
                throw new Exception("pdf hash compare resultPdfFileDataHash is error.");
            }
        }
    }

    /**
     * The only check applied to OFD output: a hash comparison, skipped when the reply carries no
     * hash string. There is no format check and no signature verification.
     */
    private void checkAndCompareOfd(byte[] ofd, String resultOfdFileDataHash) throws Exception {
        if (StringUtil.isNotEmpty(resultOfdFileDataHash)) {
            boolean checkResult = ProofHashUtil.compareHashHex(ofd, resultOfdFileDataHash);
            if (!checkResult) {
                // As with PDFs, the mismatch is printed to standard error and then thrown, so the
                // caller never receives the OFD.
                System.err.println("ofd hash compare resultOfdFileDataHash is error.");
                throw new Exception("ofd hash compare resultOfdFileDataHash is error.");
            }
        }
    }

}
