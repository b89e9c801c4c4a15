/*
 * Validates inputs before signing. checkIsPdfFile does a cheap byte scan for the PDF header and
 * end marker, and checkPdf runs that scan and then a full parse by the SADK PdfReader.
 * checkKeywordPositionIndex checks and normalises a comma-separated list of 1-based keyword
 * indexes against the number of matches.
 */
package cfca.paperless.base.util.validity;

import cfca.paperless.base.exception.CodeException;
import cfca.sadk.pdftoolkit.core.pdf.PdfReader;

import java.nio.charset.StandardCharsets;

/**
 * 数据合法性检查工具类
 */
public class ValidityUtil {

	/** 文件头、文件尾标记的查找范围 */
	private static final int SCAN_LENGTH = 1024;

	/**
	 * 检查是否为PDF文件：前1024字节内有"%PDF-"文件头，后1024字节内有"%%EOF"文件尾，否则抛出异常
	 */
	public static void checkIsPdfFile(byte[] pdfData) throws Exception {
		if (pdfData == null || pdfData.length == 0) {
			throw new Exception("pdf data is empty");
		}
		// ISO-8859-1 maps each byte to exactly one char, so any byte sequence decodes and the text
		// search sees the raw bytes.
		if (!new String(pdfData, 0, Math.min(pdfData.length, SCAN_LENGTH), StandardCharsets.ISO_8859_1).contains("%PDF-")) {
			throw new Exception("not a pdf file: missing %PDF- header");
		}
		// For data shorter than 1024 bytes tail is 0 and the whole file is searched.
		int tail = Math.max(0, pdfData.length - SCAN_LENGTH);
		if (!new String(pdfData, tail, pdfData.length - tail, StandardCharsets.ISO_8859_1).contains("%%EOF")) {
			throw new Exception("not a pdf file: missing %%EOF marker");
		}
	}

	/**
	 * 检查PDF文件并解析，返回可读取的PdfReader；不是PDF或无法解析时抛出异常
	 */
	public static PdfReader checkPdf(byte[] pdfData) throws Exception {
		checkIsPdfFile(pdfData);
		try {
			return new PdfReader(pdfData);
		} catch (Exception e) {
			// Parse failures are rethrown with a "pdf format error" prefix and the original as
			// cause.
			throw new Exception("pdf format error: " + e.getMessage(), e);
		}
	}

	/**
	 * 检查关键字位置索引：以","分隔的自然数，每个在1到关键字个数size之间。
	 * 返回去除空白后的索引串，如 " 1, 3" -> "1,3"
	 */
	public static String checkKeywordPositionIndex(String keywordPositionIndex, String paramName, int size)
			throws CodeException {
		if (keywordPositionIndex == null || keywordPositionIndex.trim().length() == 0) {
			throw new CodeException("600625", paramName + " is empty");
		}
		StringBuilder sb = new StringBuilder();
		// split drops trailing empty strings, so "1,2," is accepted, while an empty middle item as
		// in "1,,2" fails the digit check.
		for (String item : keywordPositionIndex.split(",")) {
			String index = item.trim();
			// The 9-digit limit keeps parseInt from overflowing; with size 0 every index is
			// rejected.
			if (!index.matches("\\d+") || index.length() > 9 || Integer.parseInt(index) < 1
					|| Integer.parseInt(index) > size) {
				throw new CodeException("600625", paramName + "=" + keywordPositionIndex + " 超出关键字位置范围: 1-" + size);
			}
			if (sb.length() > 0) {
				sb.append(',');
			}
			// Re-formatting the parsed value drops leading zeros, e.g. " 1, 03" with size 3 gives
			// "1,3".
			sb.append(Integer.parseInt(index));
		}
		return sb.toString();
	}
}
