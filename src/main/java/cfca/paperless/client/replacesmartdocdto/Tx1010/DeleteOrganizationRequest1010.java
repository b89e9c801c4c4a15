package cfca.paperless.client.replacesmartdocdto.Tx1010;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.TransType;

/**
 * 删除机构的Request
 */
public class DeleteOrganizationRequest1010 extends RequestDto {
    private Organization1010 body;

    /**
     * Fixes the transaction code to Tx1010 at construction, so a request built this way is always
     * tagged for organization deletion unless setTxCode is called again.
     */
    public DeleteOrganizationRequest1010() {
        // The body is null until setBody is called.
        this.setTxCode(TransType.Tx1010.getTxCode());
    }

    public Organization1010 getBody() {
        return body;
    }

    public void setBody(Organization1010 body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "DeleteOrganizationRequest [body=" + body + ", toString()="+super.toString()+"]";
    }
}
