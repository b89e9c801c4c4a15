package cfca.paperless.dto.request.tx10;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.TransType;
import cfca.paperless.dto.bean.Organization;

/**
 * 修改机构的请求报文
 */
public class UpdateOrganizationRequest extends RequestDto {

    /**
     * The body type is the Organization bean itself, not a separate request-body class, so the
     * organization fields are the whole payload.
     */
    private Organization body;

    /**
     * Fixes the transaction code to Tx1009, so callers only need to supply the body.
     */
    public UpdateOrganizationRequest() {
        setTxCode(TransType.Tx1009.getTxCode());
    }

    public Organization getBody() {
        return body;
    }

    public void setBody(Organization body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "UpdateOrganizationRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
