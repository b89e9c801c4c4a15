/*
 * Request body for applying a cross-page seal to a PDF. It carries the input type, source and
 * hash, an output path, optional raw PDF bytes and a CrossPdfStrategy1007 holding the seal
 * settings. Only inputType and outputFilepath carry validation annotations. toString prints the
 * PDF as a byte count and renders the strategy through its own toString.
 */
package cfca.paperless.dto.request.requestbody.tx10;

import cfca.paperless.client.replacesmartdocdto.Tx1007.CrossPdfStrategy1007;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

public class AddCrossToPdfRequestBody {

	@NotBlank
	@Size(max = 1)
	private String inputType = "";

	/**
	 * Neither the hash nor the input source is annotated, so both may stay empty.
	 */
	private String pdfFileDataHash = "";

	private String inputSource = "";

	/**
	 * The output path may be empty, or up to 256 characters.
	 */
	@Size(max = 256)
	private String outputFilepath = "";

	/** 纯PDF文件字节流 **/
	private byte[] pdfData = null;

	/** 骑缝章盖章策略对象 **/
	private CrossPdfStrategy1007 crossStrategy = new CrossPdfStrategy1007();

	public String getInputType() {
		return inputType;
	}

	public void setInputType(String inputType) {
		this.inputType = inputType;
	}

	public String getPdfFileDataHash() {
		return pdfFileDataHash;
	}

	public void setPdfFileDataHash(String pdfFileDataHash) {
		this.pdfFileDataHash = pdfFileDataHash;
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

	/**
	 * pdfData is null by default, and the setter stores the caller's array without copying it.
	 */
	public byte[] getPdfData() {
		return pdfData;
	}

	public void setPdfData(byte[] pdfData) {
		this.pdfData = pdfData;
	}

	/**
	 * crossStrategy starts as a new instance, so the getter returns non-null unless null is passed
	 * to the setter.
	 */
	public CrossPdfStrategy1007 getCrossStrategy() {
		return crossStrategy;
	}

	public void setCrossStrategy(CrossPdfStrategy1007 crossStrategy) {
		this.crossStrategy = crossStrategy;
	}

	@Override
	public String toString() {
		StringBuffer stringBuffer = new StringBuffer("AddCrossToPdfRequest");
		// Logs the PDF only by length, treating null as 0.
		int pdfDataLength = pdfData == null ? 0 : pdfData.length;

		// StringBuffer.append(Object) renders crossStrategy through String.valueOf, so a null
		// strategy prints as "null".
		return stringBuffer.append(" [inputType=").append(inputType)
				.append(", inputSource=").append(inputSource)
				.append(", outputFilepath=").append(outputFilepath)
				.append(", pdfData.length=").append(pdfDataLength)
				.append(", CrossStrategy=").append(crossStrategy)
				.append("]")
				.toString();
	}
}
