/*
 * Request envelope for transaction Tx4015 that reuses CrossPdfRequestBody, which is also sent
 * under Tx4012 and Tx4215.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.CrossPdfRequestBody;

public class CrossSealPdfRequest extends RequestDto {
	private CrossPdfRequestBody body;

	public CrossSealPdfRequest() {
		super.setTxCode("Tx4015");
	}

	public CrossPdfRequestBody getBody() {
		return body;
	}

	public void setBody(CrossPdfRequestBody body) {
		this.body = body;
	}

	/**
	 * Overrides Object.toString even without the annotation, and reads the body through getBody
	 * rather than the field.
	 */
	public String toString() {
      return "SealPdfRequest [body=" + getBody() + super.toString() + "]";
	}
}
