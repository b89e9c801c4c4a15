/*
 * Wraps an AddOrganizationRequestBody in a RequestDto tagged with Tx1008's transaction code. The
 * body stays null until setBody is called.
 */
package cfca.paperless.dto.request.tx10;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.TransType;
import cfca.paperless.dto.request.requestbody.tx10.AddOrganizationRequestBody;

/**
 * 添加机构的请求报文
 */
public class AddOrganizationRequest extends RequestDto {

    private AddOrganizationRequestBody body;

    /**
     * Fixes the transaction code to Tx1008, so callers only need to supply the body.
     */
    public AddOrganizationRequest() {
        setTxCode(TransType.Tx1008.getTxCode());
    }

    public AddOrganizationRequestBody getBody() {
        return body;
    }

    public void setBody(AddOrganizationRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // Nests the body's own text ahead of the inherited toString; an unset body shows as
        // "null".
        return "AddOrganizationRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
