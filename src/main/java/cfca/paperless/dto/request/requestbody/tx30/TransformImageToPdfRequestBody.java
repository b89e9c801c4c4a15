/*
 * Holds the images to turn into a PDF as a list that starts empty. No constraint is declared, so
 * an empty list passes validation. toString prints each ImageBean through the list's toString.
 */
package cfca.paperless.dto.request.requestbody.tx30;

import cfca.paperless.dto.bean.ImageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片转换为PDF的请求体
 */
public class TransformImageToPdfRequestBody {

    /** 待转换的图片，每张一页 **/
    private List<ImageBean> images = new ArrayList<ImageBean>();

    public List<ImageBean> getImages() {
        return images;
    }

    public void setImages(List<ImageBean> images) {
        this.images = images;
    }

    @Override
    public String toString() {
        return new StringBuffer("TransformImageToPdfRequestBody")
                .append(" [images=").append(images)
                .append("]").toString();
    }
}
