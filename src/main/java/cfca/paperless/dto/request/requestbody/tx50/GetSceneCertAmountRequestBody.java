/*
 * Empty body for a scene certificate count query, with no fields.
 */
package cfca.paperless.dto.request.requestbody.tx50;

/**
 * 查询场景证书数量的请求体
 */
public class GetSceneCertAmountRequestBody {

    @Override
    public String toString() {
        return "GetSceneCertAmountRequestBody []";
    }
}
