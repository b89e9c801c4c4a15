/*
 * Carries the reply to a proof-information list query: the inherited response fields plus a list
 * in which each map holds one record's attributes as string pairs.
 */
package cfca.paperless.dto.response.tx60;

import cfca.paperless.dto.ResponseDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 查询证据信息列表的响应
 */
public class QueryProofInfoListResponse extends ResponseDto {

    /** 证据信息列表，每项为一条记录的属性 **/
    private List<Map<String, String>> proofInfoList = new ArrayList<Map<String, String>>();

    /**
     * The list starts empty, so this returns null only after setProofInfoList(null) has been
     * called.
     */
    public List<Map<String, String>> getProofInfoList() {
        return proofInfoList;
    }

    public void setProofInfoList(List<Map<String, String>> proofInfoList) {
        this.proofInfoList = proofInfoList;
    }

    @Override
    public String toString() {
        // Appends the list's own toString and then ResponseDto's toString, so both levels appear
        // in one string.
        return new StringBuffer("QueryProofInfoListResponse")
                .append(" [proofInfoList=").append(proofInfoList)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
