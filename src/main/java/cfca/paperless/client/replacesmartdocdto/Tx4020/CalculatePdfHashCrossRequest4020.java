package cfca.paperless.client.replacesmartdocdto.Tx4020;

import cfca.paperless.dto.RequestDto;

/**
 * PDF 指定签署时计算摘要接口
 */
public class CalculatePdfHashCrossRequest4020 extends RequestDto{

    private CalculatePdfHashCrossRequestBody4020 body;
    
    
    /**
     * The transaction code is set once here, so every new request is already tagged "Tx4020"
     * before a body is attached.
     */
    public CalculatePdfHashCrossRequest4020(){
        setTxCode("Tx4020");
    }


    public CalculatePdfHashCrossRequestBody4020 getBody() {
        return body;
    }


    public void setBody(CalculatePdfHashCrossRequestBody4020 body) {
        this.body = body;
    }


    @Override
    public String toString() {
        // The body's own toString is used, and it prints "null" when no body has been set.
        return "CalculatePdfHashCrossRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }
    
}
