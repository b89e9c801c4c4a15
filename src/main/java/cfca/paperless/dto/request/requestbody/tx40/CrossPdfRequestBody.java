/*
 * Holds one PDF for a cross-page seal: a path in inputSource or bytes in pdfData with a
 * one-character inputType, an output path and a business type code. It also carries one
 * CrossSealStrategy4015 and one CrossPdfStrategy4015, a timestamp channel, a hash string and a
 * verify flag. Accessors store and return references without copying. toString lists the input
 * fields, the PDF length and the seal strategy.
 */
package cfca.paperless.dto.request.requestbody.tx40;

import cfca.paperless.client.replacesmartdocdto.Tx4015.CrossPdfStrategy4015;
import cfca.paperless.client.replacesmartdocdto.Tx4015.CrossSealStrategy4015;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * Body of the Tx4012, Tx4015 and Tx4215 cross-page seal requests.
 * Both strategy objects are created eagerly, so
 * callers can fill them through the getters without null checks.
 */
public class CrossPdfRequestBody {

	private String inputSource = "";
	
	private byte[] pdfData = null;

	@NotBlank
	@Size(max=1)
	private String inputType = "";
	
	/**
	 * At most 256 characters; "" passes.
	 */
	@Size(max=256)
	private String outputFilepath = "";
	
	/**
	 * At most 32 characters by String.length(); the empty default passes.
	 */
	@Size(max=32)
	private String bizTypeCode = "";
	
	private CrossSealStrategy4015 sealStrategy = new CrossSealStrategy4015();
	
	private CrossPdfStrategy4015 crossPdfStrategy = new CrossPdfStrategy4015();
	
	@Size(max=1)
	private String timestampChannel = "0";

	/**
	 * No annotation applies, so any hash string, including "", passes validation.
	 */
	private String pdfFileDataHash = "";

	/**
	 * 是否开启签章坐标有效性校验0不开启,1开启
	 */
	@Size(max=1)
	private String verifyFlag = "1";

	public String getVerifyFlag() {
		return verifyFlag;
	}

	public void setVerifyFlag(String verifyFlag) {
		this.verifyFlag = verifyFlag;
	}

	public String getPdfFileDataHash() {
		return pdfFileDataHash;
	}

	public void setPdfFileDataHash(String pdfFileDataHash) {
		this.pdfFileDataHash = pdfFileDataHash;
	}

	public String getTimestampChannel() {
		return timestampChannel;
	}

	public void setTimestampChannel(String timestampChannel) {
		this.timestampChannel = timestampChannel;
	}


	public CrossSealStrategy4015 getSealStrategy() {
		return sealStrategy;
	}

	public void setSealStrategy(CrossSealStrategy4015 sealStrategy) {
		this.sealStrategy = sealStrategy;
	}
	public String getInputType() {
		return inputType;
	}
	public void setInputType(String inputType) {
		this.inputType = inputType;
	}
	public String getInputSource() {
		return inputSource;
	}
	public void setInputSource(String inputSource) {
		this.inputSource = inputSource;
	}
	public String getOutputFilepath() {
		return outputFilepath;
	}
	public void setOutputFilepath(String outputFilepath) {
		this.outputFilepath = outputFilepath;
	}
	public byte[] getPdfData() {
		return pdfData;
	}
	public void setPdfData(byte[] pdfData) {
		this.pdfData = pdfData;
	}

	/**
	 * Returns the eagerly built strategy unless setCrossPdfStrategy has replaced it, possibly with
	 * null.
	 */
	public CrossPdfStrategy4015 getCrossPdfStrategy() {
		return crossPdfStrategy;
	}

	public void setCrossPdfStrategy(CrossPdfStrategy4015 crossPdfStrategy) {
		this.crossPdfStrategy = crossPdfStrategy;
	}
	
	public String getBizTypeCode() {
		return bizTypeCode;
	}
	public void setBizTypeCode(String bizTypeCode) {
		this.bizTypeCode = bizTypeCode;
	}
	public String toString(){
		StringBuffer strBuffer = new StringBuffer("CrossPdfRequestBody");
		// Starts at 0 so a null pdfData reports length 0 instead of throwing NullPointerException;
		// a 4096-byte array reports 4096.
		int length = 0;
		if(pdfData!=null){
			length = pdfData.length;
		}
		
		// sealStrategy prints through its own toString, and a null strategy appends as "null".
		strBuffer.append(" [")
		.append("inputType=").append(inputType)
		.append(", inputSource=").append(inputSource)
		.append(", outputFilepath=").append(outputFilepath)
		.append(", pdfData.length=").append(length)
		.append(", sealStrategy=").append(sealStrategy)
		.append(", timestampChannel=").append(timestampChannel)
		.append(super.toString())
		.append("]");
		
		return strBuffer.toString();
	}
	
}
