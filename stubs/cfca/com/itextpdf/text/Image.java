// Stand-in for the image class the signing library bundles: reads an image's resolution from its bytes with the
// JDK's ImageIO (no iText).
package cfca.com.itextpdf.text;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataFormatImpl;
import javax.imageio.stream.ImageInputStream;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Image {

    private int dpiX;
    private int dpiY;

    /** Reads the image; a format ImageIO cannot read throws. */
    public static Image getInstance(byte[] imageData) throws IOException {
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(imageData))) {
            Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
            if (!readers.hasNext()) {
                throw new IOException("unknown image format");
            }
            ImageReader reader = readers.next();
            try {
                reader.setInput(in);
                reader.getWidth(0);
                IIOMetadata metadata = reader.getImageMetadata(0);
                Image image = new Image();
                if (metadata != null && metadata.isStandardMetadataFormatSupported()) {
                    Element root = (Element) metadata.getAsTree(IIOMetadataFormatImpl.standardMetadataFormatName);
                    image.dpiX = dpi(root, "HorizontalPixelSize");
                    image.dpiY = dpi(root, "VerticalPixelSize");
                }
                return image;
            } finally {
                reader.dispose();
            }
        }
    }

    /** Dots per inch from the millimetres per pixel of the standard metadata; 0 when the image does not say. */
    private static int dpi(Element root, String name) {
        NodeList nodes = root.getElementsByTagName(name);
        if (nodes.getLength() == 0) {
            return 0;
        }
        float mmPerPixel = Float.parseFloat(((Element) nodes.item(0)).getAttribute("value"));
        return mmPerPixel > 0 ? Math.round(25.4f / mmPerPixel) : 0;
    }

    public int getDpiX() {
        return dpiX;
    }

    public int getDpiY() {
        return dpiY;
    }
}
