package cfca.paperless.client.replacesmartdocdto.Tx8201;

import cfca.paperless.dto.RequestDto;

/**
 * Request wrapper for Tx8201. The business parameters are carried in the body field.
 */
public class GbSynthesizeAndCompoundSealPdfRequest8201 extends RequestDto {
    // 业务参数
    private GbSynthesizeAndCompoundSealPdfRequestBody8201 body;

    public GbSynthesizeAndCompoundSealPdfRequest8201() {
        super();
        // The transaction code is fixed when the object is built, so every instance goes out as
        // Tx8201.
        super.setTxCode("Tx8201");
    }

    public GbSynthesizeAndCompoundSealPdfRequestBody8201 getBody() {
        return body;
    }

    public void setBody(GbSynthesizeAndCompoundSealPdfRequestBody8201 body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "SynthesizeAndCompoundSealPdfRequest [body=" + body + ", toString()="
                + super.toString() + "]";
    }
}
