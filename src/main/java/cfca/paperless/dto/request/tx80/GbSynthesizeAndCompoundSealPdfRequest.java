/*
 * Request message for transaction Tx8201 that carries a GbSynthesizeAndCompoundSealPdfRequestBody
 * of business parameters; callers set only the body.
 */
package cfca.paperless.dto.request.tx80;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx80.GbSynthesizeAndCompoundSealPdfRequestBody;

public class GbSynthesizeAndCompoundSealPdfRequest extends RequestDto {
    // 业务参数
    private GbSynthesizeAndCompoundSealPdfRequestBody body;

    public GbSynthesizeAndCompoundSealPdfRequest() {
        super();
        // The parent constructor runs first, so the code set here replaces any transaction code
        // that constructor may have set.
        super.setTxCode("Tx8201");
    }

    public GbSynthesizeAndCompoundSealPdfRequestBody getBody() {
        return body;
    }

    public void setBody(GbSynthesizeAndCompoundSealPdfRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "SynthesizeAndCompoundSealPdfRequest [body=" + body + ", toString()="
                + super.toString() + "]";
    }
}
