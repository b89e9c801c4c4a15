package cfca.paperless.dto.request.tx50;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx50.HeartBeatRequestBody;

/**
 * 心跳监测的请求报文
 */
public class HeartBeatRequest extends RequestDto {

    /**
     * Same body type as HeartBeat4GetRequest; the Tx5002 code set in the constructor is what tells
     * the two apart.
     */
    private HeartBeatRequestBody body;

    /**
     * Fixes the transaction code to Tx5002, so callers only need to supply the body.
     */
    public HeartBeatRequest() {
        setTxCode("Tx5002");
    }

    public HeartBeatRequestBody getBody() {
        return body;
    }

    public void setBody(HeartBeatRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "HeartBeatRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
