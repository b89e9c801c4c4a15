/*
 * Wraps the body returned for synthesizing a PDF and stamping seals on it, next to the inherited
 * response fields; the body stays null until setBody is called.
 */
package cfca.paperless.dto.response.tx80;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.response.responsebody.tx80.SynthesizeAndCompoundSealPdfResponseBody;

/**
 * 合成并压盖PDF文件的响应
 */
public class SynthesizeAndCompoundSealPdfResponse extends ResponseDto {

    private SynthesizeAndCompoundSealPdfResponseBody body;

    public SynthesizeAndCompoundSealPdfResponseBody getBody() {
        return body;
    }

    public void setBody(SynthesizeAndCompoundSealPdfResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // Prints the body's toString, or null, followed by ResponseDto's toString.
        return "SynthesizeAndCompoundSealPdfResponse [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
