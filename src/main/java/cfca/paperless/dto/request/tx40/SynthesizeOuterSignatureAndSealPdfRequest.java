/*
 * Request envelope for transaction Tx4009 that carries a
 * SynthesizeOuterSignatureAndSealPdfRequestBody; the same body type goes out under Tx4209 in
 * GbSynthesizeOuterSignatureAndSealPdfRequest.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.SynthesizeOuterSignatureAndSealPdfRequestBody;

public class SynthesizeOuterSignatureAndSealPdfRequest extends RequestDto
{

    /**
     * Tx4009接口请求体
     */
	private SynthesizeOuterSignatureAndSealPdfRequestBody body;

	/**
	 * Each new instance carries Tx4009, and this code sets it apart from the Tx4209 request.
	 */
	public SynthesizeOuterSignatureAndSealPdfRequest(){
        setTxCode("Tx4009");
    }

    /**
     * 获取Tx4009接口请求体
     */
	public SynthesizeOuterSignatureAndSealPdfRequestBody getBody()
	{
		return body;
	}

	public void setBody(SynthesizeOuterSignatureAndSealPdfRequestBody body)
	{
		this.body = body;
	}

	@Override
	public String toString()
	{
		return "SynthesizeOuterSignatureAndSealPdfRequest [body=" + body
				+ ", toString()=" + super.toString() + "]";
	}
}
