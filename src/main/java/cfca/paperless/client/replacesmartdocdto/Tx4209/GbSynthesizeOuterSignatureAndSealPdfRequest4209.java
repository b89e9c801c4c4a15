package cfca.paperless.client.replacesmartdocdto.Tx4209;

import cfca.paperless.dto.RequestDto;

/**
 * 合成外部签名并盖章的PDF请求对象
 */
public class GbSynthesizeOuterSignatureAndSealPdfRequest4209 extends RequestDto {
    private GbSynthesizeOuterSignatureAndSealPdfRequestBody4209 body;

    public GbSynthesizeOuterSignatureAndSealPdfRequest4209() {
        super();
        // The constructor sets the transaction code to "Tx4209", so every instance already carries
        // it and callers do not need to set it.
        this.setTxCode("Tx4209");
    }

    public GbSynthesizeOuterSignatureAndSealPdfRequestBody4209 getBody() {
        return body;
    }

    public void setBody(GbSynthesizeOuterSignatureAndSealPdfRequestBody4209 body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // body is printed through its own toString, which includes the raw signature bytes.
        return "SynthesizeOuterSignatureAndSealPdfRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }

}
