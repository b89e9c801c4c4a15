/*
 * Runs the Tx50 service transactions against the test server started once per class, each with a
 * fresh transaction number from `head`. The network check and the two heartbeats are sent one
 * after another in a single test. The count tests read a counter, run transactions that should
 * change it, and read it again. They expect an increase of exactly one, so they assume nothing
 * else bumps the counter between the two reads. Tx4011 and Tx8001 come from `Tx40Transaction` and
 * `Tx80Transaction`, and the Tx8001 requests are built by `Tx80TransactionTest.request`.
 */
package cfca.paperless.client.tx.transaction;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cfca.paperless.TestSupport;
import cfca.paperless.client.connector.HttpConnector;
import cfca.paperless.dto.request.requestbody.tx40.ApplyAndDownloadCertRequestBody;
import cfca.paperless.dto.request.requestbody.tx50.CheckNetWorkConnRequestBody;
import cfca.paperless.dto.request.requestbody.tx50.GetP10AmountRequestBody;
import cfca.paperless.dto.request.requestbody.tx50.GetSceneCertAmountRequestBody;
import cfca.paperless.dto.request.requestbody.tx50.HeartBeatRequestBody;
import cfca.paperless.dto.request.tx40.ApplyAndDownloadCertRequest;
import cfca.paperless.dto.request.tx50.CheckNetWorkConnRequest;
import cfca.paperless.dto.request.tx50.GetP10AmountRequest;
import cfca.paperless.dto.request.tx50.GetSceneCertAmountRequest;
import cfca.paperless.dto.request.tx50.HeartBeat4GetRequest;
import cfca.paperless.dto.request.tx50.HeartBeatRequest;
import cfca.paperless.dto.response.tx40.ApplyAndDownloadCertResponse;
import java.io.ByteArrayInputStream;
import java.security.KeyPair;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class Tx50TransactionTest {

    /**
     * One transaction object is shared by the calls in each test, while every call gets its own
     * new `HttpConnector`.
     */
    private final Tx50Transaction tx = new Tx50Transaction();

    @BeforeAll
    static void start() throws Exception {
        TestSupport.startServer();
    }

    /**
     * Stamps a transaction number made of "T" and `System.nanoTime()` and returns the same object,
     * so it can wrap a constructor or re-stamp a request before it is sent again.
     */
    private static <T extends cfca.paperless.dto.RequestDto> T head(T request) {
        request.getHead().setTransactionNo("T" + System.nanoTime());
        return request;
    }

    @Test
    void serviceChecksAnswer() throws Exception {
        CheckNetWorkConnRequest check = head(new CheckNetWorkConnRequest());
        check.setBody(new CheckNetWorkConnRequestBody());
        assertEquals("000000", tx.doTx5001(new HttpConnector(), check).getHead().getCode());
        HeartBeatRequest beat = head(new HeartBeatRequest());
        beat.setBody(new HeartBeatRequestBody());
        // The heartbeat is checked by its echoed transaction number rather than by a code.
        assertEquals(beat.getHead().getTransactionNo(), tx.doTx5002(new HttpConnector(), beat).getHead().getTransactionNo());
        HeartBeat4GetRequest get = head(new HeartBeat4GetRequest());
        get.setBody(new HeartBeatRequestBody());
        assertEquals("000000", tx.doTx5003(new HttpConnector(), get).getHead().getCode());
    }

    /** A Tx4011 request for a person's certificate over the P10 of the key pair. */
    static ApplyAndDownloadCertRequest applyRequest(KeyPair rsa) throws Exception {
        ApplyAndDownloadCertRequest apply = head(new ApplyAndDownloadCertRequest());
        apply.setBody(new ApplyAndDownloadCertRequestBody());
        apply.getBody().setCustomerType("1");
        apply.getBody().setKeyLength("2048");
        apply.getBody().setUserName("Wang Wu");
        apply.getBody().setIdentificationType("0");
        apply.getBody().setIdentificationNo("110101199001011234");
        apply.getBody().setPhoneNo("13800000000");
        // Builds a PKCS#10 request for the subject CN=a over the public key and signs it with the
        // private key using SHA256withRSA. The DER encoding is then Base64-encoded into the body.
        apply.getBody().setP10(Base64.getEncoder().encodeToString(new JcaPKCS10CertificationRequestBuilder(new X500Name("CN=a"),
                rsa.getPublic()).build(new JcaContentSignerBuilder("SHA256withRSA").build(rsa.getPrivate())).getEncoded()));
        return apply;
    }

    @Test
    void tx4011IssuesACertificateForTheP10AndTx5004CountsIt() throws Exception {
        GetP10AmountRequest amount = head(new GetP10AmountRequest());
        amount.setBody(new GetP10AmountRequestBody());
        // Baseline read before any certificate is issued, so the later assertion depends only on
        // the difference.
        int before = tx.doTx5004(new HttpConnector(), amount).getAmount();

        KeyPair rsa = TestSupport.rsaKeyPair();
        ApplyAndDownloadCertResponse response = new Tx40Transaction().doTx4011(new HttpConnector(), applyRequest(rsa));
        // The server message is passed as the failure text, so a rejected request shows why.
        assertEquals("000000", response.getHead().getCode(), response.getHead().getMessage());
        X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(response.getX509Cert()));
        // The issued certificate must carry exactly the key from the P10, which shows the server
        // used the submitted request rather than a key of its own.
        assertEquals(rsa.getPublic(), cert.getPublicKey());
        // The subject is checked for the body's user name, not for the P10's CN=a.
        assertTrue(cert.getSubjectX500Principal().getName().contains("CN=Wang Wu"));

        // The same request is re-stamped with a new transaction number before the second count,
        // and exactly one more issuance is expected.
        assertEquals(before + 1, tx.doTx5004(new HttpConnector(), head(amount)).getAmount());
    }

    @Test
    void sceneCertAmountCountsProofSeals() throws Exception {
        GetSceneCertAmountRequest amount = head(new GetSceneCertAmountRequest());
        amount.setBody(new GetSceneCertAmountRequestBody());
        int before = tx.doTx5005(new HttpConnector(), amount).getAmount();
        // The first seal carries a proof seal strategy and the second does not, so only one of the
        // two should raise the scene count.
        new Tx80Transaction().doTx8001(new HttpConnector(), Tx80TransactionTest.request("scene", true));
        new Tx80Transaction().doTx8001(new HttpConnector(), Tx80TransactionTest.request("no scene", false));
        assertEquals(before + 1, tx.doTx5005(new HttpConnector(), head(amount)).getAmount());
    }
}
