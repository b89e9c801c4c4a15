/*
 * Request body data holder for a seal operation over a list of PDFs, pairing those documents with
 * proof-seal and plain seal strategy lists, template fill data, and output and timestamp settings;
 * every accessor reads or writes its field directly, with no checks or copying.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4204;

import cfca.paperless.dto.bean.MultiDataBean;
import cfca.paperless.dto.bean.PdfBean;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.Size;

public class GbCompoundSealPdfListRequestBody4204 {
	/**
	 * Starts empty rather than null; a GbSealStrategy4204 picks its target document from this list
	 * by pdfIndex, which defaults to "0", the first entry.
	 */
	private List<PdfBean> pdfBeans = new ArrayList<>();

	/**
	 * 签章后pdf输出文件路径<br>
	 * 当pdfBase64为空时，使用此参数<br>
	 * 请注意当pdfBeans大小为多个的时候，请传递文件夹路径。<br>
	 * 
	 */
	@Size(max = 256)
	private String outputFilepath = "";

	/**
	 * 时间戳通道号<br>
	 * 当时间戳通道号为空时，不进行时间戳服务<br>
	 * 
	 */
	private String timestampChannel = "0";

	/**
	 * 业务类型编号<br>
	 * 
	 */
	@Size(max = 32)
	private String bizTypeCode = "";

	/**
	 * 复合签名签章印章信息<br>
	 * 
	 */
	private List<GbProofSealStrategy4204> proofSealStrategies = new ArrayList<>();

	/**
	 * 签章印章信息<br>
	 */
	private List<GbSealStrategy4204> sealStrategies = new ArrayList<>();

	/**
	 * PDF模版填充字段标题及值信息<br>
	 */
	private List<MultiDataBean> multiDatas = new ArrayList<>();

	/**
	 * 时间戳验证标志<br>
	 * 
	 * "0":对时间戳验签<br>
	 * "1":不对时间戳验签(缺省)
	 */
	@Size(max = 1)
	private String verifyFlag = "1";

	public String getVerifyFlag() {
		return verifyFlag;
	}

	public void setVerifyFlag(String verifyFlag) {
		this.verifyFlag = verifyFlag;
	}

	public String getTimestampChannel() {
		return timestampChannel;
	}

	public void setTimestampChannel(String timestampChannel) {
		this.timestampChannel = timestampChannel;
	}

	/**
	 * Returns the live list, so callers can add documents through it without calling the setter.
	 */
	public List<PdfBean> getPdfBeans() {
		return pdfBeans;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show here; passing null
	 * replaces the empty default with null.
	 */
	public void setPdfBeans(List<PdfBean> pdfBeans) {
		this.pdfBeans = pdfBeans;
	}

	public String getOutputFilepath() {
		return outputFilepath;
	}

	public void setOutputFilepath(String outputFilepath) {
		this.outputFilepath = outputFilepath;
	}

	public List<GbProofSealStrategy4204> getProofSealStrategies() {
		return proofSealStrategies;
	}

	public void setProofSealStrategies(List<GbProofSealStrategy4204> proofSealStrategies) {
		this.proofSealStrategies = proofSealStrategies;
	}

	public List<GbSealStrategy4204> getSealStrategies() {
		return sealStrategies;
	}

	/**
	 * Works the same way as the other list setters: the given list is kept by reference, not
	 * copied.
	 */
	public void setSealStrategies(List<GbSealStrategy4204> sealStrategies) {
		this.sealStrategies = sealStrategies;
	}

	public List<MultiDataBean> getMultiDatas() {
		return multiDatas;
	}

	public void setMultiDatas(List<MultiDataBean> multiDatas) {
		this.multiDatas = multiDatas;
	}

	public String getBizTypeCode() {
		return bizTypeCode;
	}

	public void setBizTypeCode(String bizTypeCode) {
		this.bizTypeCode = bizTypeCode;
	}

}
