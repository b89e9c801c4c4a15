// Stand-in for the signing library's image seal appearance; with a page range it is a cross-page
// seal (one slice of the image on the right edge of each page).
package cfca.sadk.seal.base.bean.appearance;

public class GraphicAppearance extends AbstractAppearance {

  private int startPageNum = 0;

  private int endPageNum = 0;

  public int getStartPageNum() {
    return startPageNum;
  }

  public void setStartPageNum(int startPageNum) {
    this.startPageNum = startPageNum;
  }

  public int getEndPageNum() {
    return endPageNum;
  }

  public void setEndPageNum(int endPageNum) {
    this.endPageNum = endPageNum;
  }
}
