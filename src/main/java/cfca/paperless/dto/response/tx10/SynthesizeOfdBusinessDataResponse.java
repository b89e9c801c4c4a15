/*
 * Response for synthesizing business data into an OFD document. It carries a
 * SynthesizeOfdBusinessDataResponseBody along with the inherited ResponseDto fields.
 */
package cfca.paperless.dto.response.tx10;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.response.responsebody.tx10.SynthesizeOfdBusinessDataResponseBody;

/**
 * 合成OFD业务数据的响应
 */
public class SynthesizeOfdBusinessDataResponse extends ResponseDto {

    private SynthesizeOfdBusinessDataResponseBody body;

    public SynthesizeOfdBusinessDataResponseBody getBody() {
        return body;
    }

    public void setBody(SynthesizeOfdBusinessDataResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // A null body prints as "null". How much of a set body is shown depends on that body's own
        // toString.
        return "SynthesizeOfdBusinessDataResponse [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
