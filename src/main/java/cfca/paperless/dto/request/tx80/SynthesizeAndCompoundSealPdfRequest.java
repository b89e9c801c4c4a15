/*
 * Request message wrapping a SynthesizeAndCompoundSealPdfRequestBody; the constructor fixes
 * transaction code Tx8001, so callers supply only the body.
 */
package cfca.paperless.dto.request.tx80;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx80.SynthesizeAndCompoundSealPdfRequestBody;

/**
 * 合成并压盖PDF文件的请求报文
 */
public class SynthesizeAndCompoundSealPdfRequest extends RequestDto {

    /**
     * Starts as null, so getBody returns null until setBody is called.
     */
    private SynthesizeAndCompoundSealPdfRequestBody body;

    /**
     * Fixes the transaction code to Tx8001, so callers only need to supply the body.
     */
    public SynthesizeAndCompoundSealPdfRequest() {
        setTxCode("Tx8001");
    }

    public SynthesizeAndCompoundSealPdfRequestBody getBody() {
        return body;
    }

    public void setBody(SynthesizeAndCompoundSealPdfRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // Joins the body's text, or null when unset, with the parent's toString inside one
        // bracketed string.
        return "SynthesizeAndCompoundSealPdfRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
