/*
 * Response for converting several inputs into an OFD document. It holds a
 * SynthesizeMultiData2OfdResponseBody beside the inherited ResponseDto fields.
 */
package cfca.paperless.dto.response.tx10;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.response.responsebody.tx10.SynthesizeMultiData2OfdResponseBody;

/**
 * 多文件转换为OFD的响应
 */
public class SynthesizeMultiData2OfdResponse extends ResponseDto {

    private SynthesizeMultiData2OfdResponseBody body;

    public SynthesizeMultiData2OfdResponseBody getBody() {
        return body;
    }

    public void setBody(SynthesizeMultiData2OfdResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // Concatenation prints "null" for a missing body instead of throwing. The parent's text is
        // then appended.
        return "SynthesizeMultiData2OfdResponse [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
