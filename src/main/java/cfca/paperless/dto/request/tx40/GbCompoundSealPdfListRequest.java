/*
 * Request envelope for transaction Tx4203 that holds a GbCompoundSealPdfListRequestBody; Tx4204
 * uses the same body in GbCompoundSealPdfListDetachedRequest.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.GbCompoundSealPdfListRequestBody;

public class GbCompoundSealPdfListRequest extends RequestDto {

	/**
	 * Although this constructor is declared above the field, it runs after field initialisation,
	 * and since the field has no initialiser, body starts as null.
	 */
	public GbCompoundSealPdfListRequest() {
		super.setTxCode("Tx4203");
	}

	/**
	 * 报文体
	 */
	private GbCompoundSealPdfListRequestBody body;

	public GbCompoundSealPdfListRequestBody getBody() {
		return body;
	}

	public void setBody(GbCompoundSealPdfListRequestBody body) {
		this.body = body;
	}

	public String toString() {
		// The label reads CompoundSealPdfListRequestBody even though this is the Tx4203 request.
		return "CompoundSealPdfListRequestBody [body=" + body + ", toString()=" + super.toString() + "]";
	}

}
