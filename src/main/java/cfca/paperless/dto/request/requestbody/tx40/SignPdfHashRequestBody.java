/*
 * Pairs a list of PdfHashBean entries with one SealInfoBean. Both start null and carry no
 * validation, so readers must handle a body where either was never set.
 */
package cfca.paperless.dto.request.requestbody.tx40;

import cfca.paperless.dto.bean.PdfHashBean;
import cfca.paperless.dto.bean.SealInfoBean;

import java.util.List;

public class SignPdfHashRequestBody {
	
	private List<PdfHashBean> pdfHashs;
	
	private SealInfoBean sealInfo;

	public List<PdfHashBean> getPdfHashs() {
		return pdfHashs;
	}

	public void setPdfHashs(List<PdfHashBean> pdfHashs) {
		this.pdfHashs = pdfHashs;
	}
	
	public SealInfoBean getSealInfo() {
		return sealInfo;
	}

	public void setSealInfo(SealInfoBean sealInfo) {
		this.sealInfo = sealInfo;
	}

}
