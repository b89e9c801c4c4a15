package cfca.paperless.client.replacesmartdocdto.Tx4203;

import cfca.paperless.dto.RequestDto;

/**
 * Request envelope for Tx4203; the constructor fixes the transaction code, so callers need not set
 * it.
 */
public class GbCompoundSealPdfListRequest4203 extends RequestDto {

	public GbCompoundSealPdfListRequest4203() {
		super.setTxCode("Tx4203");
	}

	/**
	 * 报文体
	 */
	private GbCompoundSealPdfListRequestBody4203 body;

	public GbCompoundSealPdfListRequestBody4203 getBody() {
		return body;
	}

	public void setBody(GbCompoundSealPdfListRequestBody4203 body) {
		this.body = body;
	}

	public String toString() {
		// The label reads 4003 even though this is the 4203 request.
		return "CompoundSealPdfListRequestBody4003 [body=" + body + ", toString()=" + super.toString() + "]";
	}

}
