/*
 * Holds the input for combining several files into a PDF. inputType must be non-blank and one
 * character long. The request also carries an input path, an output path, optional PDF bytes with
 * their digest, and a list of MultiDataBean items. The list is a public field that the getter and
 * setter also reach, so either route changes the same list.
 */
package cfca.paperless.dto.request.requestbody.tx10;

import cfca.paperless.dto.bean.MultiDataBean;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

public class SynthesizeMultiDataRequestBody {
	@NotBlank
	@Size(max = 1)
	private String inputType = "";

	private String inputSource = "";

	/**
	 * No size limit is declared on this output path, unlike most of the sibling request bodies.
	 */
	private String outputFilepath = "";

	/** 纯PDF文件字节流 **/
	private byte[] pdfData = null;
	
	/**
	 * Starts as an empty, mutable ArrayList, so a caller can append to the list the getter
	 * returns.
	 */
	public List<MultiDataBean> multiDataBeans = new ArrayList<MultiDataBean>();

	private String pdfFileDataHash = "";

	public String getPdfFileDataHash() {
		return pdfFileDataHash;
	}

	public void setPdfFileDataHash(String pdfFileDataHash) {
		this.pdfFileDataHash = pdfFileDataHash;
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

	public List<MultiDataBean> getMultiDataBeans() {
		return multiDataBeans;
	}

	public void setMultiDataBeans(List<MultiDataBean> multiDataBeans) {
		this.multiDataBeans = multiDataBeans;
	}

	@Override
	public String toString() {
		StringBuffer strBuffer = new StringBuffer("SynthesizeMultiDataRequest");
		// A null pdfData is reported as length 0. The digest is not printed.
		int pdfDataLength = pdfData == null ? 0 : pdfData.length;
		return strBuffer.append(" [inputType=").append(inputType)
				.append(", inputSource=").append(inputSource)
				.append(", outputFilepath=").append(outputFilepath)
				.append(", pdfData.length=").append(pdfDataLength)
				.append(", multiDataBeans=").append(multiDataBeans)
				.append(", toString()=").append("]")
				.toString();
	}	
}
