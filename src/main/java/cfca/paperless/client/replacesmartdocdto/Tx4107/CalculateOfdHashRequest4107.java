package cfca.paperless.client.replacesmartdocdto.Tx4107;

import cfca.paperless.dto.RequestDto;

/**
 * 服务名称 ：计算OFD类型文件摘要值（外部签名用）
 * 服务代码 ：4107
 * 服务作用 ：外部证书签署时获取OFD类型文件的摘要值
 */
public class CalculateOfdHashRequest4107 extends RequestDto {

    /**
     * The transaction code is fixed when the object is built, so every instance is sent as Tx4107.
     */
    public CalculateOfdHashRequest4107() {
        super.setTxCode("Tx4107");
    }

    /**
     * 报文体
     */
    private CalculateOfdHashRequestBody4107 body;

    /**
     * The body has no default and stays null until setBody is called.
     */
    public CalculateOfdHashRequestBody4107 getBody() {
        return body;
    }

    public void setBody(CalculateOfdHashRequestBody4107 body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "CalculateOfdHashRequest4107 [body=" + body + ", toString()="
                + super.toString() + "]";
    }
}
