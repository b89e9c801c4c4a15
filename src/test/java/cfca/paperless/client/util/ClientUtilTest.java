/*
 * Exercises the client utilities directly, without the server. These cover PDF composition (form
 * fields, text, images, attachments), seal image drawing, certificate date, chain and CRL checks,
 * PDF signature and CRL verification, JSON-to-fields conversion, and GB18030 font lookup. `issue`
 * and `crl` build test certificates and CRLs with BouncyCastle, while `hasPixel` checks drawn
 * output by colour. Errors thrown by `PdfCompoundUtil` are checked through `getCause()`, because
 * the message sits on the wrapped exception. The CRL test sets the `paperless.crl.dir` system
 * property and clears it in a finally block.
 */
package cfca.paperless.client.util;

import static org.junit.jupiter.api.Assertions.*;

import cfca.paperless.TestSupport;
import cfca.paperless.client.sdk.ProcessTest;
import cfca.paperless.dto.bean.ImageInfoBean;
import cfca.paperless.dto.bean.TextBean;
import cfca.paperless.font.ttf.util.GB18030FontsFactory;
import cfca.paperless.service.SealPdfServiceTest;
import cfca.sadk.office.word.field.FieldsInfo;
import cfca.sadk.seal.base.bean.form.FormFieldInfo;
import cfca.sadk.seal.base.util.FontUtil;
import cfca.sadk.x509.certificate.X509CRL;
import cfca.sadk.x509.certificate.X509Cert;

import java.awt.Color;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;

import javax.imageio.ImageIO;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.CRLReason;
import org.bouncycastle.cert.X509v2CRLBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClientUtilTest {

    /**
     * Milliseconds in one hour, used for all validity windows and CRL times below.
     */
    private static final long HOUR = 3600000L;

    /** A certificate for subjectKey named subject, issued by issuer and signed with signer. */
    static X509Certificate issue(String issuer, PrivateKey signer, PublicKey subjectKey, String subject) throws Exception {
        long now = System.currentTimeMillis();
        // The certificate is valid from one hour ago to 24 hours ahead, and its serial comes from
        // `System.nanoTime()`. Because the issuer name is taken as given, not from the signer key,
        // a certificate can name an issuer whose key did not sign it.
        return new JcaX509CertificateConverter().setProvider("BC").getCertificate(new JcaX509v3CertificateBuilder(
                new X500Name(issuer), BigInteger.valueOf(System.nanoTime()), new Date(now - HOUR), new Date(now + 24 * HOUR),
                new X500Name(subject), subjectKey).build(new JcaContentSignerBuilder("SHA256withRSA").build(signer)));
    }

    /** A CRL of the issuer's key revoking the serials, issued at thisUpdate. */
    static byte[] crl(X509Certificate issuer, PrivateKey key, Date thisUpdate, BigInteger... revoked) throws Exception {
        // The CRL issuer name is copied from the issuer certificate's subject, and no next update
        // is set.
        X509v2CRLBuilder builder = new X509v2CRLBuilder(new X500Name(issuer.getSubjectX500Principal().getName()), thisUpdate);
        for (BigInteger serial : revoked) {
            // Every serial is revoked at `thisUpdate` with reason keyCompromise, so an empty
            // `revoked` gives a valid CRL with no entries.
            builder.addCRLEntry(serial, thisUpdate, CRLReason.keyCompromise);
        }
        return builder.build(new JcaContentSignerBuilder("SHA256withRSA").build(key)).getEncoded();
    }

    /**
     * Returns true on the first pixel that is nearly opaque (alpha above 200) and within 40 of the
     * colour in each channel. For example, (0,0,255) matches `Color.BLUE`, but (40,0,255) does
     * not, because 40 is not below 40.
     */
    static boolean hasPixel(BufferedImage image, Color color) {
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                Color c = new Color(image.getRGB(x, y), true);
                if (c.getAlpha() > 200 && Math.abs(c.getRed() - color.getRed()) < 40
                        && Math.abs(c.getGreen() - color.getGreen()) < 40 && Math.abs(c.getBlue() - color.getBlue()) < 40) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    void pdfCompoundFillsFieldsAddsTextAndImagesAndAttachesAFile() throws Exception {
        FormFieldInfo field = new FormFieldInfo();
        field.setFieldName("name");
        field.setTextValue("Bob Jones");
        // The font is subset to the characters of the value being written.
        field.setFont(FontUtil.getInstance().subsetFont("Bob Jones"));
        byte[] filled = PdfCompoundUtil.compoundPdfTextfield(ProcessTest.formPdf(), Collections.singletonList(field), "1");
        try (PDDocument doc = Loader.loadPDF(filled)) {
            PDField f = doc.getDocumentCatalog().getAcroForm().getField("name"); // "1"：不扁平化，域保留
            assertEquals("Bob Jones", f.getValueAsString());
        }

        TextBean at = new TextBean();
        at.setLx("100");
        at.setLy("100");
        at.setTextValue("Placed text");
        TextBean byKeyword = new TextBean();
        byKeyword.setType("3");
        byKeyword.setKeyword("Form");
        // This text is placed by keyword ("Form") with a -30 offset instead of coordinates.
        byKeyword.setOffsetY("-30");
        byKeyword.setTextValue("Near keyword");
        // Text is added to the already filled PDF, so the result also keeps the form field.
        String text = TestSupport.text(PdfCompoundUtil.addTextToPdf(filled, Arrays.asList(at, byKeyword)));
        assertTrue(text.contains("Placed text") && text.contains("Near keyword"), text);

        String png = Base64.getEncoder().encodeToString(TestSupport.png(40, 40));
        ImageInfoBean first = new ImageInfoBean();
        first.setImageSource(png);
        ImageInfoBean second = new ImageInfoBean();
        second.setImageSource(Base64.getEncoder().encodeToString(TestSupport.png(80, 20)));
        second.setLy("300");
        // The first image has no coordinates set, and the second sets only `ly`; both must end up
        // as XObjects on page 0.
        byte[] withImages = PdfCompoundUtil.compoundPdfDataByImage(filled, Arrays.asList(first, second));
        try (PDDocument doc = Loader.loadPDF(withImages)) {
            int images = 0;
            for (Object name : doc.getPage(0).getResources().getXObjectNames()) {
                images++;
            }
            assertEquals(2, images);
        }
        // Splitting with limit -1 keeps trailing empty parts, so the part count minus one equals
        // the number of %%EOF markers, and exactly one is allowed.
        assertEquals(1, new String(withImages, "ISO-8859-1").split("%%EOF", -1).length - 1, "one PDF, not several glued together");

        byte[] attached = PdfCompoundUtil.compoundPdfDataByAttachment(filled, "x".getBytes(), "x.txt", true);
        try (PDDocument doc = Loader.loadPDF(attached)) {
            // The attachment is expected as the page's second annotation.
            assertEquals("FileAttachment", doc.getPage(0).getAnnotations().get(1).getSubtype());
        }
    }

    @Test
    void pdfCompoundRules() throws Exception {
        TextBean pastLastPage = new TextBean();
        pastLastPage.setPageNo("2");
        pastLastPage.setTextValue("x");
        // The PDF has one page, so page "2" must be refused.
        Exception e = assertThrows(Exception.class,
                () -> PdfCompoundUtil.addTextToPdf(TestSupport.pdf("one"), Collections.singletonList(pastLastPage)));
        assertEquals("页码超出模板文档范围", e.getCause().getMessage());

        ImageInfoBean imagePastLastPage = new ImageInfoBean();
        imagePastLastPage.setPageNo("2");
        imagePastLastPage.setImageSource(Base64.getEncoder().encodeToString(TestSupport.png(10, 10)));
        e = assertThrows(Exception.class,
                () -> PdfCompoundUtil.compoundPdfDataByImage(TestSupport.pdf("one"), Collections.singletonList(imagePastLastPage)));
        assertTrue(e.getCause().getMessage().startsWith("pageNo不能超过pdf总页数"));

        KeyPair keys = TestSupport.rsaKeyPair();
        byte[] signed = SealPdfServiceTest.sealedPdf(keys, TestSupport.certificate(keys, "SHA256withRSA"), TestSupport.pdf("one"));
        // Counts the signatures in a PDF: 1 for the sealed copy and 0 for the plain one.
        assertEquals(1, PdfCompoundUtil.getPdfSignatureLength(signed));
        assertEquals(0, PdfCompoundUtil.getPdfSignatureLength(TestSupport.pdf("one")));
        // Attaching a file to a PDF that already has a signature is refused.
        e = assertThrows(Exception.class, () -> PdfCompoundUtil.compoundPdfDataByAttachment(signed, "x".getBytes(), "x.txt", true));
        assertTrue(e.getCause().getMessage().contains("已经存在签名"));
    }

    @Test
    void outPictureDrawsInTheAskedColourAndOnTheCircleTemplate(@TempDir File dir) throws Exception {
        BufferedImage name = ImageIO.read(new ByteArrayInputStream(
                OutPictureUtil.getNamePngToByte("李四", 100, 100, 40, "0000FF", "WenQuanYi Zen Hei", false, 96)));
        assertTrue(hasPixel(name, Color.BLUE));
        assertFalse(hasPixel(name, Color.RED));

        File template = new File(dir, "t.png");
        Files.write(template.toPath(), TestSupport.png(460, 460));
        // A 460 by 460 PNG written to the temp dir serves as the template file, and the result is
        // expected to be 150 pixels wide.
        BufferedImage circle = ImageIO.read(new ByteArrayInputStream(OutPictureUtil.getCirclePngToByte("测试公司", "WenQuanYi Zen Hei",
                "", "", 12, 0, 0, 150, 150, 40, template.getPath(), 96)));
        assertEquals(150, circle.getWidth());
        assertTrue(hasPixel(circle, Color.RED));
    }

    @Test
    void updateSealDrawsTheBusinessCodeAtItsPlace() throws Exception {
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_ARGB);
        UpdateSealUtil.addBusinessCodeToSealImage(image, "#0000FF", "123", "DejaVu Sans", 10, 0.5f, 0.9f);
        // The `0.5f` and `0.9f` factors over a 200-pixel image give 100 and 180. Blue is expected
        // in the strip x 100–200, y 160–180, and not anywhere in the top 150 rows.
        assertTrue(hasPixel(image.getSubimage(100, 160, 100, 20), Color.BLUE));
        assertFalse(hasPixel(image.getSubimage(0, 0, 200, 150), Color.BLUE));

        BufferedImage red = new BufferedImage(200, 200, BufferedImage.TYPE_INT_ARGB);
        // This overload takes no colour and is expected to draw a red near 0xFF3030; 0.1 and 0.5
        // of 200 give 20 and 100, inside the checked 60 by 20 region at (20,80).
        UpdateSealUtil.addBusinessCodeToSealImage(red, "A1", "DejaVu Sans", 10, 0.1f, 0.5f);
        assertTrue(hasPixel(red.getSubimage(20, 80, 60, 20), new Color(0xFF3030)));
    }

    @Test
    void certVerifyChecksDatesChainAndCrl() throws Exception {
        KeyPair ca = TestSupport.rsaKeyPair();
        KeyPair user = TestSupport.rsaKeyPair();
        X509Certificate caCert = TestSupport.certificate(ca, "SHA256withRSA");
        long now = System.currentTimeMillis();
        // One certificate expired an hour ago (valid from 48 h ago), and the next is not valid
        // until an hour from now; both are built for the same user key.
        X509Cert expired = new X509Cert(TestSupport.certificate(user, "SHA256withRSA", new Date(now - 48 * HOUR), new Date(now - HOUR)).getEncoded());
        X509Cert future = new X509Cert(TestSupport.certificate(user, "SHA256withRSA", new Date(now + HOUR), new Date(now + 48 * HOUR)).getEncoded());
        X509Cert valid = new X509Cert(caCert.getEncoded());
        assertEquals(CertVerifyUtil.CERT_OUT_OF_DATE, CertVerifyUtil.verifyCertDate(expired));
        assertEquals(CertVerifyUtil.CERT_INVALID, CertVerifyUtil.verifyCertDate(future));
        assertEquals(CertVerifyUtil.CERT_VALID, CertVerifyUtil.verifyCertDate(valid));
        // The two-argument form checks against the given date: 24 hours ago falls inside the
        // expired certificate's window, so it passes.
        assertFalse(CertVerifyUtil.verifyCertDate(expired, new Date()));
        assertTrue(CertVerifyUtil.verifyCertDate(expired, new Date(now - 24 * HOUR)));

        // 自签证书可验；颁发者未知的证书、签名与颁发者不符的证书不可验
        X509Cert unknownIssuer = new X509Cert(issue("CN=Unknown CA", ca.getPrivate(), user.getPublic(), "CN=User").getEncoded());
        // Its issuer name equals its own subject, but it is signed with the CA key rather than the
        // user key it holds, so a self-signature check fails.
        X509Cert forged = new X509Cert(issue("CN=Forged", ca.getPrivate(), user.getPublic(), "CN=Forged").getEncoded());
        assertTrue(CertVerifyUtil.verifyCertSign(Arrays.asList(valid)));
        // A chain fails as soon as any certificate's issuer is not found in the list.
        assertFalse(CertVerifyUtil.verifyCertSign(Arrays.asList(valid, unknownIssuer)));
        assertFalse(CertVerifyUtil.verifyCertSign(Arrays.asList(forged)));
        // The single-certificate overload throws instead of returning false when the issuer is
        // unknown.
        assertThrows(Exception.class, () -> CertVerifyUtil.verifyCertSign(unknownIssuer));

        // The issuer name is taken from the CA certificate, so this certificate is in the CRL's
        // scope.
        X509Certificate userCert = issue(caCert.getSubjectX500Principal().getName(), ca.getPrivate(), user.getPublic(), "CN=User");
        X509CRL revoking = new X509CRL(crl(caCert, ca.getPrivate(), new Date(), userCert.getSerialNumber()));
        // `verifyByCRL` returns true when the certificate's serial is on the CRL and false
        // otherwise.
        assertTrue(CertVerifyUtil.verifyByCRL(new X509Cert(userCert.getEncoded()), revoking));
        assertFalse(CertVerifyUtil.verifyByCRL(valid, revoking));
    }

    @Test
    void pdfVerifyChecksTheSealAndTheCrl(@TempDir File crlDir) throws Exception {
        KeyPair keys = TestSupport.rsaKeyPair();
        X509Certificate cert = TestSupport.certificate(keys, "SHA256withRSA");
        byte[] signed = SealPdfServiceTest.sealedPdf(keys, cert, TestSupport.pdf("one"));
        // Verification level 1 passes with no CRL configured.
        PdfVerifyUtil.verifyPdfSeal(signed, 1);
        CheckPdfUtil.checkPdfData(signed, true);

        byte[] tampered = signed.clone();
        // Changes the first byte that starts "612" in the file to '7', so the bytes no longer
        // match their signature.
        tampered[new String(signed, "ISO-8859-1").indexOf("612")] = '7';
        assertEquals("pdf verify error", assertThrows(Exception.class, () -> PdfVerifyUtil.verifyPdfSeal(tampered, 0)).getMessage());
        // With `false`, `checkPdfData` accepts the altered but well-formed PDF; with `true` it
        // also rejects the broken signature. Non-PDF bytes fail in either case.
        CheckPdfUtil.checkPdfData(tampered, false);
        assertThrows(Exception.class, () -> CheckPdfUtil.checkPdfData(tampered, true));
        assertThrows(Exception.class, () -> CheckPdfUtil.checkPdfData("not a pdf".getBytes(), false));

        // Level 2 reads CRLs from this directory, which starts empty, so the first call fails with
        // a message containing "CRL为空".
        System.setProperty("paperless.crl.dir", crlDir.getPath());
        try {
            assertTrue(assertThrows(Exception.class, () -> PdfVerifyUtil.verifyPdfSeal(signed, 2)).getMessage().contains("CRL为空"));
            // An older CRL that revokes only serial 10 lets the check pass.
            Files.write(Paths.get(crlDir.getPath(), "old.crl"), crl(cert, keys.getPrivate(), new Date(System.currentTimeMillis() - HOUR), BigInteger.TEN));
            PdfVerifyUtil.verifyPdfSeal(signed, 2);
            // 较新的CRL吊销了签章证书
            Files.write(Paths.get(crlDir.getPath(), "new.crl"), crl(cert, keys.getPrivate(), new Date(), cert.getSerialNumber()));
            assertTrue(assertThrows(Exception.class, () -> PdfVerifyUtil.verifyPdfSeal(signed, 2)).getMessage().contains("吊销"));
        } finally {
            // Cleared in the finally block so later tests never read this directory.
            System.clearProperty("paperless.crl.dir");
        }
    }

    @Test
    void json2FieldsInfoSortsFieldsListsAndTables() {
        // The JSON mixes a string, a string array, an array of objects containing a null, an
        // object with count and list, and a top-level null.
        FieldsInfo info = new Json2FieldsInfo().transform("{\"name\":\"Alice\",\"items\":[\"a\",\"b\"],"
                + "\"rows\":[{\"c1\":\"x\",\"c2\":null}],\"tbl\":{\"count\":3,\"list\":[{\"k\":\"v\"}]},\"none\":null}");
        // Only the plain string becomes a field; the top-level null is left out.
        assertEquals(Collections.singletonMap("name", "Alice"), info.getFieldsMap());
        assertEquals(Arrays.asList("a", "b"), info.getListMap().get("items"));
        // Null cells are dropped from table rows, and the row's values also appear in the radio
        // map.
        assertEquals(Collections.singletonMap("c1", "x"), info.getTableMap().get("rows").get(0));
        assertEquals("x", info.getRadioMap().get("c1"));
        // An object with `count` and `list` gives the row count in `tabRowMap` and the list's rows
        // in `tableMap`.
        assertEquals(3, info.getTabRowMap().get("tbl"));
        assertEquals("v", info.getTableMap().get("tbl").get(0).get("k"));
    }

    @Test
    void gb18030FontRegistryPicksARegisteredFontForACharacterAndLoadsAFontFolder(@TempDir File dir) throws Exception {
        GB18030FontRegistryUtil.registryUncommonFont("WenQuanYi Zen Hei");
        Font latin = new Font("DejaVu Sans", Font.BOLD, 20);
        // A character the given font can show returns the very same font instance.
        assertSame(latin, GB18030FontRegistryUtil.getFont(latin, "A"));
        Font cjk = GB18030FontRegistryUtil.getFont(latin, "中");
        assertEquals("WenQuanYi Zen Hei", cjk.getFamily());
        assertEquals(Font.BOLD, cjk.getStyle());
        // The replacement font keeps the original style and size and changes only the family.
        assertEquals(20, cjk.getSize());

        // Reads a DejaVu font from a fixed system path, so the test needs that file to be
        // installed.
        byte[] mono = Files.readAllBytes(Paths.get("/usr/share/fonts/truetype/dejavu/DejaVuSansMono.ttf"));
        Files.write(new File(dir, "Mono.ttf").toPath(), mono);
        GB18030FontRegistryUtil.initGB18030FontReSource(dir.getPath());
        assertArrayEquals(mono, GB18030FontsFactory.getInstance().getTextFontBytes("A")); // 新目录的字体优先
    }
}
