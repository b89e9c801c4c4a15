/*
 * Builds test inputs in memory: PDFs and OFDs with one text per page, PNG images, RSA and SM2 key
 * pairs, and self-signed certificates. It also starts the signing server once and publishes its
 * URL through the paperless.server.url system property. The BouncyCastle provider is registered in
 * the static block first, because the SM2 key generator and the certificate builders ask for the
 * "BC" provider by name.
 */
package cfca.paperless;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.text.PDFTextStripper;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.ofdrw.layout.OFDDoc;
import org.ofdrw.layout.VirtualPage;
import org.ofdrw.layout.element.Paragraph;
import org.ofdrw.layout.element.Position;
import standin.server.SigningServerStandIn;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.Date;
import javax.imageio.ImageIO;

/** Test inputs made in the test: PDFs, images, keys and certificates, and the server stand-in. */
public final class TestSupport {

    /**
     * Null until the first startServer call; after that the cached URL is returned, so later calls
     * reuse the same server.
     */
    private static String serverUrl;

    static {
        // Checks first so that a provider already registered elsewhere is not added a second time.
        if (Security.getProvider("BC") == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
    }

    /** Starts the signing server stand-in once on a free loopback port and points HttpConnector at it. */
    public static synchronized String startServer() throws Exception {
        if (serverUrl == null) {
            // Port 0 lets the system pick a free port; the real port is then read back from the
            // bound address.
            int port = SigningServerStandIn.start(0).getAddress().getPort();
            serverUrl = "http://127.0.0.1:" + port + "/paperless";
            // Components built after this point read the property to reach the running server.
            System.setProperty("paperless.server.url", serverUrl);
        }
        return serverUrl;
    }

    /** An OFD with one page per text, each text written near the top left of its page. */
    public static byte[] ofd(String... pageTexts) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The OFD is written to out when the document closes, so toByteArray must run after the
        // try block, as it does here.
        try (OFDDoc doc = new OFDDoc(out)) {
            for (String text : pageTexts) {
                VirtualPage page = new VirtualPage(doc.getPageLayout());
                Paragraph paragraph = new Paragraph(text);
                // Places each paragraph absolutely, 20 units from the left and the top, with a
                // width of 150.
                paragraph.setPosition(Position.Absolute).setX(20d).setY(20d).setWidth(150d);
                page.add(paragraph);
                doc.addVPage(page);
            }
        }
        return out.toByteArray();
    }

    /** The PDF's text, page by page. */
    public static String text(byte[] pdf) throws Exception {
        try (PDDocument document = Loader.loadPDF(pdf)) {
            return new PDFTextStripper().getText(document);
        }
    }

    /** A PDF with one page per text, each text written near the top of its page. */
    public static byte[] pdf(String... pageTexts) throws Exception {
        try (PDDocument document = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            for (String text : pageTexts) {
                PDPage page = new PDPage();
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.beginText();
                    // Standard 14 Helvetica is not embedded and covers WinAnsi characters only, so
                    // showText fails on text outside that set, such as Chinese.
                    content.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 14);
                    // The offset 72, 700 is one inch from the left and near the top of the default
                    // 612 x 792 point Letter page.
                    content.newLineAtOffset(72, 700);
                    content.showText(text);
                    content.endText();
                }
            }
            // save writes into out while the document is still open; the try block closes both
            // afterwards.
            document.save(out);
            return out.toByteArray();
        }
    }

    /** A red-on-white PNG of the given size. */
    public static byte[] png(int width, int height) throws Exception {
        // An ARGB image on which only a red oval outline, inset by 2 pixels, is drawn; for
        // example, a 40 x 40 image gets a 36 x 36 oval.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.RED);
        g.drawOval(2, 2, width - 4, height - 4);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    public static KeyPair rsaKeyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    public static KeyPair sm2KeyPair() throws Exception {
        // An EC generator from the BC provider on the named curve sm2p256v1 gives an SM2 key pair;
        // this needs the provider registered above.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", "BC");
        generator.initialize(new ECGenParameterSpec("sm2p256v1"));
        return generator.generateKeyPair();
    }

    /** A self-signed certificate valid from notBefore to notAfter, signed with sigAlg (e.g. SHA256withRSA, SM3withSM2). */
    public static X509Certificate certificate(KeyPair keyPair, String sigAlg, Date notBefore, Date notAfter) throws Exception {
        // Issuer and subject use the same name, which makes the certificate self-signed.
        X500Name name = new X500Name("CN=Test Signer,O=Test");
        // The serial comes from System.nanoTime, so certificates made in one run usually differ;
        // the signature algorithm must match the key type, e.g. SHA256withRSA for rsaKeyPair.
        return new JcaX509CertificateConverter().setProvider("BC").getCertificate(new JcaX509v3CertificateBuilder(name,
                BigInteger.valueOf(System.nanoTime()), notBefore, notAfter, name, keyPair.getPublic())
                .build(new JcaContentSignerBuilder(sigAlg).setProvider("BC").build(keyPair.getPrivate())));
    }

    /** A certificate valid from yesterday for a year. */
    public static X509Certificate certificate(KeyPair keyPair, String sigAlg) throws Exception {
        long now = System.currentTimeMillis();
        // 86400000 ms is one day, so the certificate is valid from now minus one day until now
        // plus 365 days.
        return certificate(keyPair, sigAlg, new Date(now - 86400000L), new Date(now + 365L * 86400000L));
    }

    private TestSupport() {
    }
}
