package cfca.paperless.client.replacesmartdocdto.Tx4202;

import cfca.paperless.dto.RequestDto;

/**
 * PDF复合签章请求（Tx4202）
 */
public class GbCompoundSealPdfRequest4202 extends RequestDto {

    /**
     * The body starts as null and must be set before the request carries any content.
     */
    private GbCompoundSealPdfRequestBody4202 body = null;

    /**
     * Every instance is created already marked with transaction code Tx4202.
     */
    public GbCompoundSealPdfRequest4202() {
        this.setTxCode("Tx4202");
    }

    public GbCompoundSealPdfRequestBody4202 getBody() {
        return body;
    }

    public void setBody(GbCompoundSealPdfRequestBody4202 body) {
        this.body = body;
    }

    /**
     * The output includes the body's own toString.
     */
    @Override
    public String toString() {
        return "CompoundSealPdfRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }


}
