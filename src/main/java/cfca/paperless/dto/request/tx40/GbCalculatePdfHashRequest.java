/*
 * Request envelope for transaction Tx4207 that carries the same CalculatePdfHashRequestBody type
 * as the Tx4007 CalculatePdfHashRequest.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.CalculatePdfHashRequestBody;

public class GbCalculatePdfHashRequest extends RequestDto {
    /**
     * 请求体
     */
    private CalculatePdfHashRequestBody body;

    public GbCalculatePdfHashRequest() {
        super();
        // Set after the explicit super(), so the RequestDto constructor has already run when the
        // code is stored.
        this.setTxCode("Tx4207");
    }

    public CalculatePdfHashRequestBody getBody() {
        return body;
    }

    public void setBody(CalculatePdfHashRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "CalculatePdfHashRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
