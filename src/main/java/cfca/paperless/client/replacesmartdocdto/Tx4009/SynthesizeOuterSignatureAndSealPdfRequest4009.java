package cfca.paperless.client.replacesmartdocdto.Tx4009;

import cfca.paperless.dto.RequestDto;

public class SynthesizeOuterSignatureAndSealPdfRequest4009 extends RequestDto
{

    /**
     * Tx4009接口请求体
     */
	private SynthesizeOuterSignatureAndSealPdfRequestBody4009 body;

	/**
	 * The transaction code is fixed to "Tx4009" here; body starts null and must be set before
	 * sending.
	 */
	public SynthesizeOuterSignatureAndSealPdfRequest4009(){
        setTxCode("Tx4009");
    }

    /**
     * 获取Tx4009接口请求体
     */
	public SynthesizeOuterSignatureAndSealPdfRequestBody4009 getBody()
	{
		return body;
	}

	public void setBody(SynthesizeOuterSignatureAndSealPdfRequestBody4009 body)
	{
		this.body = body;
	}

	@Override
	public String toString()
	{
		// A null body prints as "null".
		return "SynthesizeOuterSignatureAndSealPdfRequest [body=" + body
				+ ", toString()=" + super.toString() + "]";
	}
}
