/*
 * Collects several PdfBean entries, with lists of GbSealStrategy4203 and GbProofSealStrategy4203
 * entries and MultiDataBean items. Alongside them sit an output path, a timestamp channel, a
 * business type code and a verify flag. No field is @NotBlank or @NotNull, so a default instance
 * passes validation: "" fits the 256 and 32 limits, and "1" fits 1. Accessors share the lists by
 * reference, and no toString is defined.
 */
package cfca.paperless.dto.request.requestbody.tx40;

import cfca.paperless.client.replacesmartdocdto.Tx4203.GbProofSealStrategy4203;
import cfca.paperless.client.replacesmartdocdto.Tx4203.GbSealStrategy4203;
import cfca.paperless.dto.bean.MultiDataBean;
import cfca.paperless.dto.bean.PdfBean;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.Size;

/**
 * Tx4203 and Tx4204 request body.
 * Every list starts empty rather than null, and a null passed to a setter
 * replaces it.
 */
public class GbCompoundSealPdfListRequestBody {

	/**
	 * 初始PDF文件和对应操作信息
	 */
	private List<PdfBean> pdfBeans = new ArrayList<PdfBean>();

	/**
	 * 证据保全签章输出文件路径, 不传值时在缺省路径下随机生 成输出文件名，文件路径可查看日志或debug运行跟踪信息
	 */
	@Size(max = 256)
	private String outputFilepath = "";

	/**
	 * 是否对接时间戳，0：否，1：是 默认不对接时间戳（即0，如果不传也是默认不对接时间戳）
	 * 
	 */
	private String timestampChannel = "0";

	/**
	 * 业务类型代码，长度限制32字节。作为生成签名的影像批次号中字段（BizTypeCode+TradeNo），组成批次号
	 */
	@Size(max = 32)
	private String bizTypeCode = "";

	/**
	 * 证据保全印章从证书信息
	 */
	private List<GbProofSealStrategy4203> proofSealStrategies = new ArrayList<GbProofSealStrategy4203>();

	/**
	 * 印章信息
	 */
	private List<GbSealStrategy4203> sealStrategies = new ArrayList<GbSealStrategy4203>();
	/**
	 * 签名过程附加的影像数据原文,标准格式，商业住房类，支持附加附件等
	 */
	private List<MultiDataBean> multiDatas = new ArrayList<MultiDataBean>();

	/**
	 * 是否验证数据摘要，0：否，1：是
	 * 默认验证数据摘要（即1，如果不传也是默认验证数据摘要）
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
	 * Returns the live list, so entries a caller adds become part of the request.
	 */
	public List<PdfBean> getPdfBeans() {
		return pdfBeans;
	}

	public void setPdfBeans(List<PdfBean> pdfBeans) {
		this.pdfBeans = pdfBeans;
	}

	public String getOutputFilepath() {
		return outputFilepath;
	}

	public void setOutputFilepath(String outputFilepath) {
		this.outputFilepath = outputFilepath;
	}

	public List<GbProofSealStrategy4203> getProofSealStrategies() {
		return proofSealStrategies;
	}

	/**
	 * Keeps whatever list is passed, so later changes the caller makes to that list show up here.
	 */
	public void setProofSealStrategies(
			List<GbProofSealStrategy4203> proofSealStrategies) {
		this.proofSealStrategies = proofSealStrategies;
	}

	public List<GbSealStrategy4203> getSealStrategies() {
		return sealStrategies;
	}

	public void setSealStrategies(List<GbSealStrategy4203> sealStrategies) {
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
