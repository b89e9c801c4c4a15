/*
 * Wraps one SquareImageStrategy that describes the square seal image to generate. It begins as a
 * fresh default object, so the getter is non-null unless setImageStrategy(null) is called. The
 * strategy's own toString supplies the log text.
 */
package cfca.paperless.dto.request.requestbody.tx20;

import cfca.paperless.dto.bean.SquareImageStrategy;

/**
 * 制作印章图片的请求体
 */
public class MakeSquareSealImageRequestBody {

    /** 印章图片策略 **/
    private SquareImageStrategy imageStrategy = new SquareImageStrategy();

    public SquareImageStrategy getImageStrategy() {
        return imageStrategy;
    }

    public void setImageStrategy(SquareImageStrategy imageStrategy) {
        this.imageStrategy = imageStrategy;
    }

    @Override
    public String toString() {
        return new StringBuffer("MakeSquareSealImageRequestBody")
                .append(" [imageStrategy=").append(imageStrategy)
                .append("]").toString();
    }
}
