/*
 * Wraps a SynthesizeBusinessDataRequestBody in a RequestDto whose transaction code is fixed to
 * Tx1003's code, so callers set only the body, which starts null.
 */
package cfca.paperless.dto.request.tx10;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.TransType;
import cfca.paperless.dto.request.requestbody.tx10.SynthesizeBusinessDataRequestBody;

/**
 * 合成业务数据的请求报文
 */
public class SynthesizeBusinessDataRequest extends RequestDto {

    private SynthesizeBusinessDataRequestBody body;

    /**
     * Fixes the transaction code to Tx1003, so callers only need to supply the body.
     */
    public SynthesizeBusinessDataRequest() {
        setTxCode(TransType.Tx1003.getTxCode());
    }

    public SynthesizeBusinessDataRequestBody getBody() {
        return body;
    }

    public void setBody(SynthesizeBusinessDataRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // Puts the body's text before the inherited toString; a null body prints as "null".
        return "SynthesizeBusinessDataRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
