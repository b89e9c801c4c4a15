/*
 * Request envelope for transaction Tx4002 whose CompoundSealPdfRequestBody payload starts as null.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.CompoundSealPdfRequestBody;

/**
 * 多次加盖电子印章，在最后一次加盖电子印章时，增加保全操作<br>
 *
 * */
public class CompoundSealPdfRequest extends RequestDto {
	/**
	*  多次加盖电子印章，在最后一次加盖电子印章时，增加保全操作<br>
	* */
	private CompoundSealPdfRequestBody body = null;

	// 默认构造函数
	public CompoundSealPdfRequest() {
		// The explicit super() only makes visible the RequestDto constructor that Java would run
		// anyway before the code is set.
		super();
		// 设置交易码
		setTxCode("Tx4002");
	}

	public CompoundSealPdfRequestBody getBody() {
		return body;
	}

	public void setBody(CompoundSealPdfRequestBody body) {
		this.body = body;
	}

	@Override
	public String toString() {
		// A null body prints as body=null.
		return "CompoundSealPdfRequest [body=" + body +
				", toString()=" + super.toString() +
				"]";
	}

}
