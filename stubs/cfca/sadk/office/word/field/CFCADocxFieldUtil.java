// Stand-in for the signing library's Word field filler: fills ${...} placeholders of a .docx with Apache POI.
package cfca.sadk.office.word.field;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.poi.xwpf.usermodel.IBody;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;
import org.apache.poi.xwpf.usermodel.XWPFTableCell;
import org.apache.poi.xwpf.usermodel.XWPFTableRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRow;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText;

/**
 * Fields are placeholders in the text of body, tables, headers and footers:
 * ${name} takes fieldsMap[name], else the listMap items one per line, else radioMap[name];
 * ${name=option} becomes ☑ when the value of name is option, else ☐;
 * a table row holding ${table.column} is repeated for each row of tableMap[table] (at least tabRowMap[table] rows,
 * the extra ones blank). Placeholders without a value stay as they are.
 */
public class CFCADocxFieldUtil {

    private static final Pattern FIELD = Pattern.compile("\\$\\{([^}]+)\\}");

    public static void parseFillFieldsStream(byte[] docxData, OutputStream out, FieldsInfo fieldsInfo) throws IOException {
        try (XWPFDocument document = new XWPFDocument(new ByteArrayInputStream(docxData))) {
            List<IBody> bodies = new ArrayList<IBody>();
            bodies.add(document);
            bodies.addAll(document.getHeaderList());
            bodies.addAll(document.getFooterList());
            Function<String, String> values = name -> value(fieldsInfo, name);
            for (IBody body : bodies) {
                fillTables(body, fieldsInfo, values);
                fillBody(body, values);
            }
            document.write(out);
        }
    }

    private static String value(FieldsInfo info, String name) {
        int eq = name.indexOf('=');
        if (eq > 0) {
            return name.substring(eq + 1).equals(lookup(info, name.substring(0, eq))) ? "☑" : "☐";
        }
        return lookup(info, name);
    }

    private static String lookup(FieldsInfo info, String name) {
        if (info.getFieldsMap() != null && info.getFieldsMap().get(name) != null) {
            return info.getFieldsMap().get(name);
        }
        if (info.getListMap() != null && info.getListMap().get(name) != null) {
            return String.join("\n", info.getListMap().get(name));
        }
        return info.getRadioMap() == null ? null : info.getRadioMap().get(name);
    }

    /** Repeats the template rows of the tables (also nested ones) in the body. */
    private static void fillTables(IBody body, FieldsInfo info, Function<String, String> values) {
        Map<String, List<Map<String, Object>>> tableMap = info.getTableMap() == null ? Collections.emptyMap() : info.getTableMap();
        for (XWPFTable table : body.getTables()) {
            for (int i = 0; i < table.getRows().size(); i++) {
                XWPFTableRow row = table.getRow(i);
                String key = null;
                Matcher m = FIELD.matcher(rowText(row));
                while (key == null && m.find()) {
                    String name = m.group(1);
                    if (name.indexOf('.') > 0 && tableMap.containsKey(name.substring(0, name.indexOf('.')))) {
                        key = name.substring(0, name.indexOf('.'));
                    }
                }
                if (key == null) {
                    for (XWPFTableCell cell : row.getTableCells()) {
                        fillTables(cell, info, values);
                    }
                    continue;
                }
                List<Map<String, Object>> rows = tableMap.get(key) == null ? Collections.emptyList() : tableMap.get(key);
                Integer minRows = info.getTabRowMap() == null ? null : info.getTabRowMap().get(key);
                int count = Math.max(rows.size(), minRows == null ? 0 : minRows);
                String prefix = key + ".";
                for (int n = 0; n < count; n++) {
                    Map<String, Object> data = n < rows.size() && rows.get(n) != null ? rows.get(n) : Collections.emptyMap();
                    // 行在插入前填好：插入时表格复制的是行的XML
                    XWPFTableRow copy = new XWPFTableRow((CTRow) row.getCtRow().copy(), table);
                    for (XWPFTableCell cell : copy.getTableCells()) {
                        fillBody(cell, name -> name.startsWith(prefix)
                                ? String.valueOf(data.getOrDefault(name.substring(prefix.length()), "")) : values.apply(name));
                    }
                    table.addRow(copy, i + 1 + n);
                }
                table.removeRow(i);
                i += count - 1;
            }
        }
    }

    private static String rowText(XWPFTableRow row) {
        StringBuilder text = new StringBuilder();
        for (XWPFTableCell cell : row.getTableCells()) {
            text.append(cell.getText());
        }
        return text.toString();
    }

    private static void fillBody(IBody body, Function<String, String> values) {
        for (XWPFParagraph paragraph : body.getParagraphs()) {
            fillParagraph(paragraph, values);
        }
        for (XWPFTable table : body.getTables()) {
            for (XWPFTableRow row : table.getRows()) {
                for (XWPFTableCell cell : row.getTableCells()) {
                    fillBody(cell, values);
                }
            }
        }
    }

    /** Replaces the placeholders of a paragraph, also those split over several runs (the value takes the format of the run it starts in). */
    private static void fillParagraph(XWPFParagraph paragraph, Function<String, String> values) {
        int from = 0;
        while (true) {
            List<XWPFRun> runs = paragraph.getRuns();
            StringBuilder text = new StringBuilder();
            int[] starts = new int[runs.size()];
            for (int i = 0; i < runs.size(); i++) {
                starts[i] = text.length();
                text.append(textOf(runs.get(i)));
            }
            Matcher m = FIELD.matcher(text);
            String value = null;
            while (m.find(from)) {
                value = values.apply(m.group(1));
                if (value != null) {
                    break;
                }
                from = m.end();
            }
            if (value == null) {
                return;
            }
            int first = runIndex(starts, m.start());
            int last = runIndex(starts, m.end() - 1);
            String head = textOf(runs.get(first)).substring(0, m.start() - starts[first]);
            String tail = textOf(runs.get(last)).substring(m.end() - starts[last]);
            if (first == last) {
                setText(runs.get(first), head + value + tail);
            } else {
                setText(runs.get(first), head + value);
                setText(runs.get(last), tail);
                for (int i = last - 1; i > first; i--) {
                    paragraph.removeRun(i);
                }
            }
            // 换行写成了w:br，不计入文本
            from = m.start() + value.replace("\n", "").length();
        }
    }

    private static int runIndex(int[] starts, int pos) {
        int index = 0;
        for (int i = 0; i < starts.length; i++) {
            if (starts[i] <= pos) {
                index = i;
            }
        }
        return index;
    }

    private static String textOf(XWPFRun run) {
        StringBuilder text = new StringBuilder();
        for (CTText t : run.getCTR().getTArray()) {
            text.append(t.getStringValue());
        }
        return text.toString();
    }

    /** One text element per run; line feeds become breaks. */
    private static void setText(XWPFRun run, String text) {
        CTR ctr = run.getCTR();
        for (int i = ctr.sizeOfTArray() - 1; i >= 1; i--) {
            ctr.removeT(i);
        }
        String[] lines = text.split("\n", -1);
        run.setText(lines[0], 0);
        for (int i = 1; i < lines.length; i++) {
            run.addBreak();
            run.setText(lines[i]);
        }
    }
}
