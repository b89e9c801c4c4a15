/*
 * Response for filling a Word document with business data. It stores a
 * SynthesizeDocxBusinessDataResponseBody next to the ResponseDto fields, and the body starts as
 * null.
 */
package cfca.paperless.dto.response.tx10;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.response.responsebody.tx10.SynthesizeDocxBusinessDataResponseBody;

/**
 * 填充word的响应
 */
public class SynthesizeDocxBusinessDataResponse extends ResponseDto {

    private SynthesizeDocxBusinessDataResponseBody body;

    public SynthesizeDocxBusinessDataResponseBody getBody() {
        return body;
    }

    public void setBody(SynthesizeDocxBusinessDataResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // An unset body is printed as "null". Otherwise the body's own toString controls its
        // output, and the inherited text comes after it.
        return "SynthesizeDocxBusinessDataResponse [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
