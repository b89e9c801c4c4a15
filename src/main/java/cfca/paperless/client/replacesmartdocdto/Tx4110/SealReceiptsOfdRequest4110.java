package cfca.paperless.client.replacesmartdocdto.Tx4110;

import cfca.paperless.dto.RequestDto;

public class SealReceiptsOfdRequest4110 extends RequestDto {

    /**
     * Every instance is sent with the transaction code Tx4110.
     */
    public SealReceiptsOfdRequest4110() {
        super.setTxCode("Tx4110");
    }

    /**
     * 报文体
     */
    private SealOfdRequestBody4110 body;


    public SealOfdRequestBody4110 getBody() {
        return body;
    }

    public void setBody(SealOfdRequestBody4110 body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // The superclass text is placed straight after the body with no separator between them.
        return "SealReceiptsOfdRequest [body=" + body + super.toString() + "]";
    }

}
