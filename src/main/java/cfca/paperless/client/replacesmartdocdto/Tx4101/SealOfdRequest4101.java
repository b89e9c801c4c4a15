package cfca.paperless.client.replacesmartdocdto.Tx4101;

import cfca.paperless.dto.RequestDto;

/**
 * Ofd签章协议接口
 */
public class SealOfdRequest4101 extends RequestDto{
    
    private SealOfdRequestBody4101 body;
    
    /**
     * The code is set through super, so each new request is already tagged "Tx4101".
     */
    public SealOfdRequest4101(){
        super.setTxCode("Tx4101");
    }

    public SealOfdRequestBody4101 getBody() {
        return body;
    }

    public void setBody(SealOfdRequestBody4101 body) {
        this.body = body;
    }


    @Override
    public String toString() {
        // There is no separator between body and the parent's text, so the two run together in the
        // output.
        return "SealOfdRequestBody4101 [body=" + body + super.toString() + "]";
    }
    
    
}
