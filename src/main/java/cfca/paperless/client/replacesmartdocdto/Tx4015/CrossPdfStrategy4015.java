/*
 * Holds the page range, offsets, style and two certificate parameter beans for one cross-page
 * seal, all read and written through plain getters and setters. Page and coordinate values stay
 * strings capped by @Size, and nothing here parses them into numbers. fromPage and crossStyle also
 * carry @NotBlank, so the empty crossStyle default fails validation until it is set. Both
 * certificate beans are created with the object, so their getters return non-null unless a setter
 * is given null.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4015;

import cfca.paperless.base.bean.RA4BaseFiledsProducerCert;
import cfca.paperless.base.bean.RA4BaseFiledsSealCert;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 骑缝章包含的印章信息
 */
public class CrossPdfStrategy4015 {

	/**
	 * 起始页码
	 */
	@Size(max = 6)
	@NotBlank
	private String fromPage = "0";

	/**
	 * 结束页码
	 */
	@Size(max = 6)
	private String toPage;

	/**
	 * 骑缝章X坐标,基于右边缘出图片的距离偏量 默认为 0 表示顶住右边缘
	 */
	@Size(max = 3)
	private String absoluteX = "0";

	/**
	 * 骑缝章Y坐标,默认为 0
	 */
	@Size(max = 3)
	private String absoluteY = "0";

	@Size(max = 1)
	@NotBlank
	private String crossStyle = "";

	/**
	 *  盖章人证书分配的基础参数
	 */
	private RA4BaseFiledsSealCert ra4BaseFiledsSealCert = new RA4BaseFiledsSealCert();

	/**
	 *  用户证书分配的基础字段
	 */
	private RA4BaseFiledsProducerCert ra4BaseFiledsProducerCert = new RA4BaseFiledsProducerCert();



	/**
	 * 骑缝章页码范围选项，默认为0
	 */
	private int crossPageRangeOption = 0;

	public RA4BaseFiledsSealCert getRa4BaseFiledsSealCert() {
		return ra4BaseFiledsSealCert;
	}


	/**
	 * Replaces the bean built at construction; passing null makes getRa4BaseFiledsSealCert return
	 * null afterwards.
	 */
	public void setRa4BaseFiledsSealCert(RA4BaseFiledsSealCert ra4BaseFiledsSealCert) {
		this.ra4BaseFiledsSealCert = ra4BaseFiledsSealCert;
	}

	public RA4BaseFiledsProducerCert getRa4BaseFiledsProducerCert() {
		return ra4BaseFiledsProducerCert;
	}

	public void setRa4BaseFiledsProducerCert(RA4BaseFiledsProducerCert ra4BaseFiledsProducerCert) {
		this.ra4BaseFiledsProducerCert = ra4BaseFiledsProducerCert;
	}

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

	public int getCrossPageRangeOption() {
		return crossPageRangeOption;
	}

	public void setCrossPageRangeOption(int crossPageRangeOption) {
		this.crossPageRangeOption = crossPageRangeOption;
	}

	/**
	 * Builds a one-line summary of the page range, offsets, style and range option, leaving out
	 * both certificate beans. With the defaults it yields "CrossStrategy, fromPage=0, toPage=null,
	 * absoluteX=0, absoluteY=0, crossStyle=, crossPageRangeOption=0]", because StringBuffer
	 * appends a null toPage as the text null.
	 */
	public String toString(){
		StringBuffer stringBuffer = new StringBuffer("CrossStrategy");

		stringBuffer
		.append(", fromPage=").append(fromPage)
		.append(", toPage=").append(toPage)
		.append(", absoluteX=").append(absoluteX)
		.append(", absoluteY=").append(absoluteY)
		.append(", crossStyle=").append(crossStyle)
		.append(", crossPageRangeOption=").append(crossPageRangeOption)
		.append("]");

		return stringBuffer.toString();
	}
}
