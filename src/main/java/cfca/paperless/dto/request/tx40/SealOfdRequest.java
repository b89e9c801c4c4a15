/*
 * Request envelope for transaction Tx4101 with a SealOfdRequestBody, the body type that
 * SealReceiptsOfdRequest also sends under Tx4110.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.SealOfdRequestBody;

/**
 * Ofd签章协议接口
 */
public class SealOfdRequest extends RequestDto{
    
    private SealOfdRequestBody body;
    
    public SealOfdRequest(){
        super.setTxCode("Tx4101");
    }

    public SealOfdRequestBody getBody() {
        return body;
    }

    public void setBody(SealOfdRequestBody body) {
        this.body = body;
    }


    @Override
    public String toString() {
        // The body text and the parent's toString are joined with no separator between them.
        return "SealOfdRequestBody [body=" + body + super.toString() + "]";
    }
    
    
}
