/*
 * Request envelope for transaction Tx1014 that pairs a code taken from TransType with a
 * SynthesizeOfdBusinessDataRequestBody payload.
 */
package cfca.paperless.dto.request.tx10;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.TransType;
import cfca.paperless.dto.request.requestbody.tx10.SynthesizeOfdBusinessDataRequestBody;

/**
 * 合成OFD业务数据的请求报文
 */
public class SynthesizeOfdBusinessDataRequest extends RequestDto {

    /**
     * Null until setBody is called; nothing in this class checks that a body was set before the
     * request is used.
     */
    private SynthesizeOfdBusinessDataRequestBody body;

    /**
     * Fixes the transaction code to Tx1014, so callers only need to supply the body.
     */
    public SynthesizeOfdBusinessDataRequest() {
        setTxCode(TransType.Tx1014.getTxCode());
    }

    public SynthesizeOfdBusinessDataRequestBody getBody() {
        return body;
    }

    public void setBody(SynthesizeOfdBusinessDataRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // String concatenation prints a null body as the text null, then appends RequestDto's own
        // toString.
        return "SynthesizeOfdBusinessDataRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
