package cfca.paperless.client.replacesmartdocdto.Tx1013;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.TransType;

/**
 * 填充word
 */
public class SynthesizeDocxBusinessDataRequest1013 extends RequestDto {

    private SynthesizeDocxBusinessDataRequestBody1013 body;

    /**
     * Tags the request with the Tx1013 transaction code; the body starts null until setBody is
     * called.
     */
    public SynthesizeDocxBusinessDataRequest1013() {
        this.setTxCode(TransType.Tx1013.getTxCode());
    }

    public SynthesizeDocxBusinessDataRequestBody1013 getBody() {
        return body;
    }

    public void setBody(SynthesizeDocxBusinessDataRequestBody1013 body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "SynthesizeDocxBusinessDataRequest [body=" + body + ", toString()="+super.toString()+"]";
    }
}
