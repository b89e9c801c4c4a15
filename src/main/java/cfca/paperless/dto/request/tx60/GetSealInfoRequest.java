/*
 * Request message whose body is a SealInfoBean rather than a dedicated request-body type; the
 * constructor sets transaction code Tx6003, leaving only the body for callers to fill in.
 */
package cfca.paperless.dto.request.tx60;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.bean.SealInfoBean;

public class GetSealInfoRequest extends RequestDto{
	private SealInfoBean body;

	public GetSealInfoRequest() {
		setTxCode("Tx6003");
	}

	public SealInfoBean getBody() {
		return body;
	}

	public void setBody(SealInfoBean body) {
		this.body = body;
	}

	@Override
	public String toString() {
		return "GetSealInfoRequest [body=" + body + ", toString()=" + super.toString() + "]";
	}

}
