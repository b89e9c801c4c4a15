/*
 * Response for a heartbeat check. It declares no fields of its own and only relabels the inherited
 * ResponseDto text.
 */
package cfca.paperless.dto.response.tx50;

import cfca.paperless.dto.ResponseDto;

/**
 * 心跳监测的响应
 */
public class HeartBeatResponse extends ResponseDto {

    @Override
    public String toString() {
        return "HeartBeatResponse [toString()=" + super.toString() + "]";
    }
}
