// Stand-in for the signing library's checked seal/signature exception.
package cfca.sadk.seal.base.exception;

public class SealException extends Exception {

  private static final long serialVersionUID = 1L;

  public SealException(String message) {
    super(message);
  }

  public SealException(String message, Throwable cause) {
    super(message, cause);
  }
}
