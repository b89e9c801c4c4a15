/*
 * Carries a MakeRectangleSealImageRequestBody on top of the inherited RequestDto fields; no
 * constructor here sets a transaction code, so the code is whatever RequestDto holds unless a
 * caller sets it.
 */
package cfca.paperless.dto.request.tx20;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx20.MakeRectangleSealImageRequestBody;

/**
 * 制作长方形印章图片的请求报文
 */
public class MakeRectangleSealImageRequest extends RequestDto {

    private MakeRectangleSealImageRequestBody body;

    public MakeRectangleSealImageRequestBody getBody() {
        return body;
    }

    public void setBody(MakeRectangleSealImageRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // A body that was never set prints as body=null.
        return "MakeRectangleSealImageRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
