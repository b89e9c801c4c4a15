/*
 * Wraps a SynthesizeDocxBusinessDataRequestBody, the data for filling a Word document, in a
 * request fixed to Tx1013's transaction code.
 */
package cfca.paperless.dto.request.tx10;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.TransType;
import cfca.paperless.dto.request.requestbody.tx10.SynthesizeDocxBusinessDataRequestBody;

/**
 * 填充word
 */
public class SynthesizeDocxBusinessDataRequest extends RequestDto {

    private SynthesizeDocxBusinessDataRequestBody body;

    public SynthesizeDocxBusinessDataRequest() {
        // Sets the code while the object is built, so a new request carries it before any body is
        // set.
        this.setTxCode(TransType.Tx1013.getTxCode());
    }

    public SynthesizeDocxBusinessDataRequestBody getBody() {
        return body;
    }

    public void setBody(SynthesizeDocxBusinessDataRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "SynthesizeDocxBusinessDataRequest [body=" + body + ", toString()="+super.toString()+"]";
    }
}
