package cfca.paperless.dto.request.tx50;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx50.HeartBeatRequestBody;

/**
 * 心跳监测（GET方式）的请求报文
 */
public class HeartBeat4GetRequest extends RequestDto {

    /**
     * Shares HeartBeatRequestBody with HeartBeatRequest; only the transaction code (Tx5003 here,
     * Tx5002 there) tells them apart.
     */
    private HeartBeatRequestBody body;

    /**
     * Fixes the transaction code to Tx5003, so callers only need to supply the body.
     */
    public HeartBeat4GetRequest() {
        setTxCode("Tx5003");
    }

    public HeartBeatRequestBody getBody() {
        return body;
    }

    public void setBody(HeartBeatRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "HeartBeat4GetRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }
}
