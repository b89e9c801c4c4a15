/*
 * Holds the page range and offsets for a cross-page seal, with every value kept as a string.
 * fromPage, absoluteX and absoluteY start as "0", toPage starts as null, and crossStyle starts as
 * "", which fails @NotBlank until set.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4012;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

public class CrossPdfStrategy4012 {

	/** 签章起始页数，必填项,最大为6位 */
	@Size(max = 6)
	@NotBlank
	private String fromPage = "0";
	
	/**盖章截止页数，最大为6位*/
	@Size(max = 6)
	private String toPage ;

	/** 签章X坐标，非必填项，最大为3位 */
	@Size(max = 3)
	private String absoluteX = "0";
	
	/** 签章Y坐标，非必填项，最大为3位 */
	@Size(max = 3)
	private String absoluteY = "0";
	
	/**
	 * 骑缝章样式，必填项
	 */
	@Size(max = 1)
	@NotBlank
	private String crossStyle = "";

	public String getFromPage() {
		return fromPage;
	}

	public void setFromPage(String fromPage) {
		this.fromPage = fromPage;
	}

	/**
	 * Returns null unless setToPage was called.
	 */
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
		// Starts with the label followed by ", fromPage=" and ends with "]", and an unset toPage
		// prints as null.
		StringBuffer stringBuffer = new StringBuffer("CrossStrategy");
		stringBuffer.append(", fromPage=").append(fromPage).append(", toPage=")
				.append(toPage).append(", absoluteX=").append(absoluteX)
				.append(", absoluteY=").append(absoluteY)
				.append(", crossStyle=").append(crossStyle)
				.append(", crossPageRangeOption=")
				.append("]");
		return stringBuffer.toString();
	}

}
