/*
 * Request envelope for transaction Tx4020 with a CalculatePdfHashCrossRequestBody payload; the
 * code is fixed in the no-argument constructor.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.CalculatePdfHashCrossRequestBody;

/**
 * PDF 指定签署时计算摘要接口
 */
public class CalculatePdfHashCrossRequest extends RequestDto{

    private CalculatePdfHashCrossRequestBody body;
    
    
    public CalculatePdfHashCrossRequest(){
        setTxCode("Tx4020");
    }


    public CalculatePdfHashCrossRequestBody getBody() {
        return body;
    }


    public void setBody(CalculatePdfHashCrossRequestBody body) {
        this.body = body;
    }


    @Override
    public String toString() {
        // Prints the body and then RequestDto's toString; an unset body shows as body=null.
        return "CalculatePdfHashCrossRequest [body=" + body + ", toString()=" + super.toString() + "]";
    }
    
}
