/*
 * Request envelope for transaction Tx4209 that carries a
 * SynthesizeOuterSignatureAndSealPdfRequestBody, the same body type that
 * SynthesizeOuterSignatureAndSealPdfRequest sends under Tx4009.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.SynthesizeOuterSignatureAndSealPdfRequestBody;

/**
 * 合成外部签名并盖章的PDF请求对象
 */
public class GbSynthesizeOuterSignatureAndSealPdfRequest extends RequestDto {
    private SynthesizeOuterSignatureAndSealPdfRequestBody body;

    public GbSynthesizeOuterSignatureAndSealPdfRequest() {
        super();
        // The code set here separates this class from the Tx4009 one, and it is stored after the
        // RequestDto constructor has run.
        this.setTxCode("Tx4209");
    }

    public SynthesizeOuterSignatureAndSealPdfRequestBody getBody() {
        return body;
    }

    public void setBody(SynthesizeOuterSignatureAndSealPdfRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "SynthesizeOuterSignatureAndSealPdfRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }

}
