/*
 * Request envelope for transaction Tx4013 that carries a SignPdfProofHashRequestBody, which starts
 * as null.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.SignPdfProofHashRequestBody;

public class SignPdfProofHashRequest extends RequestDto {
	
	private SignPdfProofHashRequestBody body = null;

	public SignPdfProofHashRequest() {
		setTxCode("Tx4013");
	}

	public SignPdfProofHashRequestBody getBody() {
		return body;
	}

	public void setBody(SignPdfProofHashRequestBody body) {
		this.body = body;
	}
	
	/**
	 * Builds SignPdfProofHashRequest [body=..., toString()=...] in a StringBuffer and appends an
	 * unset body as null; it overrides Object.toString even without the annotation.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer("SignPdfProofHashRequest [");
		sb.append("body=").append(body);
	    sb.append(", ").append("toString()=").append(super.toString());
	    sb.append("]");
	    return sb.toString();
	}

}
