package cfca.paperless.client.replacesmartdocdto.Tx4012;

import cfca.paperless.dto.RequestDto;

/**
 * 盖骑缝章请求类
 */
public class CrossPdfRequest4012 extends RequestDto {

	private CrossPdfRequestBody4012 body;
	
	/**
	 * Every instance sends transaction code "Tx4012", so a new request needs no further set-up.
	 */
	public CrossPdfRequest4012() {
		super.setTxCode("Tx4012");
	}

	public CrossPdfRequestBody4012 getBody() {
		return body;
	}

	public void setBody(CrossPdfRequestBody4012 body) {
		this.body = body;
	}

	@Override
	public String toString() {
		// Prints "SealPdfRequest" as its label, not the class name.
		return "SealPdfRequest [body=" + body + super.toString() + "]";
	}

}
