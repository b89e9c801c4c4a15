package cfca.paperless.client.replacesmartdocdto.Tx4215;

import cfca.paperless.dto.RequestDto;

/**
 * Envelope that pairs the inherited request fields with a 4215 body; body stays null until set.
 */
public class GbCrossSealPdfRequest4215 extends RequestDto {

	private GbCrossPdfRequestBody4215 body;

	/**
	 * @brief <b>描述：</b>构造方法<br>
	 */
	public GbCrossSealPdfRequest4215() {
		// Every instance starts with this code, set through the parent's setter.
		super.setTxCode("Tx4015");
	}

	/**
	 * @return the body
	 */
	public GbCrossPdfRequestBody4215 getBody() {
		return body;
	}

	/**
	 * @param body the body to set
	 */
	public void setBody(GbCrossPdfRequestBody4215 body) {
		this.body = body;
	}

	@Override
	public String toString() {
		return "SealPdfRequest [body=" + body + super.toString() + "]";
	}

}
