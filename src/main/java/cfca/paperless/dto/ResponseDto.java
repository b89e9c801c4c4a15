/*
 * Response envelope whose head is preset to a new ResponseHead, so getHead is non-null unless it
 * is set to null. toString prints only the head.
 */
package cfca.paperless.dto;

/**
 * 响应报文：报文头，报文体由各交易的子类携带
 */
public class ResponseDto {

    /** 报文头 **/
    private ResponseHead head = new ResponseHead();

    public ResponseHead getHead() {
        return head;
    }

    public void setHead(ResponseHead head) {
        this.head = head;
    }

    @Override
    public String toString() {
        return "ResponseDto [head=" + head + "]";
    }
}
