/*
 * Wraps a MakeSealRequestBody2004 in the common RequestDto envelope for the seal-making
 * transaction 2004.
 */
package cfca.paperless.client.replacesmartdocdto.Tx2004;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.TransType;

/**
 * 制章入参
 *
 */
public class MakeSealRequest2004 extends RequestDto {

    private MakeSealRequestBody2004 body;

    /**
     * Sets the transaction code from TransType.Tx2004 when the object is built; the body stays
     * null until setBody is called.
     */
    public MakeSealRequest2004() {
        this.setTxCode(TransType.Tx2004.getTxCode());
    }

    public MakeSealRequestBody2004 getBody() {
        return body;
    }

    public void setBody(MakeSealRequestBody2004 body) {

        this.body = body;
    }

    @Override
    public String toString() {
        return "MakeSealRequest [body=" + body + ", toString()="+super.toString()+"]";
    }
}
