// Stand-in for the signing library's timestamp client: RFC 3161 request (BouncyCastle TSP) posted
// over HTTP to the URL of the TimestampConfig.
package cfca.sadk.seal.base.util;

import cfca.sadk.pdftoolkit.stamp.ITSAClient;
import cfca.sadk.timestamp.client.api.TimestampConfig;
import cfca.sadk.timestamp.client.bean.HashAlgorithm;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Security;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.DefaultDigestAlgorithmIdentifierFinder;
import org.bouncycastle.tsp.TimeStampRequest;
import org.bouncycastle.tsp.TimeStampRequestGenerator;
import org.bouncycastle.tsp.TimeStampResponse;

public class CFCATSAClient implements ITSAClient {

  static {
    if (Security.getProvider("BC") == null) {
      Security.addProvider(new BouncyCastleProvider());
    }
  }

  private final HashAlgorithm hashAlgorithm;

  private final TimestampConfig config;

  public CFCATSAClient(HashAlgorithm hashAlgorithm, TimestampConfig config) {
    this.hashAlgorithm = hashAlgorithm;
    this.config = config;
  }

  @Override
  public byte[] getTimeStampToken(byte[] data) throws IOException {
    String digestName = hashAlgorithm == null ? "SHA-256" : hashAlgorithm.getJcaName();
    try {
      TimeStampRequestGenerator gen = new TimeStampRequestGenerator();
      gen.setCertReq(true);
      TimeStampRequest request = gen.generate(
          new DefaultDigestAlgorithmIdentifierFinder().find(digestName).getAlgorithm(),
          MessageDigest.getInstance(digestName, "BC").digest(data),
          BigInteger.valueOf(new SecureRandom().nextLong() & Long.MAX_VALUE));
      HttpURLConnection conn =
          (HttpURLConnection) new URL(config.getCommonConf().getHttpURL()).openConnection();
      conn.setDoOutput(true);
      conn.setRequestMethod("POST");
      conn.setConnectTimeout(15000);
      conn.setReadTimeout(30000);
      conn.setRequestProperty("Content-Type", "application/timestamp-query");
      try (OutputStream out = conn.getOutputStream()) {
        out.write(request.getEncoded());
      }
      if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
        throw new IOException("timestamp server answered HTTP " + conn.getResponseCode());
      }
      byte[] reply;
      try (InputStream in = conn.getInputStream()) {
        reply = in.readAllBytes();
      }
      TimeStampResponse response = new TimeStampResponse(reply);
      response.validate(request);
      if (response.getTimeStampToken() == null) {
        throw new IOException("timestamp refused: " + response.getStatusString());
      }
      return response.getTimeStampToken().getEncoded();
    } catch (IOException e) {
      throw e;
    } catch (Exception e) {
      throw new IOException("timestamp request failed: " + e.getMessage(), e);
    }
  }
}
