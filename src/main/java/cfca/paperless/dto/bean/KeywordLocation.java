/*
 * Gives one keyword location for placing a seal: the keyword, the page, X/Y offsets and a keyword
 * position index. javax.validation length limits bound the keyword, page and offsets. Only the
 * keyword is required, and it starts empty.
 */
package cfca.paperless.dto.bean;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 关键字签章的一个位置：关键字、页码、偏移量与关键字位置索引
 */
public class KeywordLocation {

    /** 关键字 **/
    @NotBlank
    @Size(max = 20)
    private String keyword = "";

    /** 页码，0表示全部页 **/
    @Size(max = 6)
    private String pageNo = "0";

    /** 关键字横坐标偏移量 **/
    @Size(max = 3)
    private String offsetX = "0";

    /** 关键字纵坐标偏移量 **/
    @Size(max = 3)
    private String offsetY = "0";

    /** 关键字位置索引 **/
    private String keywordPositionIndex = "0";

    public String getKeyword() {
        return keyword;
    }

    /**
     * Required, with at most 20 characters, so a keyword of 21 characters fails validation.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getPageNo() {
        return pageNo;
    }

    /**
     * Defaults to "0", which means all pages. At most 6 characters allows values up to "999999".
     */
    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getOffsetX() {
        return offsetX;
    }

    /**
     * At most 3 characters, so "-99" fits but "-100" does not. The same limit applies to offsetY.
     */
    public void setOffsetX(String offsetX) {
        this.offsetX = offsetX;
    }

    public String getOffsetY() {
        return offsetY;
    }

    public void setOffsetY(String offsetY) {
        this.offsetY = offsetY;
    }

    public String getKeywordPositionIndex() {
        return keywordPositionIndex;
    }

    /**
     * Defaults to "0" and has no validation annotation.
     */
    public void setKeywordPositionIndex(String keywordPositionIndex) {
        this.keywordPositionIndex = keywordPositionIndex;
    }

    /**
     * Prints all five fields in declaration order.
     */
    @Override
    public String toString() {
        return new StringBuffer("KeywordLocation")
                .append(" [keyword=").append(keyword)
                .append(", pageNo=").append(pageNo)
                .append(", offsetX=").append(offsetX)
                .append(", offsetY=").append(offsetY)
                .append(", keywordPositionIndex=").append(keywordPositionIndex)
                .append("]").toString();
    }
}
