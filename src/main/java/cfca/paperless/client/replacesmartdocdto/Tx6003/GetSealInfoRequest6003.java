package cfca.paperless.client.replacesmartdocdto.Tx6003;

import cfca.paperless.dto.RequestDto;

/**
 * Request envelope for Tx6003; body is null until set.
 */
public class GetSealInfoRequest6003 extends RequestDto{
	private SealInfoBean6003 body;

	public GetSealInfoRequest6003() {
		setTxCode("Tx6003");
	}

	public SealInfoBean6003 getBody() {
		return body;
	}

	public void setBody(SealInfoBean6003 body) {
		this.body = body;
	}

	@Override
	public String toString() {
		// Includes the body's own string form followed by the inherited request fields.
		return "GetSealInfoRequest [body=" + body + ", toString()=" + super.toString() + "]";
	}

}
