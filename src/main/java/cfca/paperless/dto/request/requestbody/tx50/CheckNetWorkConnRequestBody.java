/*
 * Empty body for a network connectivity check, carrying no fields.
 */
package cfca.paperless.dto.request.requestbody.tx50;

/**
 * 网络连通性检测的请求体
 */
public class CheckNetWorkConnRequestBody {

    @Override
    public String toString() {
        return "CheckNetWorkConnRequestBody []";
    }
}
