// Stand-in for the signing server: a plain JDK HttpServer on loopback that answers each transaction
// code the client sends, computed from the request it gets. It speaks the client's wire
// (HttpConnector: multipart request JSON + files, reply JSON + files in the same form).
package standin.server;

import cfca.paperless.client.connector.HttpConnector;
import cfca.paperless.client.util.JsonUtil;
import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.ResponseDto;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class SigningServerStandIn {

    /** One transaction code: reads the request JSON and files, returns the response and appends returned files. */
    public interface TxHandler {
        ResponseDto handle(String requestJson, List<byte[]> files, List<byte[]> outputFiles) throws Exception;
    }

    static final Map<String, TxHandler> HANDLERS = new HashMap<>();

    /** What this run sealed: one entry per sealed file (txCode, sealCode, pdfFileDataHash, time). */
    static final List<Map<String, String>> SEAL_LOG = new CopyOnWriteArrayList<>();

    /** Proof files of this run by proof file id (the transaction number of the sealing request). */
    static final Map<String, byte[]> PROOF_FILES = new ConcurrentHashMap<>();

    static {
        DocumentHandlers.register(HANDLERS);
        SealHandlers.register(HANDLERS);
    }

    /** Starts the stand-in on loopback; port 0 takes a free port. */
    public static HttpServer start(int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/paperless", SigningServerStandIn::handle);
        SealKeys.serveTimestamps(server);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool()); // a handler may call the /tsa context of this server
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        HttpServer server = start(Integer.getInteger("paperless.server.port", 8089));
        System.out.println("signing server stand-in listening on http://127.0.0.1:" + server.getAddress().getPort() + "/paperless");
    }

    private static void handle(HttpExchange exchange) {
        try (exchange) {
            byte[] requestBytes;
            try (InputStream in = exchange.getRequestBody()) {
                requestBytes = in.readAllBytes();
            }
            List<byte[]> files = new ArrayList<>();
            List<byte[]> outputFiles = new ArrayList<>();
            String requestJson = HttpConnector.decode(requestBytes,
                    exchange.getRequestHeaders().getFirst("Content-Type"), files);
            RequestDto request = JsonUtil.json2Obj(requestJson, RequestDto.class);
            String txCode = request.getTxCode();
            String transactionNo = request.getHead().getTransactionNo();
            ResponseDto response;
            try {
                TxHandler handler = HANDLERS.get(txCode);
                if (handler == null) {
                    throw new IllegalArgumentException("unknown txCode: " + txCode);
                }
                response = handler.handle(requestJson, files, outputFiles);
            } catch (Exception e) {
                response = new ResponseDto();
                response.getHead().setCode("900001");
                response.getHead().setMessage(String.valueOf(e.getMessage()));
                outputFiles.clear();
            }
            response.getHead().setTransactionNo(transactionNo);
            String boundary = UUID.randomUUID().toString().replace("-", "");
            byte[] reply = HttpConnector.encode("response", JsonUtil.obj2Json(response), outputFiles, boundary);
            exchange.getResponseHeaders().set("Content-Type", "multipart/form-data; boundary=" + boundary);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
