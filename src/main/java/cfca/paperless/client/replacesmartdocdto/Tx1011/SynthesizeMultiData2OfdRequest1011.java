package cfca.paperless.client.replacesmartdocdto.Tx1011;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.TransType;

/**
 * 多文件转换为ofd的Request
 */
public class SynthesizeMultiData2OfdRequest1011 extends RequestDto {
    private SynthesizeMultiData2OfdRequestBody1011 body;

    /**
     * Tags the request with the Tx1011 transaction code; the body starts null and must be supplied
     * through setBody.
     */
    public SynthesizeMultiData2OfdRequest1011() {
        this.setTxCode(TransType.Tx1011.getTxCode());
    }

    public SynthesizeMultiData2OfdRequestBody1011 getBody() {
        return body;
    }

    public void setBody(SynthesizeMultiData2OfdRequestBody1011 body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "SynthesizeMultiData2OfdRequestBody [body=" + body + ", toString()=" + super.toString()+"]";
    }
}
