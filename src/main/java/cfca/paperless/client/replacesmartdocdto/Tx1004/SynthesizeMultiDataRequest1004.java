package cfca.paperless.client.replacesmartdocdto.Tx1004;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.TransType;

/**
 * Request wrapper for transaction 1004. The constructor fixes the transaction code, so callers
 * only supply the body.
 */
public class SynthesizeMultiDataRequest1004 extends RequestDto {
	/**报文体**/
	private SynthesizeMultiDataRequestBodyFor1004 body;

	/**
	 * The transaction code comes from TransType.Tx1004 and is set before any body is attached.
	 */
	public SynthesizeMultiDataRequest1004() {
		setTxCode(TransType.Tx1004.getTxCode());
	}

	public SynthesizeMultiDataRequestBodyFor1004 getBody() {
		return body;
	}

	public void setBody(SynthesizeMultiDataRequestBodyFor1004 body) {
		this.body = body;
	}

	@Override
	public String toString() {
		return "SynthesizeMultiDataRequestBodyFor1004 [body=" + body + ", toString()=" + super.toString() + "]";
	}
}
