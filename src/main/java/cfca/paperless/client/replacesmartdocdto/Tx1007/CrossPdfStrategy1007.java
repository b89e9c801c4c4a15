/*
 * Holds the settings for a cross-page seal as strings: the page range, the X and Y position where
 * the seal is drawn, and the style. The javax.validation annotations limit length and blankness,
 * but they only take effect when a Bean Validation validator is run on the object.
 */
package cfca.paperless.client.replacesmartdocdto.Tx1007;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/** 骑缝章盖章策略实体对象
 */
public class CrossPdfStrategy1007 {
	
    /** 骑缝章起始页码，默认为0**/
	@Size(max = 6)
	@NotBlank
	private String fromPage = "0";

    /** 骑缝章结束页码**/
	@Size(max = 6)
	private String toPage;

    /** 渲染印章X坐标**/
	@Size(max = 3)
	private String absoluteX = "0";
	
    /** 渲染印章Y坐标**/
	@Size(max = 3)
	private String absoluteY = "0";

    /** 骑缝样式 **/
	@Size(max = 1)
	@NotBlank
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
		// With the defaults this yields "CrossStrategy, fromPage=0, toPage=null, absoluteX=0,
		// absoluteY=0, crossStyle=, crossPageRangeOption=]".
		StringBuffer stringBuffer = new StringBuffer("CrossStrategy");

		return stringBuffer
				.append(", fromPage=").append(fromPage)
				.append(", toPage=").append(toPage)
				.append(", absoluteX=").append(absoluteX)
				.append(", absoluteY=").append(absoluteY)
				.append(", crossStyle=").append(crossStyle)
				.append(", crossPageRangeOption=").append("]")
				.toString();
	}
}
