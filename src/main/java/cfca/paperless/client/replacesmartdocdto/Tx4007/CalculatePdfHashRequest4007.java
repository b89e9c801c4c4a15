package cfca.paperless.client.replacesmartdocdto.Tx4007;

import cfca.paperless.dto.RequestDto;

/**
 * This is the request envelope for Tx4007. The constructor stamps the transaction code, and the
 * business data goes in body.
 */
public class CalculatePdfHashRequest4007 extends RequestDto {

    /**
     * 计算待签PDF文档Hash值
     */

    private CalculatePdfHashRequestBody4007 body;

    /**
     * Each new instance is tagged "Tx4007" through the inherited setter. A later setTxCode call
     * would replace it.
     */
    public CalculatePdfHashRequest4007() {
        /** 交易码：4007 */
        setTxCode("Tx4007");
    }

    public CalculatePdfHashRequestBody4007 getBody() {
        return this.body;
    }

    public void setBody(CalculatePdfHashRequestBody4007 bizData) {
        this.body = bizData;
    }

    @Override
    public String toString() {
        return "CalculatePdfHashRequest [body=" + this.body + ", toString()=" + super.toString() + "]";
    }

}
