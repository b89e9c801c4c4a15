/*
 * Response for downloading a template. It holds a DownloadTemplateResponseBody next to the common
 * ResponseDto fields, and the body stays null until setBody is called.
 */
package cfca.paperless.dto.response.tx10;

import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.response.responsebody.tx10.DownloadTemplateResponseBody;

/**
 * 下载模板的响应
 */
public class DownloadTemplateResponse extends ResponseDto {

    private DownloadTemplateResponseBody body;

    public DownloadTemplateResponseBody getBody() {
        return body;
    }

    public void setBody(DownloadTemplateResponseBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // Builds the text from the body's toString and then the parent's. A null body appears as
        // "null".
        return "DownloadTemplateResponse [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
