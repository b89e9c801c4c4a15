/*
 * Wraps a SynthesizeMultiData2OfdRequestBody, for turning several files into an OFD file, in a
 * request tagged with Tx1011's transaction code.
 */
package cfca.paperless.dto.request.tx10;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.TransType;
import cfca.paperless.dto.request.requestbody.tx10.SynthesizeMultiData2OfdRequestBody;

/**
 * 多文件转换为ofd的Request
 */
public class SynthesizeMultiData2OfdRequest extends RequestDto {
    private SynthesizeMultiData2OfdRequestBody body;

    public SynthesizeMultiData2OfdRequest() {
        // Sets the code at construction, so only setBody remains for callers.
        this.setTxCode(TransType.Tx1011.getTxCode());
    }

    public SynthesizeMultiData2OfdRequestBody getBody() {
        return body;
    }

    public void setBody(SynthesizeMultiData2OfdRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "SynthesizeMultiData2OfdRequestBody [body=" + body + ", toString()=" + super.toString()+"]";
    }
}
