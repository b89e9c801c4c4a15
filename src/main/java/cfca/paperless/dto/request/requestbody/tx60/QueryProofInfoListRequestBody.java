/*
 * Queries the proof records of one sealing transaction by its serial number, which must be
 * non-blank and at most 64 characters. The empty default fails validation.
 */
package cfca.paperless.dto.request.requestbody.tx60;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 查询证据信息列表的请求体
 */
public class QueryProofInfoListRequestBody {

    /** 签章交易的流水号 **/
    @NotBlank
    @Size(max = 64)
    private String transactionNo = "";

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }

    @Override
    public String toString() {
        // Output holds just the transaction number.
        return new StringBuffer("QueryProofInfoListRequestBody")
                .append(" [transactionNo=").append(transactionNo)
                .append("]").toString();
    }
}
