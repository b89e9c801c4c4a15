package cfca.paperless.client.replacesmartdocdto.Tx4001;

import cfca.paperless.dto.RequestDto;

/**
 * Request envelope for transaction Tx4001; the constructor fixes the transaction code, and the
 * payload sits in the body.
 */
public class SealPdfRequest4001 extends RequestDto {

    private SealPdfRequestBody4001 body;

    public SealPdfRequest4001() {
        super.setTxCode("Tx4001");
    }

    public SealPdfRequestBody4001 getBody() {
        return body;
    }

    public void setBody(SealPdfRequestBody4001 body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // The label reads SealPdfRequestBody4001 though this is the envelope; the body's own
        // toString is embedded, followed by the parent's fields.
        return "SealPdfRequestBody4001 [body=" + body + super.toString() + "]";
    }

}
