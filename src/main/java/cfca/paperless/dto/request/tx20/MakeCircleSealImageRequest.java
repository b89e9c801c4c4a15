/*
 * Carries a MakeCircleSealImageRequestBody on top of the inherited RequestDto fields; no
 * constructor here sets a transaction code, so the code is whatever RequestDto holds unless a
 * caller sets it.
 */
package cfca.paperless.dto.request.tx20;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx20.MakeCircleSealImageRequestBody;

/**
 * 制作圆形印章图片的请求报文
 */
public class MakeCircleSealImageRequest extends RequestDto {

    private MakeCircleSealImageRequestBody body;

    public MakeCircleSealImageRequestBody getBody() {
        return body;
    }

    public void setBody(MakeCircleSealImageRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // A body that was never set prints as body=null.
        return "MakeCircleSealImageRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
