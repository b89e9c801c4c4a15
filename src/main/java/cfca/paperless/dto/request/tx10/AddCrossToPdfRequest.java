/*
 * Wraps an AddCrossToPdfRequestBody in a RequestDto. The constructor fixes the transaction code to
 * Tx1007's code, so only the body needs setting.
 */
package cfca.paperless.dto.request.tx10;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.TransType;
import cfca.paperless.dto.request.requestbody.tx10.AddCrossToPdfRequestBody;

public class AddCrossToPdfRequest extends RequestDto {

    private AddCrossToPdfRequestBody body;

    public AddCrossToPdfRequest() {
        setTxCode(TransType.Tx1007.getTxCode());
    }

    public AddCrossToPdfRequestBody getBody() {
        return body;
    }

    public void setBody(AddCrossToPdfRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // String concatenation prints an unset body as "null".
        return "AddCrossToPdfRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
