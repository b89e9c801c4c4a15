package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.GbSealPdfRequestBody;

/**
 * Request envelope for transaction Tx4201; the constructor fixes the transaction code, so callers
 * only supply the body.
 */
public class GbSealPdfRequest extends RequestDto {
	/**
	 * Uses GbSealPdfRequestBody, not the SealPdfRequestBody of the Tx4001 request, so the two
	 * bodies are not interchangeable.
	 */
	private GbSealPdfRequestBody body;

	public GbSealPdfRequest() {
		super.setTxCode("Tx4201");
	}

	public GbSealPdfRequestBody getBody() {
		return body;
	}

	/**
	 * The reference is kept as given, and null is accepted.
	 */
	public void setBody(GbSealPdfRequestBody body) {
		this.body = body;
	}

	@Override
	public String toString() {
		// The label text says SealPdfRequestBody, which does not match this class name, so
		// search logs by field content rather than class name.
		return "SealPdfRequestBody [body=" + body + super.toString() + "]";
	}
}
