/*
 * Wraps an Organization as the body of a request carrying Tx1010's transaction code, which is set
 * once in the constructor.
 */
package cfca.paperless.dto.request.tx10;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.TransType;
import cfca.paperless.dto.bean.Organization;

/**
 * 删除机构的Request
 */
public class DeleteOrganizationRequest extends RequestDto {
    private Organization body;

    public DeleteOrganizationRequest() {
        this.setTxCode(TransType.Tx1010.getTxCode());
    }

    public Organization getBody() {
        return body;
    }

    public void setBody(Organization body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // String concatenation prints an unset body as "null".
        return "DeleteOrganizationRequest [body=" + body + ", toString()="+super.toString()+"]";
    }
}
