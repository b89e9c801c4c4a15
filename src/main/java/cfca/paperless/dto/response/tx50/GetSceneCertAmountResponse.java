/*
 * Response for querying how many scene certificates remain. It carries one int count along with
 * the common ResponseDto fields.
 */
package cfca.paperless.dto.response.tx50;

import cfca.paperless.dto.ResponseDto;

/**
 * 查询场景证书剩余数量的响应
 */
public class GetSceneCertAmountResponse extends ResponseDto {

    /** 场景证书剩余数量 **/
    private int amount = 0;

    public int getAmount() {
        return amount;
    }

    /**
     * Accepts any int, including negatives, and the default is 0. A response that was never filled
     * in reports amount=0.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        return new StringBuffer("GetSceneCertAmountResponse")
                .append(" [amount=").append(amount)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
