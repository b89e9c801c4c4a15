/*
 * Request envelope for transaction Tx4004 that shares CompoundSealPdfListRequestBody with the
 * Tx4003 CompoundSealPdfListRequest; the two classes differ in the transaction code their
 * constructors set.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.CompoundSealPdfListRequestBody;

/**
 * <把多个pdf单独加签策略>
 */
public class CompoundSealPdfListDetachedRequest extends RequestDto {

    public CompoundSealPdfListDetachedRequest() {
        this.setTxCode("Tx4004");
    }

    /**
     * 体内容
     */
    private CompoundSealPdfListRequestBody body;

    public CompoundSealPdfListRequestBody getBody() {
        return body;
    }

    public void setBody(CompoundSealPdfListRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // A null body prints as body=null ahead of the parent's fields.
        return "CompoundSealPdfListRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }

}
