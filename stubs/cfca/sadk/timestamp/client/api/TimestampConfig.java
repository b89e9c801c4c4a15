// Stand-in for the signing library's timestamp client settings: the string given is the TSA's
// http(s) URL (RFC 3161 over HTTP).
package cfca.sadk.timestamp.client.api;

import cfca.sadk.algorithm.common.PKIException;

import java.net.URI;

public class TimestampConfig {

  private final CommonConf commonConf = new CommonConf();

  public TimestampConfig(String config) throws PKIException {
    setHttpURL(config == null ? null : config.trim());
  }

  public CommonConf getCommonConf() {
    return commonConf;
  }

  public void setHttpURL(String httpURL) throws PKIException {
    String scheme;
    try {
      scheme = URI.create(httpURL).getScheme();
    } catch (RuntimeException e) {
      throw new PKIException("invalid timestamp URL: " + httpURL, e);
    }
    if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
      throw new PKIException("timestamp URL must be http(s): " + httpURL);
    }
    commonConf.httpURL = httpURL;
  }

  /** Connection settings shared by the timestamp requests. */
  public static class CommonConf {

    private String httpURL;

    public String getHttpURL() {
      return httpURL;
    }
  }
}
