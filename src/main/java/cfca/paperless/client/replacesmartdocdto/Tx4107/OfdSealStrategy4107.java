/*
 * Adds a signing type and seal image to the inherited placement settings, with helpers that set
 * sealType and the matching placement fields in one call. Each helper overwrites only the fields
 * it names, so the last helper called decides the mode while values from earlier calls remain.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4107;

public class OfdSealStrategy4107 extends OfdBaseStrategy4107{

    /**
     * 签章方式
     */
    private String type = "1";

    /**
     * 印章图片,
     */
    private String sealImage = "";

    /**
     * 云端印章名称
     */
    private String sealName = "";

    public String getSealImage() {
        return sealImage;
    }

    public void setSealImage(String sealImage) {
        this.sealImage = sealImage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * 设置坐标定位签署的信息，待签章的时候可直接调用
     * @param pageNo
     * @param lx
     * @param ly
     */
    public void setSignWithCoordinate(String pageNo, String lx, String ly) {
        // Keyword and offsets are left as they were, so a keyword set earlier stays on the object
        // next to sealType "2".
        this.setSealType("2");
        this.setPageNo(pageNo);
        this.setLx(lx);
        this.setLy(ly);
    }

    /**
     * 设置关键字定位的信息，待签章的时候可直接调用
     * @param pageNo
     * @param keyword
     * @param offSetX
     * @param offSetY
     */
    public void setSignWithKeywordInfo(String pageNo, String keyword, String offSetX, String offSetY) {
        this.setSealType("3");
        this.setPageNo(pageNo);
        this.setKeyword(keyword);
        this.setOffsetX(offSetX);
        this.setOffsetY(offSetY);
    }
    /**
     * 设置关键字定位的信息，待签章的时候可直接调用
     * @param keyword
     * @param offSetX
     * @param offSetY
     */
    public void setSignWithKeywordInfo(String keyword, String offSetX, String offSetY) {
        // pageNo is not touched here and keeps its current value, "0" on a fresh object.
        this.setSealType("3");
        this.setKeyword(keyword);
        this.setOffsetX(offSetX);
        this.setOffsetY(offSetY);
    }

/**
 * 设置关键字定位的信息，不指定偏移量
 * @param pageNo
 * @param keyword
 */
    public void setSignWithKeywordInfo(String pageNo, String keyword) {
        // Offsets keep their current values, "0" unless set before.
        this.setSealType("3");
        this.setPageNo(pageNo);
        this.setKeyword(keyword);
    }


}
