/*
 * Checked exception that pairs a string error code with its message; toString prints both, e.g.
 * CodeException [code=600625, message=x is empty].
 */
package cfca.paperless.base.exception;

/**
 * 带错误码的业务异常
 */
public class CodeException extends Exception {

	private static final long serialVersionUID = 1L;

	/** 错误码，如 600625 */
	private final String code;

	public CodeException(String code, String message) {
		super(message);
		this.code = code;
	}

	@Override
	public String toString() {
		return "CodeException [code=" + code + ", message=" + getMessage() + "]";
	}
}
