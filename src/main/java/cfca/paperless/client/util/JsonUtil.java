/*
 * Converts between JSON strings and objects with Gson, with HTML escaping turned off so characters
 * such as < and = stay literal. Any Gson failure is wrapped in a checked Exception with the
 * original cause attached.
 */
package cfca.paperless.client.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * JSON工具类
 * 
 */
public class JsonUtil {

	/**
	 * 将JSON字符串转换成对应实体类型的对象
	 * 
	 * @param json
	 *            JSON字符串
	 * @param clazz
	 *            实体对象的Class
	 * @return 经过转换的对象
	 */
	public static <T> T json2Obj(String json, Class<T> clazz) throws Exception {
		// A new Gson is built on every call, so no state is shared between calls, and a null json
		// string yields null instead of an exception.
		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		T json2Obj = null;
		try {
			json2Obj = gson.fromJson(json, clazz);
		} catch (Exception e) {
			throw new Exception("JSON字符串转换实体对象的过程异常", e);
		}
		return json2Obj;
	}

	/**
	 * json化实体对象
	 * 
	 * @param obj
	 *            实体对象
	 * @return json串
	 */
	public static String obj2Json(Object obj) throws Exception {
		// The same builder settings as json2Obj keep output and input symmetric, so text produced
		// here parses back through json2Obj without escape sequences.
		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		String obj2Json = null;
		try {
			obj2Json = gson.toJson(obj);
		} catch (Exception e) {
			throw new Exception("实体对象转换JSON字符串的过程异常", e);
		}
		return obj2Json;
	}

}
