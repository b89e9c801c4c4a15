/*
 * Request envelope for transaction Tx4011, set as a literal in the constructor, that carries an
 * ApplyAndDownloadCertRequestBody.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.ApplyAndDownloadCertRequestBody;

/**
 * 申请并下载证书的请求报文
 */
public class ApplyAndDownloadCertRequest extends RequestDto {

    /** 请求报文体 **/
    private ApplyAndDownloadCertRequestBody body = null;

    public ApplyAndDownloadCertRequest() {
        setTxCode("Tx4011");
    }

    public ApplyAndDownloadCertRequestBody getBody() {
        return body;
    }

    public void setBody(ApplyAndDownloadCertRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // StringBuffer.append(Object) writes null as the text null, so an unset body prints as
        // body=null; the parent's toString follows inside the same brackets.
        return new StringBuffer("ApplyAndDownloadCertRequest")
                .append(" [body=").append(body)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
