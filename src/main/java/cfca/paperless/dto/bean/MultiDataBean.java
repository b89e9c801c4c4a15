/*
 * Carries one file as a name, a hash, and its data held either as text or as a byte array. Under
 * javax.validation the name, hash and text data are required. The byte array is never validated.
 */
package cfca.paperless.dto.bean;

import javax.validation.constraints.NotBlank;

public class MultiDataBean {
	@NotBlank
	private String fileName = "";

	@NotBlank
	private String fileDataHash = "";

	@NotBlank
	private String fileData = "";

	/**文件字节数据**/
	private byte[] fileDataByte = null;
	
	public MultiDataBean() {
	}

	public MultiDataBean(String fileName, String fileDataHash) {
		this.fileName = fileName;
		this.fileDataHash = fileDataHash;
	}
	
	/**
	 * The second argument is fileData and the third is fileDataHash, whereas in the two-argument
	 * constructor the second argument is the hash.
	 */
	public MultiDataBean(String fileName, String fileData, String fileDataHash) {
		this.fileName = fileName;
		this.fileData = fileData;
		this.fileDataHash = fileDataHash;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileDataHash() {
		return fileDataHash;
	}

	public void setFileDataHash(String fileDataHash) {
		this.fileDataHash = fileDataHash;
	}

	public String getFileData() {
		return fileData;
	}

	public void setFileData(String fileData) {
		this.fileData = fileData;
	}

	public byte[] getFileDataByte() {
		return fileDataByte;
	}

	/**
	 * Not covered by validation, and the array reference is stored as given.
	 */
	public void setFileDataByte(byte[] fileDataByte) {
		this.fileDataByte = fileDataByte;
	}

	@Override
	public String toString() {
		// Only the lengths are logged, shown as 0 when null, so large files do not flood the
		// log.
		int fileDataByteLength = fileDataByte == null ? 0 : fileDataByte.length;
		StringBuffer stringBuffer = new StringBuffer("MultiDataBean");
		stringBuffer
				.append(" [fileName=").append(fileName)
				.append(", fileDataHash=").append(fileDataHash)
				.append(", fileData.length=").append(fileData == null ? 0 : fileData.length())
				.append(", fileDataByte.length=").append(fileDataByteLength)
				.append("]");

		return stringBuffer.toString();
	}
}
