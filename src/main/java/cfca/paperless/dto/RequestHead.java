/*
 * Request head carrying only a transaction number, which is empty by default. RequestDto.toString
 * embeds this toString.
 */
package cfca.paperless.dto;

/**
 * 请求报文头
 */
public class RequestHead {

    /** 交易流水号 **/
    private String transactionNo = "";

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    @Override
    public String toString() {
        return "RequestHead [transactionNo=" + transactionNo + "]";
    }
}
