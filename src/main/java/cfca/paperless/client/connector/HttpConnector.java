/*
 * Carries one call to the signing server as a single multipart/form-data POST: encode puts the
 * JSON request in the first part and each input file in a following part, send posts it and checks
 * the status, and decode splits the reply back into the JSON and the returned files. encode and
 * decode are static and keep no state; an instance only holds the server address and timeout read
 * from system properties when it is created.
 */
package cfca.paperless.client.connector;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.UUID;

/**
 * 与签章服务端通讯的连接器。请求报文（JSON）与输入文件放在同一个 multipart/form-data 请求中发送，
 * 返回报文与返回文件按同样的格式读取。服务端地址取系统属性 paperless.server.url。
 */
public class HttpConnector {

    /**
     * 服务端地址
     */
    private final String url = System.getProperty("paperless.server.url", "http://127.0.0.1:8089/paperless");

    /**
     * 超时时间（秒）
     */
    private final int timeout = Integer.getInteger("paperless.server.timeout", 60);

    /**
     * 发送请求报文和输入文件，返回应答报文，应答中的文件按顺序追加到outputFiles
     */
    public String send(String requestJson, List<byte[]> inputFiles, List<byte[]> outputFiles) throws Exception {
        // A fresh random 32-hex-digit boundary is made for each request.
        String boundary = UUID.randomUUID().toString().replace("-", "");
        HttpRequest request = HttpRequest.newBuilder(URI.create(url)).timeout(Duration.ofSeconds(timeout))
                .header("Content-Type", "multipart/form-data; boundary=" + boundary)
                .POST(HttpRequest.BodyPublishers.ofByteArray(encode("request", requestJson, inputFiles, boundary))).build();
        // A new HttpClient is built on every call, and the same timeout in seconds bounds both
        // connecting and the whole request.
        HttpResponse<byte[]> response = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(timeout)).build()
                .send(request, HttpResponse.BodyHandlers.ofByteArray());
        // Any status other than 200, including other 2xx codes, is treated as failure and the body
        // is not parsed.
        if (response.statusCode() != 200) {
            throw new Exception("服务端返回HTTP状态码:" + response.statusCode());
        }
        // A reply without a Content-Type header passes an empty string, which decode rejects for
        // lacking a boundary.
        return decode(response.body(), response.headers().firstValue("Content-Type").orElse(""), outputFiles);
    }

    /**
     * 组装multipart报文：第一部分为JSON，其后每个文件一部分
     */
    public static byte[] encode(String name, String json, List<byte[]> files, String boundary) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writePart(out, boundary, "name=\"" + name + "\"\r\nContent-Type: application/json; charset=UTF-8",
                json.getBytes(StandardCharsets.UTF_8));
        for (int i = 0; files != null && i < files.size(); i++) {
            // Files are named file0, file1 and so on by list position; a null list sends only the
            // JSON part.
            writePart(out, boundary, "name=\"file" + i + "\"; filename=\"file" + i
                    + "\"\r\nContent-Type: application/octet-stream", files.get(i));
        }
        // Closing delimiter, which decode recognises by the two dashes after the boundary.
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.US_ASCII));
        return out.toByteArray();
    }

    private static void writePart(ByteArrayOutputStream out, String boundary, String header, byte[] data) throws Exception {
        out.write(("--" + boundary + "\r\nContent-Disposition: form-data; " + header + "\r\n\r\n")
                .getBytes(StandardCharsets.UTF_8));
        out.write(data);
        out.write("\r\n".getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * 解析multipart报文：返回第一部分的JSON，其余部分按顺序追加到files
     */
    public static String decode(byte[] body, String contentType, List<byte[]> files) throws Exception {
        int index = contentType.indexOf("boundary=");
        if (index < 0) {
            throw new Exception("报文格式错误:" + contentType);
        }
        // Each delimiter is matched together with its leading CRLF, so the CRLF that ends a part
        // is not kept in that part's content.
        byte[] delimiter = ("\r\n--" + contentType.substring(index + 9).replace("\"", "").trim())
                .getBytes(StandardCharsets.US_ASCII);
        String json = null;
        // 报文以分隔符开头，前面补上CRLF以统一查找
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        int start = indexOf(data, delimiter, 0);
        // E.g. body "--b\r\nH\r\n\r\n{}\r\n--b--" yields json "{}" and no files: the first
        // delimiter is at 0, content runs from after the blank line to the next "\r\n--b", and the
        // following "--" stops the loop.
        while (start >= 0) {
            int headerStart = start + delimiter.length;
            // Two dashes right after a delimiter mark the closing one and end parsing.
            if (headerStart + 2 <= data.length && data[headerStart] == '-' && data[headerStart + 1] == '-') {
                break;
            }
            // Without a blank line ending the part headers, indexOf gives -1, contentStart becomes
            // 3, and the check below reports a format error.
            int contentStart = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.US_ASCII), headerStart) + 4;
            int end = indexOf(data, delimiter, contentStart);
            if (contentStart < 4 || end < 0) {
                throw new Exception("报文格式错误");
            }
            byte[] content = new byte[end - contentStart];
            System.arraycopy(data, contentStart, content, 0, content.length);
            // The first part is taken as the JSON whatever its name; each later part is a file,
            // added in order.
            if (json == null) {
                json = new String(content, StandardCharsets.UTF_8);
            } else {
                files.add(content);
            }
            start = end;
        }
        // null when the body has no delimiter or no part before the closing one.
        return json;
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) {
                if (data[i + j] != target[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
