/*
 * Response head with a result code, a message and a transaction number. A new instance already has
 * code 000000, which its field note marks as success, so a head that is never filled in reads as
 * successful. message and transactionNo start empty, and toString joins all three.
 */
package cfca.paperless.dto;

/**
 * 响应报文头
 */
public class ResponseHead {

    /** 响应码，000000表示成功 **/
    private String code = "000000";

    /** 响应信息 **/
    private String message = "";

    /** 交易流水号，与请求报文头一致 **/
    private String transactionNo = "";

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    @Override
    public String toString() {
        return "ResponseHead [code=" + code + ", message=" + message + ", transactionNo=" + transactionNo + "]";
    }
}
