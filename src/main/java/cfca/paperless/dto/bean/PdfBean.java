/*
 * Describes one input PDF by its source, a required one-character input type, an optional byte
 * array and a hash string. The source, type and data fields are protected so that subclasses and
 * classes in the same package can reach them, while the hash is private. toString reports the
 * length of the data array, not its contents.
 */
package cfca.paperless.dto.bean;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * One input file of a 1005, 1020, 4003, 4004, 4203 or 4204 request.
 * The protected fields can be reached directly by subclasses and
 * by classes in the same package.
 */
public class PdfBean {
	
	/**待处理PDF的输入来源*/
	protected String inputSource = "";

    /**待处理的PDF输入类型*/
	@NotBlank
	@Size(max = 1)
	protected String inputType = "";

    /**PDF文件流**/
	protected byte[] pdfData = null;

	/**
	 * Private and not annotated, so it is never validated and is reached only through its getter
	 * and setter.
	 */
	private String pdfFileDataHash = "";

	public PdfBean() {
		
	}

	/**
	 * Sets only the source and type. pdfData stays null and the hash stays "".
	 */
	public PdfBean(String inputSource, String inputType) {
		this.inputSource = inputSource;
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

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public byte[] getPdfData() {
        return pdfData;
    }

    /**
     * Stores the caller's array reference, and null is allowed.
     */
    public void setPdfData(byte[] pdfData) {
        this.pdfData = pdfData;
    }

    /**
     * A null pdfData is reported as length 0. pdfFileDataHash is not printed.
     */
    @Override
	public String toString() {
		int pdfFileDataByteLength = pdfData == null ? 0 : pdfData.length;
		StringBuffer stringBuffer = new StringBuffer("PdfBean");
		stringBuffer
				.append(" [inputSource=").append(inputSource)
				.append(", inputType=").append(inputType)
				.append(", bizSerialNo=")
				.append(", pdfData.length=").append(pdfFileDataByteLength)
				.append("]");

		return stringBuffer.toString();
	}
}
