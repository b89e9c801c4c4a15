/*
 * Request envelope for transaction Tx4007 that carries a CalculatePdfHashRequestBody.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.CalculatePdfHashRequestBody;

public class CalculatePdfHashRequest extends RequestDto {

    /**
     * 计算待签PDF文档Hash值
     */

    private CalculatePdfHashRequestBody body;

    /**
     * Every instance starts with code Tx4007, and the body stays null until setBody is called.
     */
    public CalculatePdfHashRequest() {
        /** 交易码：4007 */
        setTxCode("Tx4007");
    }

    public CalculatePdfHashRequestBody getBody() {
        return this.body;
    }

    /**
     * Stores the given reference directly as the body, with no copy and no null check.
     */
    public void setBody(CalculatePdfHashRequestBody bizData) {
        this.body = bizData;
    }

    @Override
    public String toString() {
        return "CalculatePdfHashRequest [body=" + this.body + ", toString()=" + super.toString() + "]";
    }

}
