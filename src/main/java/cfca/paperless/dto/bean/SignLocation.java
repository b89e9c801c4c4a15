/*
 * One coordinate placement for a seal: page number, x and y, plus a field name, all held as
 * strings. The defaults are page 1 at coordinates 0,0 with an empty field name.
 */
package cfca.paperless.dto.bean;

import javax.validation.constraints.Size;

/**
 * 坐标签章的一个位置：页码与左下角坐标，批量坐标签章时另带签章域名称
 */
public class SignLocation {

    /** 页码 **/
    @Size(max = 6)
    private String pageNo = "1";

    /** 印章左下角x坐标 **/
    @Size(max = 3)
    private String lx = "0";

    /** 印章左下角y坐标 **/
    @Size(max = 3)
    private String ly = "0";

    /** 签章域名称 **/
    private String signFileName = "";

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getLx() {
        return lx;
    }

    public void setLx(String lx) {
        this.lx = lx;
    }

    public String getLy() {
        return ly;
    }

    public void setLy(String ly) {
        this.ly = ly;
    }

    /**
     * No validation annotation; the name defaults to empty.
     */
    public String getSignFileName() {
        return signFileName;
    }

    public void setSignFileName(String signFileName) {
        this.signFileName = signFileName;
    }

    @Override
    public String toString() {
        return new StringBuffer("SignLocation")
                .append(" [pageNo=").append(pageNo)
                .append(", lx=").append(lx)
                .append(", ly=").append(ly)
                .append(", signFileName=").append(signFileName)
                .append("]").toString();
    }
}
