package cfca.paperless.client.replacesmartdocdto.Tx4014;

import cfca.paperless.dto.RequestDto;

/**
 * Request wrapper for transaction Tx4014. Constructing it sets the transaction code to "Tx4014".
 */
public class SignPdfHashRequest4014 extends RequestDto {
	
	private SignPdfHashRequestBody4014 body = null;

	public SignPdfHashRequest4014() {
		setTxCode("Tx4014");
	}

	public SignPdfHashRequestBody4014 getBody() {
		return body;
	}

	public void setBody(SignPdfHashRequestBody4014 body) {
		this.body = body;
	}

	
	/**
	 * Appends the body, which is null until setBody is called, followed by the parent's string
	 * form.
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer("SignPdfHashRequest [");
	    sb.append("body=").append(body);
	    sb.append(", ").append("toString()=").append(super.toString());
	    sb.append("]");
	    return sb.toString();
	}

}
