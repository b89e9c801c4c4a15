/*
 * Checks the Tx60 query transactions against records left by Tx8001 seals on the test server. A
 * seal made through `Tx80TransactionTest.request` is looked up afterwards: its proof by the seal's
 * transaction number, and its log entry by seal code. The tests then check that the queried data
 * matches what Tx8001 returned or stored. Each query request gets its own prefixed, nanoTime-based
 * transaction number. Each test also sends an unknown key and expects either "900001" or an empty
 * list.
 */
package cfca.paperless.client.tx.transaction;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cfca.paperless.TestSupport;
import cfca.paperless.base.util.ProofHashUtil;
import cfca.paperless.client.connector.HttpConnector;
import cfca.paperless.dto.bean.SealInfoBean;
import cfca.paperless.dto.request.requestbody.tx60.DownloadProofFileRequestBody;
import cfca.paperless.dto.request.requestbody.tx60.GetSealLogRequestBody;
import cfca.paperless.dto.request.requestbody.tx60.QueryProofInfoListRequestBody;
import cfca.paperless.dto.request.tx60.DownloadProofFileRequest;
import cfca.paperless.dto.request.tx60.GetSealInfoRequest;
import cfca.paperless.dto.request.tx60.GetSealLogRequest;
import cfca.paperless.dto.request.tx60.QueryProofInfoListRequest;
import cfca.paperless.dto.request.tx80.SynthesizeAndCompoundSealPdfRequest;
import cfca.paperless.dto.response.tx60.DownloadProofFileResponse;
import cfca.paperless.dto.response.tx60.GetSealInfoResponse;
import cfca.paperless.dto.response.tx80.SynthesizeAndCompoundSealPdfResponse;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class Tx60TransactionTest {

    private final Tx60Transaction tx = new Tx60Transaction();

    @BeforeAll
    static void start() throws Exception {
        TestSupport.startServer();
    }

    /**
     * Sends a Tx8001 request and fails the test at once, with the server message as the reason,
     * unless the head code is "000000". Later lookups therefore never run against a seal that was
     * not made.
     */
    private static SynthesizeAndCompoundSealPdfResponse seal(SynthesizeAndCompoundSealPdfRequest request) throws Exception {
        SynthesizeAndCompoundSealPdfResponse response = new Tx80Transaction().doTx8001(new HttpConnector(), request);
        assertEquals("000000", response.getHead().getCode(), response.getHead().getMessage());
        return response;
    }

    @Test
    void proofFileOfASealIsListedAndDownloaded() throws Exception {
        SynthesizeAndCompoundSealPdfRequest sealRequest = Tx80TransactionTest.request("proof", true);
        seal(sealRequest);
        // The proof is looked up under the transaction number of the seal request, so the seal's
        // head must be read after `seal` has sent it.
        String transactionNo = sealRequest.getHead().getTransactionNo();

        QueryProofInfoListRequest query = new QueryProofInfoListRequest();
        query.getHead().setTransactionNo("Q" + System.nanoTime());
        query.setBody(new QueryProofInfoListRequestBody());
        query.getBody().setTransactionNo(transactionNo);
        List<Map<String, String>> proofs = tx.doTx6001(new HttpConnector(), query).getProofInfoList();
        assertEquals(1, proofs.size());
        // The proof file id listed equals that transaction number, which is why the same value is
        // reused below as the download id.
        assertEquals(transactionNo, proofs.get(0).get("proofFileId"));

        DownloadProofFileRequest download = new DownloadProofFileRequest();
        download.getHead().setTransactionNo("D" + System.nanoTime());
        download.setBody(new DownloadProofFileRequestBody());
        download.getBody().setProofFileId(transactionNo);
        DownloadProofFileResponse proof = tx.doTx6002(new HttpConnector(), download);
        // The hash in the list must equal `ProofHashUtil.digestAndHex` of the downloaded bytes,
        // which ties the listing to the file actually served.
        assertEquals(proofs.get(0).get("proofFileDataHash"), ProofHashUtil.digestAndHex(proof.getBody().getPdf()));
        // `signers` also verifies each signature, so this checks both that the proof PDF carries
        // exactly one signature and that it is valid.
        assertEquals(1, Tx80TransactionTest.signers(proof.getBody().getPdf()).size());

        // The same request object is reused with an id that has no proof, so only the id differs
        // from the call that succeeded.
        download.getBody().setProofFileId("none");
        assertEquals("900001", tx.doTx6002(new HttpConnector(), download).getHead().getCode());
    }

    @Test
    void sealLogListsTheSealMade() throws Exception {
        // Sealed without a proof seal; the log is matched on the response's PDF hash, so any
        // earlier seals in the log do not satisfy the check.
        SynthesizeAndCompoundSealPdfResponse sealed = seal(Tx80TransactionTest.request("log", false));
        GetSealLogRequest request = new GetSealLogRequest();
        request.getHead().setTransactionNo("L" + System.nanoTime());
        request.setBody(new GetSealLogRequestBody());
        request.getBody().setSealCode(Tx80TransactionTest.SEAL_CODE);
        List<Map<String, String>> log = tx.doTx6006(new HttpConnector(), request).getSealLogList();
        // Other entries may exist, so the test looks for any entry matching both the transaction
        // code and this seal's hash. The whole log is printed on failure.
        assertTrue(log.stream().anyMatch(entry -> "Tx8001".equals(entry.get("txCode"))
                && sealed.getBody().getPdfFileDataHash().equals(entry.get("pdfFileDataHash"))), log.toString());
        request.getBody().setSealCode("other");
        assertEquals(0, tx.doTx6006(new HttpConnector(), request).getSealLogList().size());
    }

    @Test
    void sealInfoAnswersTheServerSeal() throws Exception {
        GetSealInfoRequest request = new GetSealInfoRequest();
        request.getHead().setTransactionNo("I" + System.nanoTime());
        request.setBody(new SealInfoBean());
        request.getBody().setSealCode(Tx80TransactionTest.SEAL_CODE);
        GetSealInfoResponse response = tx.doTx6003(new HttpConnector(), request);
        assertEquals(Tx80TransactionTest.SEAL_CODE, response.getBody().getSealCode());
        // The seal name is checked to contain the certificate subject CN built from the seal code.
        assertTrue(response.getBody().getSealName().contains("CN=" + Tx80TransactionTest.SEAL_CODE));
        request.getBody().setSealCode("other");
        assertEquals("900001", tx.doTx6003(new HttpConnector(), request).getHead().getCode());
    }
}
