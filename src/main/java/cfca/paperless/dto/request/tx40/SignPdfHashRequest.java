/*
 * Request envelope for transaction Tx4014 that carries a SignPdfHashRequestBody, which starts as
 * null.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.SignPdfHashRequestBody;

public class SignPdfHashRequest extends RequestDto {
	
	private SignPdfHashRequestBody body = null;

	public SignPdfHashRequest() {
		setTxCode("Tx4014");
	}

	public SignPdfHashRequestBody getBody() {
		return body;
	}

	public void setBody(SignPdfHashRequestBody body) {
		this.body = body;
	}

	
	/**
	 * Overrides Object.toString without the annotation and builds SignPdfHashRequest [body=...,
	 * toString()=...] step by step; a null body is appended as null.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer("SignPdfHashRequest [");
	    sb.append("body=").append(body);
	    sb.append(", ").append("toString()=").append(super.toString());
	    sb.append("]");
	    return sb.toString();
	}

}
