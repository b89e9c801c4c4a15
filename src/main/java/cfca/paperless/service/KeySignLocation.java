/*
 * Holds where a seal is placed: a page number and a rectangle on that page, both read and written
 * through plain accessors.
 */
package cfca.paperless.service;

import cfca.sadk.pdftoolkit.core.geom.Rectangle;

/**
 * 印章位置类
 */
public class KeySignLocation{

    private int pageNo;

    private Rectangle rectangle;

    public int getPageNo(){
        return pageNo;
    }

    public void setPageNo(int pageNo){
        this.pageNo = pageNo;
    }

    public Rectangle getRectangle(){
        return rectangle;
    }

    public void setRectangle(Rectangle rectangle){
        this.rectangle = rectangle;
    }
}
