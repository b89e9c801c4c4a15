package cfca.paperless.client.replacesmartdocdto.Tx4204;

import cfca.paperless.dto.RequestDto;

public class GbCompoundSealPdfListDetachedRequest4204 extends RequestDto {

    private GbCompoundSealPdfListRequestBody4204 body;

    /**
     * The constructor fixes the transaction code to Tx4204, so every instance is tagged for this
     * transaction before any body is set.
     */
    public GbCompoundSealPdfListDetachedRequest4204() {
        setTxCode("Tx4204");
    }

    public GbCompoundSealPdfListRequestBody4204 getBody() {
        return body;
    }

    public void setBody(GbCompoundSealPdfListRequestBody4204 body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // The label printed here differs from the class name, so search logs for
        // "CompoundSealPdfListRequest".
        return "CompoundSealPdfListRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
