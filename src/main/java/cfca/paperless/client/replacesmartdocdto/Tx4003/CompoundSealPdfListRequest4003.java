package cfca.paperless.client.replacesmartdocdto.Tx4003;

import cfca.paperless.dto.RequestDto;

/**
 * Tx4003 request wrapper. The constructor fixes txCode to "Tx4003", and body stays null until
 * setBody is called.
 */
public class CompoundSealPdfListRequest4003 extends RequestDto {
    private CompoundSealPdfListRequestBody4003 body;


    public CompoundSealPdfListRequest4003() {
        this.setTxCode("Tx4003");
    }


    public CompoundSealPdfListRequestBody4003 getBody() {
        return body;
    }


    public void setBody(CompoundSealPdfListRequestBody4003 body) {
        this.body = body;
    }


    @Override
    public String toString() {
        return "CompoundSealPdfListRequestBody4003 [body=" + body + ", toString()=" + super.toString() + "]";
    }

}
