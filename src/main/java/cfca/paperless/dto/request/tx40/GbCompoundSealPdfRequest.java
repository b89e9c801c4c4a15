/*
 * Request envelope whose constructor fixes code Tx4202 and whose GbCompoundSealPdfRequestBody
 * payload stays null until setBody is called.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.GbCompoundSealPdfRequestBody;

/**
 * PDF复合签章请求（Tx4202）
 */
public class GbCompoundSealPdfRequest extends RequestDto {

    private GbCompoundSealPdfRequestBody body = null;

    public GbCompoundSealPdfRequest() {
        this.setTxCode("Tx4202");
    }

    public GbCompoundSealPdfRequestBody getBody() {
        return body;
    }

    public void setBody(GbCompoundSealPdfRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // The body and the RequestDto text are separated by ", toString()="; a null body prints as
        // body=null.
        return "CompoundSealPdfRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }


}
