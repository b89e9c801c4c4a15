package cfca.paperless.client.replacesmartdocdto.Tx4004;

import cfca.paperless.dto.RequestDto;

/**
 * <把多个pdf单独加签策略>
 */
public class CompoundSealPdfListDetachedRequest4004 extends RequestDto {

    /**
     * Every instance carries the transaction code "Tx4004", so callers do not set it themselves.
     */
    public CompoundSealPdfListDetachedRequest4004() {
        this.setTxCode("Tx4004");
    }

    /**
     * 体内容
     */
    private CompoundSealPdfListRequestBody4004 body;

    public CompoundSealPdfListRequestBody4004 getBody() {
        return body;
    }

    public void setBody(CompoundSealPdfListRequestBody4004 body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // The body is printed through its own toString(), and a null body prints as "null".
        return "CompoundSealPdfListRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }

}
