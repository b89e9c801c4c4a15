/*
 * Carries the content used to fill a 1013 document in five groups: plain fields, radio choices,
 * lists, tables and table rows. Each group is declared as Object and starts as an empty HashMap,
 * so a setter may replace it with a value of any type.
 */
package cfca.paperless.client.replacesmartdocdto.Tx1013;

import java.util.HashMap;

/**
 * 填充内容类
 */
public class FieldsInfo1013 {
        /**
         * Starting with empty maps means each getter returns a non-null value unless a setter has
         * passed null.
         */
        private Object fieldsMap = new HashMap<>();
        private Object radioMap = new HashMap<>();
        private Object listMap = new HashMap<>();
        private Object tableMap = new HashMap<>();
        private Object tabRowMap = new HashMap<>();

        public Object getFieldsMap() {
                return fieldsMap;
        }

        public void setFieldsMap(Object fieldsMap) {
                this.fieldsMap = fieldsMap;
        }

        public Object getRadioMap() {
                return radioMap;
        }

        public void setRadioMap(Object radioMap) {
                this.radioMap = radioMap;
        }

        public Object getListMap() {
                return listMap;
        }

        public void setListMap(Object listMap) {
                this.listMap = listMap;
        }

        public Object getTableMap() {
                return tableMap;
        }

        public void setTableMap(Object tableMap) {
                this.tableMap = tableMap;
        }

        public Object getTabRowMap() {
                return tabRowMap;
        }

        public void setTabRowMap(Object tabRowMap) {
                this.tabRowMap = tabRowMap;
        }

}
