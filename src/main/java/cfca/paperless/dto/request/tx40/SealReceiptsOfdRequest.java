/*
 * Request envelope for transaction Tx4110 that reuses SealOfdRequestBody, the body that
 * SealOfdRequest sends under Tx4101.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.SealOfdRequestBody;

public class SealReceiptsOfdRequest extends RequestDto {

    /**
     * The code set here, Tx4110 against Tx4101, tells this class apart from SealOfdRequest, which
     * holds the same body type.
     */
    public SealReceiptsOfdRequest() {
        super.setTxCode("Tx4110");
    }

    /**
     * 报文体
     */
    private SealOfdRequestBody body;


    public SealOfdRequestBody getBody() {
        return body;
    }

    public void setBody(SealOfdRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "SealReceiptsOfdRequest [body=" + body + super.toString() + "]";
    }

}
