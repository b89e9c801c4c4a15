package cfca.paperless.client.replacesmartdocdto.Tx4014;

import cfca.paperless.dto.bean.PdfHashBean;

import java.util.List;

/**
 * Body of the Tx4014 request. Both fields start null and carry no validation annotations here.
 */
public class SignPdfHashRequestBody4014 {
	
	private List<PdfHashBean> pdfHashs;
	
	private SealInfoBean4014 sealInfo;

	public List<PdfHashBean> getPdfHashs() {
		return pdfHashs;
	}

	public void setPdfHashs(List<PdfHashBean> pdfHashs) {
		this.pdfHashs = pdfHashs;
	}
	
	public SealInfoBean4014 getSealInfo() {
		return sealInfo;
	}

	public void setSealInfo(SealInfoBean4014 sealInfo) {
		this.sealInfo = sealInfo;
	}

}
