/*
 * Turns a JSON object into a FieldsInfo by sorting each top-level entry by its JSON shape.
 * Primitive values become plain fields, arrays of objects become tables of row maps, and arrays of
 * primitives become string lists. Nested objects supply a table from an array member and an
 * integer from a primitive member, both stored under the outer key. Values from top-level table
 * rows are also collected into one flat map, and all five maps are set on the result at the end.
 */
package cfca.paperless.client.util;

import cfca.sadk.office.word.field.FieldsInfo;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Json2FieldsInfo {
	public FieldsInfo transform(String jsonStr) {

		FieldsInfo fieldsInfo = new FieldsInfo();

		Map<String, String> fieldsMap = new HashMap<>();

		Map<String, String> radioMap = new HashMap<>();

		Map<String, List<Map<String, Object>>> tableMap = new HashMap<>();

		Map<String, Integer> tabRowMap = new HashMap<>();

		Map<String, List<String>> listMap = new HashMap<>();

		JsonParser parser = new JsonParser();
		// Throws if the input is not a JSON object, for example a top-level array.
		JsonObject jObj = parser.parse(jsonStr).getAsJsonObject();

		Iterator<String> iterator = jObj.keySet().iterator();

		while (iterator.hasNext()) {
			String key = iterator.next();
			JsonElement eleValue = jObj.get(key);
			// 用于判断数组时，类型为String还是Object
			if (eleValue instanceof JsonArray) {
				JsonArray arrValue = eleValue.getAsJsonArray();
				// The kind is decided from the first element only; an empty array, or one starting
				// with null or a nested array, stays -1 and is dropped entirely.
				int type = -1;
				if (arrValue.size() > 0) {
					JsonElement jEle = arrValue.get(0);
					if (jEle instanceof JsonObject) {
						type = 1;
					} else if (jEle instanceof JsonPrimitive) {
						type = 2;
					}
				}

				if (type == 1) {
					// 此处是table
					List<Map<String, Object>> rowList = new ArrayList<>();
					for (int i = 0; i < arrValue.size(); i++) {
						// Every element is assumed to be an object like the first, so a primitive
						// later in the array makes getAsJsonObject throw.
						JsonObject rowObj = arrValue.get(i).getAsJsonObject();
						Iterator<String> it = rowObj.keySet().iterator();
						Map<String, Object> row = new HashMap<>();
						while (it.hasNext()) {
							String rowK = it.next();
							JsonElement rowV = rowObj.get(rowK);
							if (!rowV.isJsonNull()) {
								// JSON null values are left out of the row, while a nested object
								// or array value makes getAsString throw.
								String rowValue = rowV.getAsString();

								row.put(rowK, rowValue);

								// 将所有的键值对添加到一个总的map中，方便处理字段
								radioMap.put(rowK, rowValue);
							}
						}
						rowList.add(row);
					}
					tableMap.put(key, rowList);
				} else if (type == 2) {
					List<String> strList = new ArrayList<>();
					for (int i = 0; i < arrValue.size(); i++) {
						// Elements that are not primitives, including JSON null, throw here.
						strList.add(arrValue.get(i).getAsString());
					}
					listMap.put(key, strList);
				}

			} else if (eleValue instanceof JsonObject) {
				JsonObject objValue = eleValue.getAsJsonObject();
				Iterator<String> ite = objValue.keySet().iterator();
				while (ite.hasNext()) {
					String k = ite.next();
					JsonElement eleV = objValue.get(k);
					// 如果是数组
					if (eleV instanceof JsonArray) {
						List<Map<String, Object>> rowList = new ArrayList<>();// 声明一个List，List中是table的列的名称和值的集合
						JsonArray arrV = eleV.getAsJsonArray();
						for (int i = 0; i < arrV.size(); i++) {
							JsonObject rowObj = arrV.get(i).getAsJsonObject();
							Iterator<String> it = rowObj.keySet().iterator();
							Map<String, Object> row = new HashMap<>();// 声明一个Map，Map中是table的列的名称和列的值
							while (it.hasNext()) {
								String rowK = it.next();
								JsonElement rowV = rowObj.get(rowK);
								if (!rowV.isJsonNull()) {
									Object rowValue = rowV.getAsString();

									row.put(rowK, rowValue);
								}
							}
							rowList.add(row);
						}
						tableMap.put(key, rowList);
					} else if (eleV instanceof JsonPrimitive) {
						// getAsInt throws for non-numeric values, and a later primitive member
						// replaces an earlier one under the same outer key.
						tabRowMap.put(key, eleV.getAsInt());
					}
				}

			} else if (eleValue instanceof JsonPrimitive) {
				String strValue = eleValue.getAsString();
				fieldsMap.put(key, strValue);
			}
		}

		fieldsInfo.setFieldsMap(fieldsMap);
		fieldsInfo.setRadioMap(radioMap);
		fieldsInfo.setTableMap(tableMap);
		fieldsInfo.setTabRowMap(tabRowMap);
		fieldsInfo.setListMap(listMap);

		return fieldsInfo;
	}
}
