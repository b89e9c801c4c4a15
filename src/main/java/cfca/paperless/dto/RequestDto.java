/*
 * Request envelope with a head preset to a new RequestHead and a transaction code preset to empty.
 * AbstractTransaction logs getTxCode, and toString shows only the head and the code.
 */
package cfca.paperless.dto;

/**
 * 请求报文：报文头与交易码，报文体由各交易的子类携带
 */
public class RequestDto {

    /** 报文头 **/
    private RequestHead head = new RequestHead();

    /** 交易码，如Tx1005 **/
    private String txCode = "";

    public RequestHead getHead() {
        return head;
    }

    public void setHead(RequestHead head) {
        this.head = head;
    }

    public String getTxCode() {
        return txCode;
    }

    public void setTxCode(String txCode) {
        this.txCode = txCode;
    }

    @Override
    public String toString() {
        return "RequestDto [head=" + head + ", txCode=" + txCode + "]";
    }
}
