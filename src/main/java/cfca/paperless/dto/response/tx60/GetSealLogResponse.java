/*
 * Response that returns the seal log as a list of records, each record being a map from attribute
 * name to string value. The list starts empty, so a response with no records holds zero entries
 * rather than null.
 */
package cfca.paperless.dto.response.tx60;

import cfca.paperless.dto.ResponseDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 查询签章日志列表的响应
 */
public class GetSealLogResponse extends ResponseDto {

    /** 签章日志列表，每项为一条记录的属性 **/
    private List<Map<String, String>> sealLogList = new ArrayList<Map<String, String>>();

    public List<Map<String, String>> getSealLogList() {
        return sealLogList;
    }

    /**
     * Keeps the given list reference as it is. Passing null leaves getSealLogList returning null
     * and toString printing sealLogList=null.
     */
    public void setSealLogList(List<Map<String, String>> sealLogList) {
        this.sealLogList = sealLogList;
    }

    @Override
    public String toString() {
        // Each map in the list is printed through the map's own toString, so every record appears
        // as its key=value pairs.
        return new StringBuffer("GetSealLogResponse")
                .append(" [sealLogList=").append(sealLogList)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
