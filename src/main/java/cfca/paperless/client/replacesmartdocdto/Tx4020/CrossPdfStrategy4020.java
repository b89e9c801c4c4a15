/*
 * Holds the settings for a cross-page seal on a PDF as strings: the page range, the X/Y offsets of
 * the seal and its display style, with length and non-blank limits that apply only when a Bean
 * Validation run checks the object. The start page and offsets default to "0", while toPage stays
 * null and crossStyle stays empty until set, so an object left at its defaults fails the @NotBlank
 * on crossStyle. toString gives a one-line text form of all five values.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4020;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * PDF 骑缝章签章策略
 */
public class CrossPdfStrategy4020 {

    /** 开始页码，默认从第0页开始*/
    @NotBlank
    @Size(max = 6)
    private String fromPage = "0";
    
    /** 结束页码*/
    @Size(max = 6)
    private String toPage;
    
    /** 骑缝章X坐标偏移值，默认0 */
    @Size(max = 3)
    private String absoluteX = "0";
    
    /** 骑缝章Y坐标偏移值，默认0*/
    @Size(max = 3)
    private String absoluteY = "0";
    
    /** 骑缝章样式,0:完整显示在左侧,1:完整显示在右侧,2:左侧溢出一半,3:右侧溢出一半,4:均分给每页*/
    @NotBlank
    @Size(max = 1)
    private String crossStyle = "";
    

    public String getFromPage() {
        return fromPage;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    public String getToPage() {
        return toPage;
    }

    public void setToPage(String toPage) {
        this.toPage = toPage;
    }

    public String getCrossStyle() {
        return crossStyle;
    }

    /**
     * Only a length of one character is enforced; nothing here checks that the value is one of the
     * style codes listed on the field.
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

    @Override
    public String toString() {
        // Appends each field as ", name=value"; StringBuffer.append prints a null toPage as the
        // text "null" rather than throwing.
        StringBuffer stringBuffer = new StringBuffer("CrossStrategy");
        stringBuffer.append(", fromPage=").append(fromPage);
        stringBuffer.append(", toPage=").append(toPage);
        stringBuffer.append(", absoluteX=").append(absoluteX);
        stringBuffer.append(", absoluteY=").append(absoluteY);
        stringBuffer.append(", crossStyle=").append(crossStyle);
        stringBuffer.append(", crossPageRangeOption=").append("]");
        return stringBuffer.toString();
    }
    
}
