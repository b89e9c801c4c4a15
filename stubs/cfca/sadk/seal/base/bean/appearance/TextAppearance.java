// Stand-in for the signing library's text-only seal appearance: one line of text in the rectangle.
package cfca.sadk.seal.base.bean.appearance;

public class TextAppearance extends AbstractAppearance {
}
