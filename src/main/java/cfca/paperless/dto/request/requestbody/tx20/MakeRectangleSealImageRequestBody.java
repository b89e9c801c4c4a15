/*
 * Wraps one RectangleImageStrategy that describes the rectangular seal image to produce. A default
 * instance is created up front, so getImageStrategy returns non-null until null is set explicitly.
 * toString prints whatever the strategy's toString gives.
 */
package cfca.paperless.dto.request.requestbody.tx20;

import cfca.paperless.dto.bean.RectangleImageStrategy;

/**
 * 制作印章图片的请求体
 */
public class MakeRectangleSealImageRequestBody {

    /** 印章图片策略 **/
    private RectangleImageStrategy imageStrategy = new RectangleImageStrategy();

    public RectangleImageStrategy getImageStrategy() {
        return imageStrategy;
    }

    public void setImageStrategy(RectangleImageStrategy imageStrategy) {
        this.imageStrategy = imageStrategy;
    }

    @Override
    public String toString() {
        return new StringBuffer("MakeRectangleSealImageRequestBody")
                .append(" [imageStrategy=").append(imageStrategy)
                .append("]").toString();
    }
}
