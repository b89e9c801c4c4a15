// Stand-in for the signing library's annotation bean: a file attachment shown in a rectangle of the first page.
package cfca.sadk.seal.base.bean.annotation;

import cfca.sadk.pdftoolkit.core.geom.Rectangle;

public class Annotation {

    private Rectangle rect;
    private String fileDisplay;
    private byte[] fileData;

    public Rectangle getRect() {
        return rect;
    }

    public void setRect(Rectangle rect) {
        this.rect = rect;
    }

    public String getFileDisplay() {
        return fileDisplay;
    }

    public void setFileDisplay(String fileDisplay) {
        this.fileDisplay = fileDisplay;
    }

    public byte[] getFileData() {
        return fileData;
    }

    public void setFileData(byte[] fileData) {
        this.fileData = fileData;
    }
}
