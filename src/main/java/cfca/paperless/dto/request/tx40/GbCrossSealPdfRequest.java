/*
 * Request envelope for transaction Tx4215 that reuses CrossPdfRequestBody, the body type also sent
 * under Tx4012 and Tx4015.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.CrossPdfRequestBody;

public class GbCrossSealPdfRequest extends RequestDto {

	private CrossPdfRequestBody body;

	/**
	 * @brief <b>描述：</b>构造方法<br>
	 */
	public GbCrossSealPdfRequest() {
		super.setTxCode("Tx4215");
	}

	/**
	 * @return the body
	 */
	public CrossPdfRequestBody getBody() {
		return body;
	}

	/**
	 * @param body the body to set
	 */
	public void setBody(CrossPdfRequestBody body) {
		this.body = body;
	}

	@Override
	public String toString() {
		// No separator sits between the body text and the parent's toString, so the two run
		// together.
		return "SealPdfRequest [body=" + body + super.toString() + "]";
	}

}
