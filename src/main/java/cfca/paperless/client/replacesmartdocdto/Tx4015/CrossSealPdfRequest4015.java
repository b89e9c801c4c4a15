package cfca.paperless.client.replacesmartdocdto.Tx4015;

import cfca.paperless.dto.RequestDto;

/**
 * Request wrapper for transaction Tx4015. The constructor fixes the transaction code to "Tx4015".
 */
public class CrossSealPdfRequest4015 extends RequestDto {
	private CrossPdfRequestBody4015 body;

	public CrossSealPdfRequest4015() {
		super.setTxCode("Tx4015");
	}

	public CrossPdfRequestBody4015 getBody() {
		return body;
	}

	public void setBody(CrossPdfRequestBody4015 body) {
		this.body = body;
	}

	/**
	 * The label reads "SealPdfRequest", and the body and parent strings are joined with no
	 * separator.
	 */
	public String toString() {
      return "SealPdfRequest [body=" + getBody() + super.toString() + "]";
	}
}
