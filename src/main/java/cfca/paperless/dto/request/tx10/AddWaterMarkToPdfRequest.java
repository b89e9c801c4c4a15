/*
 * Wraps an AddWaterMarkToPdfRequestBody in a RequestDto tagged with Tx1006's transaction code. The
 * body stays null until setBody supplies it.
 */
package cfca.paperless.dto.request.tx10;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.TransType;
import cfca.paperless.dto.request.requestbody.tx10.AddWaterMarkToPdfRequestBody;

/**
 * PDF添加水印的请求报文
 */
public class AddWaterMarkToPdfRequest extends RequestDto {

    private AddWaterMarkToPdfRequestBody body;

    /**
     * Fixes the transaction code to Tx1006, so callers only need to supply the body.
     */
    public AddWaterMarkToPdfRequest() {
        setTxCode(TransType.Tx1006.getTxCode());
    }

    public AddWaterMarkToPdfRequestBody getBody() {
        return body;
    }

    public void setBody(AddWaterMarkToPdfRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // Puts the body's text before the inherited toString; concatenation turns a null body into
        // "null".
        return "AddWaterMarkToPdfRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
