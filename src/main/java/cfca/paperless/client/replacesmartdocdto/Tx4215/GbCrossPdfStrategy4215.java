/*
 * Holds the page range, position and style settings for a seal placed across several PDF pages,
 * plus two certificate-field beans created on construction. Most fields are strings bounded by
 * Bean Validation sizes, except crossPageRangeOption, an int with no constraint. Getters and
 * setters pass references straight through, and toString builds a one-line summary for logging.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4215;

import cfca.paperless.base.bean.RA4BaseFiledsProducerCert;
import cfca.paperless.base.bean.RA4BaseFiledsSealCert;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

public class GbCrossPdfStrategy4215 {

    @Size(max = 6)
    @NotBlank
    private String fromPage = "0";        // 跨页起始页码
    @Size(max = 6)
    private String toPage;          // 跨页结束页码
    /**
     * Three characters bound each coordinate string, for example "999" at most for unsigned
     * digits.
     */
    @Size(max = 3)
    private String absoluteX = "0";       // 绝对X坐标加盖骑缝章时
    @Size(max = 3)
    private String absoluteY = "0";       // 绝对Y坐标
    @Size(max = 1)
    @NotBlank
    private String crossStyle = "";       // 骑缝章的骑缝样式
    /**
     * Both certificate beans are built eagerly, so their getters return non-null unless a setter
     * stores null.
     */
    private RA4BaseFiledsSealCert  ra4BaseFiledsSealCert = new RA4BaseFiledsSealCert();
    private RA4BaseFiledsProducerCert ra4BaseFiledsProducerCert = new RA4BaseFiledsProducerCert();

    public RA4BaseFiledsSealCert getRa4BaseFiledsSealCert() {
        return ra4BaseFiledsSealCert;
    }

    public void setRa4BaseFiledsSealCert(RA4BaseFiledsSealCert ra4BaseFiledsSealCert) {
        this.ra4BaseFiledsSealCert = ra4BaseFiledsSealCert;
    }

    public RA4BaseFiledsProducerCert getRa4BaseFiledsProducerCert() {
        return ra4BaseFiledsProducerCert;
    }

    public void setRa4BaseFiledsProducerCert(RA4BaseFiledsProducerCert ra4BaseFiledsProducerCert) {
        this.ra4BaseFiledsProducerCert = ra4BaseFiledsProducerCert;
    }

    /**
     * A plain int, so it defaults to 0 and carries no validation constraint.
     */
    private int crossPageRangeOption = 0; // 对应选取pageRanges范围指定函数中pageRangesParam的值

    /**
     * @return the fromPage
     */
    public String getFromPage() {
        return fromPage;
    }

    /**
     * @param fromPage the fromPage to set
     */
    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    /**
     * @return the toPage
     */
    public String getToPage() {
        return toPage;
    }

    /**
     * @param toPage the toPage to set
     */
    public void setToPage(String toPage) {
        this.toPage = toPage;
    }

    /**
     * @return the crossStyle
     */
    public String getCrossStyle() {
        return crossStyle;
    }

    /**
     * @param crossStyle the crossStyle to set
     */
    public void setCrossStyle(String crossStyle) {
        this.crossStyle = crossStyle;
    }


    public String getAbsoluteX() {
        return absoluteX;
    }

    public void setAbsoluteX(String absoluteX) {
        this.absoluteX = absoluteX;
    }

    public String getAbsoluteY() {
        return absoluteY;
    }

    public void setAbsoluteY(String absoluteY) {
        this.absoluteY = absoluteY;
    }

    /**
     * @return the crossPageRangeOption
     */
    public int getCrossPageRangeOption() {
        return crossPageRangeOption;
    }

    /**
     * @param crossPageRangeOption the crossPageRangeOption to set
     */
    public void setCrossPageRangeOption(int crossPageRangeOption) {
        this.crossPageRangeOption = crossPageRangeOption;
    }

    @Override
    public String toString() {
        // Lists the page, coordinate, style and range-option values; the two certificate beans are
        // not included.
        StringBuffer stringBuffer = new StringBuffer("CrossStrategy");
        return stringBuffer.append(", fromPage=").append(this.fromPage).append(", toPage=").append(this.toPage)
               .append(", absoluteX=").append(this.absoluteX).append(", absoluteY=").append(this.absoluteY)
               .append(", crossStyle=").append(this.crossStyle)
               .append(", crossPageRangeOption=").append(this.crossPageRangeOption).append("]")
               .toString();
    }

}
