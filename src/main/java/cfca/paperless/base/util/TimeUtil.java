/*
 * Formats dates with a SimpleDateFormat pattern in the default locale and time zone.
 */
package cfca.paperless.base.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间格式化工具类
 */
public class TimeUtil {

	/**
	 * 按格式返回当前时间，如 yyyy年MM月dd日
	 */
	public static String getCurrentTime(String pattern) {
		return getFormatDate(new Date(), pattern);
	}

	/**
	 * 按格式格式化日期，如 yyyyMMddHHmmss；日期为null时返回null
	 */
	public static String getFormatDate(Date date, String pattern) {
		if (date == null) {
			return null;
		}
		// A new formatter is made per call because SimpleDateFormat is not thread-safe.
		return new SimpleDateFormat(pattern).format(date);
	}
}
