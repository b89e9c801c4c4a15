package cfca.paperless.client.replacesmartdocdto.Tx4207;

import cfca.paperless.dto.RequestDto;

public class GbCalculatePdfHashRequest4207 extends RequestDto {
    /**
     * 请求体
     */
    private GbCalculatePdfHashRequestBody4207 body;

    /**
     * Every instance is tied to transaction code Tx4207 on construction; callers do not set it
     * themselves.
     */
    public GbCalculatePdfHashRequest4207() {
        super();
        this.setTxCode("Tx4207");
    }

    public GbCalculatePdfHashRequestBody4207 getBody() {
        return body;
    }

    public void setBody(GbCalculatePdfHashRequestBody4207 body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "CalculatePdfHashRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
