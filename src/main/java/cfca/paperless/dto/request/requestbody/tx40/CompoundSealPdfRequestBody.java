/*
 * Holds one PDF to seal, named by a path in inputSource or given as bytes in pdfData with a
 * one-character inputType. It is sealed under lists of SealStrategy and ProofSealStrategy entries,
 * with MultiDataBean items, an output path, a hash string, a timestamp channel, a business type
 * code and a verify flag. Each field is declared next to its own getter and setter. Defaults are
 * empty strings, a null byte array, empty lists, "0" for the timestamp channel and "1" for the
 * verify flag. Only inputType is required under Bean Validation.
 */
package cfca.paperless.dto.request.requestbody.tx40;

import cfca.paperless.dto.bean.MultiDataBean;
import cfca.paperless.dto.bean.ProofSealStrategy;
import cfca.paperless.dto.bean.SealStrategy;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * No constructor or toString is declared, so instances start from the field defaults and print in
 * Object's class-name-and-hash form.
 */
public class CompoundSealPdfRequestBody {
	/**
	 * 验签标识
	 */
	@Size(max = 1)
	private String verifyFlag = "1";

	public String getVerifyFlag() {
		return verifyFlag;
	}

	public void setVerifyFlag(String verifyFlag) {
		this.verifyFlag = verifyFlag;
	}

	/**
	 * PDF文件数据HASH
	 */
	private String pdfFileDataHash = "";

	public String getPdfFileDataHash() {
		return pdfFileDataHash;
	}

	public void setPdfFileDataHash(String pdfFileDataHash) {
		this.pdfFileDataHash = pdfFileDataHash;
	}

	/**
	 * 时间戳渠道
	 */
	private String timestampChannel = "0";

	public String getTimestampChannel() {
		return timestampChannel;
	}

	public void setTimestampChannel(String timestampChannel) {
		this.timestampChannel = timestampChannel;
	}

	/**
	 * 输入文件类型
	 */
	@NotBlank
	@Size(max = 1)
	private String inputType = "";

	public String getInputType() {
		return inputType;
	}

	public void setInputType(String inputType) {
		this.inputType = inputType;
	}

	/**
	 *  输入文件源
	 */
	private String inputSource = "";

	public String getInputSource() {
		return inputSource;
	}

	public void setInputSource(String inputSource) {
		this.inputSource = inputSource;
	}

	/**
	 * 文件输出路径
	 */
	@Size(max = 256)
	private String outputFilepath = "";

	public String getOutputFilepath() {
		return outputFilepath;
	}

	public void setOutputFilepath(String outputFilepath) {
		this.outputFilepath = outputFilepath;
	}

	/**
	 * PDF 字节流
	 */
	private byte[] pdfData = null;

	/**
	 * Stored and returned by reference, and null until set.
	 */
	public byte[] getPdfData() {
		return pdfData;
	}

	public void setPdfData(byte[] pdfData) {
		this.pdfData = pdfData;
	}

	/**
	 * 保全策略列表
	 */
	private List<ProofSealStrategy> proofSealStrategies = new ArrayList<>();

	public List<ProofSealStrategy> getProofSealStrategies() {
		return proofSealStrategies;
	}

	public void setProofSealStrategies(List<ProofSealStrategy> proofSealStrategies) {
		this.proofSealStrategies = proofSealStrategies;
	}

	/**
	 * 策略列表
	 */
	private List<SealStrategy> sealStrategies = new ArrayList<>();

	/**
	 * Returns the live list, so adding to it changes this request.
	 */
	public List<SealStrategy> getSealStrategies() {
		return sealStrategies;
	}

	public void setSealStrategies(List<SealStrategy> sealStrategies) {
		this.sealStrategies = sealStrategies;
	}

	/**
	 * 多值
	 */
	private List<MultiDataBean> multiDatas = new ArrayList<>();

	public List<MultiDataBean> getMultiDatas() {
		return multiDatas;
	}

	public void setMultiDatas(List<MultiDataBean> multiDatas) {
		this.multiDatas = multiDatas;
	}

	/**
	 * 业务类型代码
	 */
	@Size(max = 32)
	private String bizTypeCode = "";

	/**
	 * At most 32 characters as counted by String.length(); the empty default passes.
	 */
	public String getBizTypeCode() {
		return bizTypeCode;
	}

	public void setBizTypeCode(String bizTypeCode) {
		this.bizTypeCode = bizTypeCode;
	}
}
