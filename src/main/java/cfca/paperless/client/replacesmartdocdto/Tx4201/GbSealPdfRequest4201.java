package cfca.paperless.client.replacesmartdocdto.Tx4201;

import cfca.paperless.dto.RequestDto;

/**
 * Request envelope for transaction Tx4201; the constructor fixes the transaction code, so callers
 * only supply the body.
 */
public class GbSealPdfRequest4201 extends RequestDto {
	private GbSealPdfRequestBody4201 body;

	public GbSealPdfRequest4201() {
		super.setTxCode("Tx4201");
	}

	public GbSealPdfRequestBody4201 getBody() {
		return body;
	}

	public void setBody(GbSealPdfRequestBody4201 body) {
		this.body = body;
	}

	@Override
	public String toString() {
		// The label text says SealPdfRequestBody4001, which does not match this class name, so
		// search logs by field content rather than class name.
		return "SealPdfRequestBody4001 [body=" + body + super.toString() + "]";
	}
}
