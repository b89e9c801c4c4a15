/*
 * Wraps a single CircleImageStrategy that describes the round seal image to make. It starts as a
 * new default strategy, so the getter is non-null unless setImageStrategy(null) is called.
 * toString delegates to the strategy's own toString.
 */
package cfca.paperless.dto.request.requestbody.tx20;

import cfca.paperless.dto.bean.CircleImageStrategy;

/**
 * 制作印章图片的请求体
 */
public class MakeCircleSealImageRequestBody {

    /** 印章图片策略 **/
    private CircleImageStrategy imageStrategy = new CircleImageStrategy();

    public CircleImageStrategy getImageStrategy() {
        return imageStrategy;
    }

    public void setImageStrategy(CircleImageStrategy imageStrategy) {
        this.imageStrategy = imageStrategy;
    }

    @Override
    public String toString() {
        return new StringBuffer("MakeCircleSealImageRequestBody")
                .append(" [imageStrategy=").append(imageStrategy)
                .append("]").toString();
    }
}
