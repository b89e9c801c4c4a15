// Stand-in for the signing server: service checks Tx50xx, records Tx60xx and synthesize-and-seal Tx80xx,
// answered from what this run stored and did (SEAL_LOG, PROOF_FILES, the server's seal in SealKeys).
package standin.server;

import cfca.paperless.base.util.ProofHashUtil;
import cfca.paperless.client.sdk.SynthesizeBusinessDataProcess;
import cfca.paperless.client.util.JsonUtil;
import cfca.paperless.dto.bean.SealInfoBean;
import cfca.paperless.dto.request.requestbody.tx10.SynthesizeBusinessDataRequestBody;
import cfca.paperless.dto.request.requestbody.tx80.SynthesizeAndCompoundSealPdfRequestBody;
import cfca.paperless.dto.request.tx10.SynthesizeBusinessDataRequest;
import cfca.paperless.dto.request.tx60.DownloadProofFileRequest;
import cfca.paperless.dto.request.tx60.GetSealInfoRequest;
import cfca.paperless.dto.request.tx60.GetSealLogRequest;
import cfca.paperless.dto.request.tx60.QueryProofInfoListRequest;
import cfca.paperless.dto.request.tx80.SynthesizeAndCompoundSealPdfRequest;
import cfca.paperless.dto.response.responsebody.tx60.DownloadProofFileResponseBody;
import cfca.paperless.dto.response.responsebody.tx80.SynthesizeAndCompoundSealPdfResponseBody;
import cfca.paperless.dto.response.tx50.CheckNetWorkConnResponse;
import cfca.paperless.dto.response.tx50.GetP10AmountResponse;
import cfca.paperless.dto.response.tx50.GetSceneCertAmountResponse;
import cfca.paperless.dto.response.tx50.HeartBeatResponse;
import cfca.paperless.dto.response.tx60.DownloadProofFileResponse;
import cfca.paperless.dto.response.tx60.GetSealInfoResponse;
import cfca.paperless.dto.response.tx60.GetSealLogResponse;
import cfca.paperless.dto.response.tx60.QueryProofInfoListResponse;
import cfca.paperless.dto.response.tx80.SynthesizeAndCompoundSealPdfResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

class DocumentRecordHandlers {

    /** P10 certificate requests this run issued a certificate for (Tx4011). */
    static final AtomicInteger P10_CERTS = new AtomicInteger();

    static void register(Map<String, SigningServerStandIn.TxHandler> handlers) {
        // the checks succeed when the request reached the server and was read: the head says so
        handlers.put("Tx5001", (json, files, out) -> new CheckNetWorkConnResponse());
        handlers.put("Tx5002", (json, files, out) -> new HeartBeatResponse());
        handlers.put("Tx5003", (json, files, out) -> new HeartBeatResponse());
        handlers.put("Tx5004", (json, files, out) -> {
            GetP10AmountResponse response = new GetP10AmountResponse();
            response.setAmount(P10_CERTS.get());
            return response;
        });
        // one scene certificate signs each proof file
        handlers.put("Tx5005", (json, files, out) -> {
            GetSceneCertAmountResponse response = new GetSceneCertAmountResponse();
            response.setAmount(SigningServerStandIn.PROOF_FILES.size());
            return response;
        });
        // proof files are kept by the sealing request's transaction number (lists: number_1, number_2 ...)
        handlers.put("Tx6001", (json, files, out) -> {
            String transactionNo = JsonUtil.json2Obj(json, QueryProofInfoListRequest.class).getBody().getTransactionNo();
            List<Map<String, String>> list = new ArrayList<>();
            for (Map.Entry<String, byte[]> e : new TreeMap<>(SigningServerStandIn.PROOF_FILES).entrySet()) {
                if (e.getKey().equals(transactionNo) || e.getKey().startsWith(transactionNo + "_")) {
                    Map<String, String> info = new LinkedHashMap<>();
                    info.put("proofFileId", e.getKey());
                    info.put("proofFileDataHash", ProofHashUtil.digestAndHex(e.getValue()));
                    list.add(info);
                }
            }
            QueryProofInfoListResponse response = new QueryProofInfoListResponse();
            response.setProofInfoList(list);
            return response;
        });
        handlers.put("Tx6002", (json, files, out) -> {
            String id = JsonUtil.json2Obj(json, DownloadProofFileRequest.class).getBody().getProofFileId();
            byte[] proof = SigningServerStandIn.PROOF_FILES.get(id);
            if (proof == null) {
                throw new IllegalArgumentException("proof file not found: " + id);
            }
            DownloadProofFileResponse response = new DownloadProofFileResponse();
            response.setBody(new DownloadProofFileResponseBody());
            response.getBody().setPdfFileDataHash(SealHandlers.add(out, proof));
            return response;
        });
        // the server's seal (SealKeys): its name is its certificate's subject
        handlers.put("Tx6003", (json, files, out) -> {
            String sealCode = JsonUtil.json2Obj(json, GetSealInfoRequest.class).getBody().getSealCode();
            SealKeys.checkSeal(sealCode, null);
            GetSealInfoResponse response = new GetSealInfoResponse();
            response.setBody(new SealInfoBean());
            response.getBody().setSealCode(sealCode);
            response.getBody().setSealName(SealKeys.cert(false).getSubjectX500Principal().getName());
            return response;
        });
        // a log entry names the seal codes of one sealed file, comma separated
        handlers.put("Tx6006", (json, files, out) -> {
            String sealCode = JsonUtil.json2Obj(json, GetSealLogRequest.class).getBody().getSealCode();
            List<Map<String, String>> list = new ArrayList<>();
            for (Map<String, String> entry : SigningServerStandIn.SEAL_LOG) {
                if (List.of(entry.get("sealCode").split(",")).contains(sealCode)) {
                    list.add(entry);
                }
            }
            GetSealLogResponse response = new GetSealLogResponse();
            response.setSealLogList(list);
            return response;
        });
        // 8201 (GB) carries the fields of 8001 under the same names (its strategies too), so both are read as 8001
        for (String txCode : new String[] {"Tx8001", "Tx8201"}) {
            handlers.put(txCode, (json, files, out) -> {
                SynthesizeAndCompoundSealPdfRequest request = JsonUtil.json2Obj(json, SynthesizeAndCompoundSealPdfRequest.class);
                SynthesizeAndCompoundSealPdfResponse response = new SynthesizeAndCompoundSealPdfResponse();
                response.setBody(new SynthesizeAndCompoundSealPdfResponseBody());
                response.getBody().setPdfFileDataHash(SealHandlers.add(out, synthesizeAndSeal(txCode, request, files)));
                return response;
            });
        }
    }

    /** Synthesizes the business data and multi data into the PDF, then seals it (SealHandlers.compound). */
    static byte[] synthesizeAndSeal(String txCode, SynthesizeAndCompoundSealPdfRequest request, List<byte[]> files) throws Exception {
        SynthesizeAndCompoundSealPdfRequestBody body = request.getBody();
        byte[] pdf = SealHandlers.input(files, 0, body.getPdfFileDataHash());
        SynthesizeBusinessDataRequest synthesize = new SynthesizeBusinessDataRequest();
        synthesize.setHead(request.getHead());
        synthesize.setBody(new SynthesizeBusinessDataRequestBody());
        synthesize.getBody().setInputType("2");
        synthesize.getBody().setPdfData(pdf);
        synthesize.getBody().setPartialFlattening(body.getPartialFlattening());
        synthesize.getBody().setFieldBeans(body.getFieldBeans());
        synthesize.getBody().setTextBeans(body.getTextBeans());
        synthesize.getBody().setImageBeans(body.getImageBeans());
        pdf = new SynthesizeBusinessDataProcess().process(synthesize).getBody().getPdf();
        return SealHandlers.compound(txCode, request.getHead().getTransactionNo(), DocumentHandlers.attach(pdf, body.getMultiDatas()), body.getSealStrategies(),
                body.getProofSealStrategies(), "Tx8201".equals(txCode), body.getTimestampChannel());
    }
}
