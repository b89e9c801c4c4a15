/*
 * Response for synthesizing business data into a document. It carries a
 * SynthesizeBusinessDataResponseBody next to the inherited ResponseDto fields.
 */
package cfca.paperless.dto.response.tx10;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.response.responsebody.tx10.SynthesizeBusinessDataResponseBody;

/**
 * 合成业务数据的响应
 */
public class SynthesizeBusinessDataResponse extends ResponseDto {

    private SynthesizeBusinessDataResponseBody body;

    public SynthesizeBusinessDataResponseBody getBody() {
        return body;
    }

    public void setBody(SynthesizeBusinessDataResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // String concatenation handles a null body by printing "null". The body's own toString
        // decides how much of its content is shown.
        return "SynthesizeBusinessDataResponse [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
