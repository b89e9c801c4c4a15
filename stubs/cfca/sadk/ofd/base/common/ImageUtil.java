// Stand-in for the signing library's OFD image helper: millimetre to pixel conversion.
package cfca.sadk.ofd.base.common;

public class ImageUtil {

    /** Pixels covering mm millimetres at dpi dots per inch, rounded. */
    public static int mmConvertToPx(float mm, int dpi) {
        return Math.round(mm * dpi / 25.4f);
    }
}
