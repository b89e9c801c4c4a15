/*
 * Checks the transaction service from two sides over real HTTP. The first two tests post JSON to
 * the Spring Boot application on its random port, held in the @LocalServerPort field, and read the
 * JSON reply. The last test runs the client's Tx40Transaction against small local servers that
 * return a chosen file and hash, and expects the client to refuse a hash mismatch or a failed
 * signature check. The @BeforeAll step also starts the TestSupport signing server, whose URL
 * HttpConnector takes from the paperless.server.url property.
 */
package cfca.paperless.client.tx.transaction;

import cfca.paperless.TestSupport;
import cfca.paperless.base.util.ProofHashUtil;
import cfca.paperless.client.connector.HttpConnector;
import cfca.paperless.client.util.JsonUtil;
import cfca.paperless.dto.request.requestbody.tx40.SealPdfRequestBody;
import cfca.paperless.dto.request.tx40.SealPdfRequest;
import cfca.paperless.dto.response.tx40.SealPdfResponse;
import com.sun.net.httpserver.HttpServer;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.server.LocalServerPort;

import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.security.KeyPair;
import java.security.cert.CertificateFactory;
import java.util.Base64;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The started service over HTTP, and the client's check of what the server returns. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class TransactionWireTest {

    @LocalServerPort
    private int port;

    @BeforeAll
    static void startServer() throws Exception {
        TestSupport.startServer();
    }

    /**
     * Builds a seal request for a fresh one-page PDF with a coordinate seal and SHA256; each call
     * creates a new request, so tests can change it freely.
     */
    private static SealPdfRequest sealRequest() throws Exception {
        SealPdfRequestBody body = new SealPdfRequestBody();
        body.setInputType("2");
        body.setPdfData(TestSupport.pdf("contract"));
        body.getSealStrategy().setSealInfo("1", "standin", "standin");
        body.getSealStrategy().setSerialNo("1");
        body.getSealStrategy().setSealPerson("Tester");
        body.getSealStrategy().setHashAlg("SHA256");
        body.getSealStrategy().setSignWithCoordinate("1", "100", "100");
        SealPdfRequest request = new SealPdfRequest();
        request.setBody(body);
        return request;
    }

    @Test
    void theServiceSealsAPdfPostedOverHttpAndNamesWhatItRefuses() throws Exception {
        // The regex replaces pdfData, written as a JSON number array, with the Base64 string of a
        // fresh PDF, which is the form the posted JSON carries.
        String json = JsonUtil.obj2Json(sealRequest()).replaceAll("\"pdfData\":\\[[^]]*]",
                "\"pdfData\":\"" + Base64.getEncoder().encodeToString(TestSupport.pdf("contract")) + "\"");
        HttpResponse<String> response = post("Tx4001", json);
        assertEquals(200, response.statusCode(), response.body());
        assertTrue(response.body().contains("\"code\":\"000000\""), response.body());
        // (?s) lets .* cross line breaks, and the capture is the Base64 pdf value; when nothing
        // matches, replaceAll returns the body unchanged and the decode below fails.
        String pdf = response.body().replaceAll("(?s).*\"pdf\":\"([^\"]+)\".*", "$1");
        try (PDDocument document = Loader.loadPDF(Base64.getDecoder().decode(pdf))) {
            assertEquals(1, document.getSignatureDictionaries().size());
        }
        // 校验不通过：错误回复中带有原因
        HttpResponse<String> refused = post("Tx4001", json.replace("\"inputType\":\"2\"", "\"inputType\":\"\""));
        assertEquals(500, refused.statusCode());
        assertTrue(refused.body().contains("body.inputType is blank"), refused.body());
    }

    @Test
    void theServiceAppliesForACertificateOverHttp() throws Exception {
        KeyPair rsa = TestSupport.rsaKeyPair();
        // Tx50TransactionTest.applyRequest builds a certificate application request for this RSA
        // key.
        HttpResponse<String> response = post("Tx4011", JsonUtil.obj2Json(Tx50TransactionTest.applyRequest(rsa)));
        assertEquals(200, response.statusCode(), response.body());
        assertTrue(response.body().contains("\"code\":\"000000\""), response.body());
        String cert = response.body().replaceAll("(?s).*\"x509Cert\":\"([^\"]+)\".*", "$1");
        // The issued certificate must carry exactly the public key that was sent.
        assertEquals(rsa.getPublic(), CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(cert))).getPublicKey());
    }

    /**
     * Uses a new HttpClient for each call and posts to /txCode on the Spring Boot port with a JSON
     * content type.
     */
    private HttpResponse<String> post(String txCode, String json) throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/" + txCode))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json)).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void returnedFilesAreRefusedOnAWrongHashOrAFailingSignature() throws Exception {
        // 服务端返回的文件与报文中的摘要不一致
        byte[] other = TestSupport.pdf("other");
        // The reply carries a different PDF with the hash "00", so the client must refuse it with
        // a message that mentions the hash.
        assertTrue(refusedReply(other, "00").contains("hash"));
        // 摘要一致，但签名覆盖范围内的内容被改动
        byte[] tampered = new Tx40Transaction().doTx4001(new HttpConnector(), sealRequest()).getBody().getPdf();
        assertEquals('%', tampered[9]);
        // Flipping the lowest bit of byte 10 changes signed content. The hash sent with the file
        // is recomputed from the changed bytes, so only the signature check can refuse it, with a
        // message that mentions verify.
        tampered[10] ^= 1;
        assertTrue(refusedReply(tampered, ProofHashUtil.digestAndHex(tampered)).contains("verify"));
    }

    /** 由测试内的服务端返回给定的文件和摘要，返回客户端拒绝时的异常信息 */
    private static String refusedReply(byte[] pdf, String hash) throws Exception {
        // Port 0 on loopback picks a free port; this server lives only for the one call.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try (exchange) {
                // Reads the whole request before answering.
                exchange.getRequestBody().readAllBytes();
                // HttpConnector.encode builds the multipart reply with boundary b: a JSON part
                // with code 000000 and the given hash, followed by the PDF bytes.
                byte[] reply = HttpConnector.encode("response",
                        "{\"head\":{\"code\":\"000000\"},\"body\":{\"pdfFileDataHash\":\"" + hash + "\"}}", List.of(pdf), "b");
                exchange.getResponseHeaders().set("Content-Type", "multipart/form-data; boundary=b");
                exchange.sendResponseHeaders(200, reply.length);
                exchange.getResponseBody().write(reply);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        server.start();
        String url = System.getProperty("paperless.server.url");
        try {
            // The property is restored right after the connector is built, so this relies on
            // HttpConnector reading the URL when it is constructed; the finally block restores the
            // property again and stops the server.
            System.setProperty("paperless.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            HttpConnector connector = new HttpConnector();
            System.setProperty("paperless.server.url", url);
            return assertThrows(Exception.class, () -> new Tx40Transaction().doTx4001(connector, sealRequest())).getMessage();
        } finally {
            System.setProperty("paperless.server.url", url);
            server.stop(0);
        }
    }
}
