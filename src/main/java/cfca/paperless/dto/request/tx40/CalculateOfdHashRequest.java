/*
 * Request envelope for service 4107: the constructor stamps code Tx4107 through
 * RequestDto.setTxCode, and the payload is a CalculateOfdHashRequestBody.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.CalculateOfdHashRequestBody;

/**
 * 服务名称 ：计算OFD类型文件摘要值（外部签名用）
 * 服务代码 ：4107
 * 服务作用 ：外部证书签署时获取OFD类型文件的摘要值
 */
public class CalculateOfdHashRequest extends RequestDto {

    /**
     * The field is declared below this constructor, but Java initialises fields before the
     * constructor body runs, so the order of declaration changes nothing.
     */
    public CalculateOfdHashRequest() {
        super.setTxCode("Tx4107");
    }

    /**
     * 报文体
     */
    private CalculateOfdHashRequestBody body;

    public CalculateOfdHashRequestBody getBody() {
        return body;
    }

    public void setBody(CalculateOfdHashRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "CalculateOfdHashRequest [body=" + body + ", toString()="
                + super.toString() + "]";
    }
}
