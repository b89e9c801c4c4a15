/*
 * Request envelope for transaction Tx4012 that carries a CrossPdfRequestBody, the same body type
 * used by the Tx4015 and Tx4215 requests.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.CrossPdfRequestBody;

/**
 * 盖骑缝章请求类
 */
public class CrossPdfRequest extends RequestDto {

	private CrossPdfRequestBody body;
	
	public CrossPdfRequest() {
		super.setTxCode("Tx4012");
	}

	public CrossPdfRequestBody getBody() {
		return body;
	}

	public void setBody(CrossPdfRequestBody body) {
		this.body = body;
	}

	@Override
	public String toString() {
		// The parent's text follows the body with no separator.
		return "SealPdfRequest [body=" + body + super.toString() + "]";
	}

}
