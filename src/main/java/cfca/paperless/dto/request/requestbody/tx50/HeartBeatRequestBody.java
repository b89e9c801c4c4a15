/*
 * Empty heartbeat body whose toString returns a fixed label.
 */
package cfca.paperless.dto.request.requestbody.tx50;

/**
 * 心跳监测的请求体
 */
public class HeartBeatRequestBody {

    @Override
    public String toString() {
        return "HeartBeatRequestBody []";
    }
}
