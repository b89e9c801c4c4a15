/*
 * Request message wrapping a WebSealRequestBody; the constructor fixes transaction code Tx4016,
 * and the body stays null until setBody supplies one.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.WebSealRequestBody;

/**
 * 网页签章的请求报文
 */
public class WebSealRequest extends RequestDto {

    /** 请求报文体 **/
    private WebSealRequestBody body = null;

    public WebSealRequest() {
        setTxCode("Tx4016");
    }

    public WebSealRequestBody getBody() {
        return body;
    }

    public void setBody(WebSealRequestBody body) {
        // Stores the reference as given, so passing null clears the body.
        this.body = body;
    }

    @Override
    public String toString() {
        return new StringBuffer("WebSealRequest")
                .append(" [body=").append(body)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
