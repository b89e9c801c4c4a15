package cfca.paperless.client.replacesmartdocdto.Tx1007;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.TransType;

public class AddCrossToPdfRequest1007 extends RequestDto {

    private AddCrossToPdfRequestBody1007 body;

    /**
     * Fixes the transaction code to Tx1007, so callers only need to supply the body.
     */
    public AddCrossToPdfRequest1007() {
        setTxCode(TransType.Tx1007.getTxCode());
    }

    public AddCrossToPdfRequestBody1007 getBody() {
        return body;
    }

    public void setBody(AddCrossToPdfRequestBody1007 body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "AddCrossToPdfRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
