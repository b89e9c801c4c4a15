// Stand-in for the signing library's blank-field appearance: signs an existing empty signature
// field of the PDF (by name), drawing the seal image or the text into its widget.
package cfca.sadk.seal.base.bean.appearance;

public class BlankAppearance extends AbstractAppearance {
}
