package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.SealPdfRequestBody;

/**
 * Request envelope for transaction Tx4001; the constructor fixes the transaction code, and the
 * payload sits in the body.
 */
public class SealPdfRequest extends RequestDto {

    /**
     * GbSealPdfRequest takes its own GbSealPdfRequestBody, so bodies cannot be passed between the
     * Tx4001 and Tx4201 requests.
     */
    private SealPdfRequestBody body;

    public SealPdfRequest() {
        super.setTxCode("Tx4001");
    }

    public SealPdfRequestBody getBody() {
        return body;
    }

    /**
     * The reference is kept as given, and null is accepted.
     */
    public void setBody(SealPdfRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // The label reads SealPdfRequestBody though this is the envelope; the body's own
        // toString is embedded, followed by the parent's fields.
        return "SealPdfRequestBody [body=" + body + super.toString() + "]";
    }

}
