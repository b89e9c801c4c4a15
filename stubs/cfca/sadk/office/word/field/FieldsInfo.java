// Stand-in for the signing library's Word field values: plain fields, choices, lists and tables by name.
package cfca.sadk.office.word.field;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FieldsInfo {

    /** 字段名 -> 值 */
    private Map<String, String> fieldsMap = new HashMap<>();
    /** 选项字段名 -> 选中值 */
    private Map<String, String> radioMap = new HashMap<>();
    /** 表格名 -> 行(列名 -> 值) */
    private Map<String, List<Map<String, Object>>> tableMap = new HashMap<>();
    /** 表格名 -> 最少行数 */
    private Map<String, Integer> tabRowMap = new HashMap<>();
    /** 列表名 -> 各项 */
    private Map<String, List<String>> listMap = new HashMap<>();

    public Map<String, String> getFieldsMap() {
        return fieldsMap;
    }

    public void setFieldsMap(Map<String, String> fieldsMap) {
        this.fieldsMap = fieldsMap;
    }

    public Map<String, String> getRadioMap() {
        return radioMap;
    }

    public void setRadioMap(Map<String, String> radioMap) {
        this.radioMap = radioMap;
    }

    public Map<String, List<Map<String, Object>>> getTableMap() {
        return tableMap;
    }

    public void setTableMap(Map<String, List<Map<String, Object>>> tableMap) {
        this.tableMap = tableMap;
    }

    public Map<String, Integer> getTabRowMap() {
        return tabRowMap;
    }

    public void setTabRowMap(Map<String, Integer> tabRowMap) {
        this.tabRowMap = tabRowMap;
    }

    public Map<String, List<String>> getListMap() {
        return listMap;
    }

    public void setListMap(Map<String, List<String>> listMap) {
        this.listMap = listMap;
    }
}
