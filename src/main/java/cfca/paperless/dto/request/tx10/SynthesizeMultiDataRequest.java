/*
 * Request envelope for transaction Tx1004: the constructor takes the code from the TransType enum,
 * and the body holds the payload, which toString prints next to the inherited RequestDto fields.
 */
package cfca.paperless.dto.request.tx10;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.TransType;
import cfca.paperless.dto.request.requestbody.tx10.SynthesizeMultiDataRequestBody;

public class SynthesizeMultiDataRequest extends RequestDto {
	/**报文体**/
	private SynthesizeMultiDataRequestBody body;

	public SynthesizeMultiDataRequest() {
		setTxCode(TransType.Tx1004.getTxCode());
	}

	public SynthesizeMultiDataRequestBody getBody() {
		return body;
	}

	public void setBody(SynthesizeMultiDataRequestBody body) {
		this.body = body;
	}

	@Override
	public String toString() {
		// String concatenation prints an unset body as body=null, followed by RequestDto's own
		// toString.
		return "SynthesizeMultiDataRequestBody [body=" + body + ", toString()=" + super.toString() + "]";
	}
}
