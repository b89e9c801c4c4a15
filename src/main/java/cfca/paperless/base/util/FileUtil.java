/*
 * Writes byte arrays to files, creating missing parent folders, and deletes single files.
 */
package cfca.paperless.base.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * 文件工具类
 */
public class FileUtil {

	/**
	 * 将数据写入文件（覆盖），必要时创建上级目录
	 */
	public static void saveDataToFile(byte[] data, String filePath) throws IOException {
		File file = new File(filePath);
		// Taken from the absolute form so that a bare relative name still has a parent folder to
		// check.
		File parent = file.getAbsoluteFile().getParentFile();
		if (parent != null && !parent.exists()) {
			parent.mkdirs();
		}
		Files.write(file.toPath(), data);
	}

	/**
	 * 删除单个文件，文件不存在或不是文件时返回false
	 */
	public static boolean deleteSingleFile(String filePath) {
		if (filePath == null) {
			return false;
		}
		File file = new File(filePath);
		// Directories are never deleted; false also covers a delete that fails.
		return file.isFile() && file.delete();
	}
}
