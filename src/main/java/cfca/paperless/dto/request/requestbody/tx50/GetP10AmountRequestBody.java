/*
 * Empty body for a P10 count query, with toString its only member.
 */
package cfca.paperless.dto.request.requestbody.tx50;

/**
 * 查询P10证书数量的请求体
 */
public class GetP10AmountRequestBody {

    @Override
    public String toString() {
        return "GetP10AmountRequestBody []";
    }
}
