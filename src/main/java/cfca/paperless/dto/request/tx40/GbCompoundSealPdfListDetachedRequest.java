/*
 * Request envelope for transaction Tx4204 with a GbCompoundSealPdfListRequestBody, the same body
 * type that GbCompoundSealPdfListRequest sends under Tx4203.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.GbCompoundSealPdfListRequestBody;

public class GbCompoundSealPdfListDetachedRequest extends RequestDto {

    private GbCompoundSealPdfListRequestBody body;

    public GbCompoundSealPdfListDetachedRequest() {
        // The two classes holding this body type differ in the code set here, Tx4204 against
        // Tx4203.
        setTxCode("Tx4204");
    }

    public GbCompoundSealPdfListRequestBody getBody() {
        return body;
    }

    public void setBody(GbCompoundSealPdfListRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "CompoundSealPdfListRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
