/*
 * Request envelope for transaction Tx4003 with a CompoundSealPdfListRequestBody;
 * CompoundSealPdfListDetachedRequest sends the same body type under Tx4004.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.CompoundSealPdfListRequestBody;

public class CompoundSealPdfListRequest extends RequestDto {
    private CompoundSealPdfListRequestBody body;


    /**
     * this.setTxCode resolves to the inherited RequestDto method, so each new instance carries
     * Tx4003.
     */
    public CompoundSealPdfListRequest() {
        this.setTxCode("Tx4003");
    }


    public CompoundSealPdfListRequestBody getBody() {
        return body;
    }


    public void setBody(CompoundSealPdfListRequestBody body) {
        this.body = body;
    }


    @Override
    public String toString() {
        return "CompoundSealPdfListRequestBody [body=" + body + ", toString()=" + super.toString() + "]";
    }

}
