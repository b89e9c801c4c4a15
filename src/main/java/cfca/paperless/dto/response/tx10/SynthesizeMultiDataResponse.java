/*
 * Response for synthesizing multimedia data. It pairs a SynthesizeMultiDataResponseBody with the
 * common fields inherited from ResponseDto.
 */
package cfca.paperless.dto.response.tx10;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.response.responsebody.tx10.SynthesizeMultiDataResponseBody;

/**
 * 合成多媒体数据的响应
 */
public class SynthesizeMultiDataResponse extends ResponseDto {

    private SynthesizeMultiDataResponseBody body;

    public SynthesizeMultiDataResponseBody getBody() {
        return body;
    }

    public void setBody(SynthesizeMultiDataResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // The body is rendered through its own toString, or as "null" when it is unset, and is
        // followed by the inherited fields.
        return "SynthesizeMultiDataResponse [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
