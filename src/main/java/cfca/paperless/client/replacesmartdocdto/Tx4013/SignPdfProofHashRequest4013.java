package cfca.paperless.client.replacesmartdocdto.Tx4013;

import cfca.paperless.dto.RequestDto;

/**
 * Request wrapper for transaction Tx4013. The constructor sets the transaction code, so a newly
 * built instance already carries "Tx4013".
 */
public class SignPdfProofHashRequest4013 extends RequestDto {
	
	private SignPdfProofHashRequestBody4013 body = null;

	public SignPdfProofHashRequest4013() {
		setTxCode("Tx4013");
	}

	public SignPdfProofHashRequestBody4013 getBody() {
		return body;
	}

	public void setBody(SignPdfProofHashRequestBody4013 body) {
		this.body = body;
	}
	
	/**
	 * Prints the body through its own toString, then the parent's text. The body starts null, so
	 * an unset body prints as "body=null".
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer("SignPdfProofHashRequest [");
		sb.append("body=").append(body);
	    sb.append(", ").append("toString()=").append(super.toString());
	    sb.append("]");
	    return sb.toString();
	}

}
