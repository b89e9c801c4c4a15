/*
 * Drives SealPdfService's local signing calls end to end and checks the resulting PDFs with PDFBox
 * and the SADK verifier. Public static helpers build strategies and request bodies, and sealedPdf
 * combines them into a PDF with one image seal. The compound tests sign with a local private key
 * and inspect field order, widget pages, rectangles and appearance streams. The two-step tests
 * first call doCalculatePdfHashLocal, which returns a PDF with a reserved empty signature and the
 * hash to sign. They then sign that hash outside the service and pass the signature with the
 * earlier result to doSynthesizeOuterSignatureLocal.
 */
package cfca.paperless.service;

import static org.junit.jupiter.api.Assertions.*;

import cfca.paperless.TestSupport;
import cfca.paperless.dto.bean.ProofSealStrategy;
import cfca.paperless.dto.bean.SealStrategy;
import cfca.paperless.dto.bean.SignLocation;
import cfca.paperless.dto.request.requestbody.tx40.CalculatePdfHashLocalRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.CompoundSealPdfLocalRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.SynthesizeOuterSignatureLocalRequestBody;
import cfca.sadk.seal.base.bean.sign.SealVerifyResult;
import cfca.sadk.seal.base.bean.sign.VerifyConfig;
import cfca.sadk.seal.util.VerifyUtil;
import cfca.sadk.x509.certificate.X509Cert;

import java.security.KeyPair;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.DigestInfo;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.junit.jupiter.api.Test;

public class SealPdfServiceTest {

    private final SealPdfService service = new SealPdfService();

    /** A seal strategy with the required fields; sealType 2 (coordinates) on page 1 at (100, 200). */
    public static <T extends cfca.paperless.dto.bean.BaseStrategy> T strategy(T s, String hashAlg, byte[] image) {
        // Generic over BaseStrategy, so one helper fills both SealStrategy and ProofSealStrategy
        // and hands back the caller's own type; image may be null, as for text seals.
        s.setSerialNo("1");
        s.setSealPerson("Test Signer");
        s.setHashAlg(hashAlg);
        s.setSealType("2");
        s.setPageNo("1");
        s.setLx("100");
        s.setLy("200");
        s.setSealImageData(image);
        // Only SealStrategy has a type field; proof strategies skip this step.
        if (s instanceof SealStrategy) {
            ((SealStrategy) s).setType("1");
        }
        return s;
    }

    /**
     * Holds the PDF, the private key and the DER-encoded certificate; callers add strategies to
     * the lists the body already holds.
     */
    public static CompoundSealPdfLocalRequestBody body(byte[] pdf, KeyPair keys, X509Certificate cert) throws Exception {
        CompoundSealPdfLocalRequestBody body = new CompoundSealPdfLocalRequestBody();
        body.setPdfData(pdf);
        body.setPrivateKey(keys.getPrivate());
        body.setX509Cert(cert.getEncoded());
        return body;
    }

    /** A PDF sealed with one image seal (RSA, SHA-256) at (100, 200) of page 1. */
    public static byte[] sealedPdf(KeyPair keys, X509Certificate cert, byte[] pdf) throws Exception {
        CompoundSealPdfLocalRequestBody body = body(pdf, keys, cert);
        body.getSealStrategies().add(strategy(new SealStrategy(), "SHA256", TestSupport.png(100, 100)));
        // The second argument is the timestamp service URL; null is passed here and in every test
        // except the timestamp test near the end.
        return new SealPdfService().doCompoundSealPdfLocal(body, null);
    }

    static void assertVerifies(byte[] pdf) throws Exception {
        // Verifies the PDF's signatures with a default VerifyConfig; the failure reason becomes
        // the assertion message.
        SealVerifyResult result = VerifyUtil.verify(pdf, new VerifyConfig());
        assertTrue(result.getVerifyResult(), result.getFailReason());
    }

    static String appearanceContent(PDAnnotationWidget w) throws Exception {
        // Reads the widget's normal appearance stream as ISO-8859-1, so each byte maps to one char
        // and operators such as Do or literal strings such as (Approved) can be searched as text.
        return new String(w.getNormalAppearanceStream().getContents().readAllBytes(), "ISO-8859-1");
    }

    @Test
    void compoundSealSignsProofThenSealInOrderAtTheirPlaces() throws Exception {
        KeyPair keys = TestSupport.rsaKeyPair();
        X509Certificate cert = TestSupport.certificate(keys, "SHA256withRSA");
        CompoundSealPdfLocalRequestBody body = body(TestSupport.pdf("Contract terms", "Signed by Buyer"), keys, cert);
        // The proof strategy uses the hyphenated SHA-256 spelling and no seal image; its visible
        // part is the 80x40 handwriting image set below.
        ProofSealStrategy proof = strategy(new ProofSealStrategy(), "SHA-256", null);
        proof.setIdentificationType("0");
        proof.setIdentificationNo("110101199001011234");
        proof.setHandwritingImageData(TestSupport.png(80, 40));
        body.getProofSealStrategies().add(proof);
        SealStrategy seal = strategy(new SealStrategy(), "SHA256", TestSupport.png(100, 100));
        // sealType 3 places the seal by keyword with pageNo 0; the keyword Buyer is on the
        // document's second page, where the widget is expected later.
        seal.setSealType("3");
        seal.setKeyword("Buyer");
        seal.setPageNo("0");
        body.getSealStrategies().add(seal);

        byte[] signed = service.doCompoundSealPdfLocal(body, null);

        assertVerifies(signed);
        try (PDDocument doc = Loader.loadPDF(signed)) {
            List<PDSignatureField> fields = doc.getSignatureFields();
            // One field each for the proof and the seal; the proof strategy is signed first, so
            // its field comes first.
            assertEquals(2, fields.size());
            PDSignatureField first = fields.get(0);
            PDSignatureField second = fields.get(1);
            // 先证据签名，后印章签名：后一签名覆盖前一签名
            assertTrue(first.getSignature().getByteRange()[2] < second.getSignature().getByteRange()[2]);
            PDAnnotationWidget proofWidget = first.getWidgets().get(0);
            PDRectangle r = proofWidget.getRectangle();
            assertEquals(doc.getPage(0), proofWidget.getPage());
            // The proof widget sits at the strategy's (100, 200) and takes the handwriting image's
            // 80x40 size.
            assertArrayEquals(new float[] {100, 200, 80, 40}, new float[] {r.getLowerLeftX(), r.getLowerLeftY(), r.getWidth(), r.getHeight()});
            PDAnnotationWidget sealWidget = second.getWidgets().get(0);
            assertEquals(doc.getPage(1), sealWidget.getPage());
            // The seal widget takes the seal image's width of 100, and its appearance paints an
            // XObject through the Do operator.
            assertEquals(100, sealWidget.getRectangle().getWidth(), 0.01);
            assertTrue(appearanceContent(sealWidget).contains("Do"));
        }
    }

    @Test
    void compoundSealWithBatchCoordinatesPutsOneSignatureOnEveryPlace() throws Exception {
        KeyPair keys = TestSupport.rsaKeyPair();
        CompoundSealPdfLocalRequestBody body = body(TestSupport.pdf("one", "two"), keys, TestSupport.certificate(keys, "SHA256withRSA"));
        SealStrategy seal = strategy(new SealStrategy(), "SHA256", TestSupport.png(60, 60));
        List<SignLocation> places = new ArrayList<SignLocation>();
        // Two places: page 1 at (50, 60) and page 2 at (300, 400), each given its own field name.
        for (String[] p : new String[][] {{"1", "50", "60"}, {"2", "300", "400"}}) {
            SignLocation l = new SignLocation();
            l.setPageNo(p[0]);
            l.setLx(p[1]);
            l.setLy(p[2]);
            l.setSignFileName("place" + p[0]);
            places.add(l);
        }
        seal.setSignLocationList(places);
        // sealType 2 with a location list gives one field per listed place rather than using the
        // strategy's own coordinates.
        seal.setSealType("2");
        body.getSealStrategies().add(seal);

        byte[] signed = service.doCompoundSealPdfLocal(body, null);

        assertVerifies(signed);
        try (PDDocument doc = Loader.loadPDF(signed)) {
            List<PDSignatureField> fields = doc.getSignatureFields();
            assertEquals(2, fields.size());
            // Both fields point to the same signature dictionary, so one signature value covers
            // both places.
            assertSame(fields.get(0).getSignature().getCOSObject(), fields.get(1).getSignature().getCOSObject());
            PDAnnotationWidget w2 = fields.get(1).getWidgets().get(0);
            // The field's partial name comes from the location's signFileName.
            assertEquals("place2", fields.get(1).getPartialName());
            assertEquals(doc.getPage(1), w2.getPage());
            assertEquals(300, w2.getRectangle().getLowerLeftX(), 0.01);
            assertEquals(400, w2.getRectangle().getLowerLeftY(), 0.01);
        }
    }

    @Test
    void compoundSealDrawsTextBusinessCodeAndDateAppearances() throws Exception {
        KeyPair keys = TestSupport.rsaKeyPair();
        CompoundSealPdfLocalRequestBody body = body(TestSupport.pdf("page"), keys, TestSupport.certificate(keys, "SHA256withRSA"));
        // No image is given, so the appearance is text sized by width 120 and height 30.
        SealStrategy text = strategy(new SealStrategy(), "SHA256", null);
        text.setSealText("Approved");
        text.setWidth("120");
        text.setHeight("30");
        SealStrategy code = strategy(new SealStrategy(), "SHA256", TestSupport.png(100, 100));
        // Different ly values keep the coordinate seals on the same page apart.
        code.setLy("400");
        code.setBusinessCode("BC001");
        code.setBusinessFamily(null); // 未指定编码字体时用默认字体
        SealStrategy date = strategy(new SealStrategy(), "SHA256", TestSupport.png(100, 100));
        date.setLy("550");
        // isAddDateText 1 with an explicit addDateText; the checks expect that literal date in the
        // appearance and a taller widget.
        date.setIsAddDateText("1");
        date.setAddDateText("2024-01-31");
        SealStrategy keywordCode = strategy(new SealStrategy(), "SHA256", TestSupport.png(100, 100));
        keywordCode.setSealType("3");
        keywordCode.setKeyword("page");
        keywordCode.setPageNo("0");
        keywordCode.setBusinessCode("BC002");
        keywordCode.setBusinessFamily(null);
        body.getSealStrategies().addAll(Arrays.asList(text, code, date, keywordCode));

        byte[] signed = service.doCompoundSealPdfLocal(body, null);

        assertVerifies(signed);
        try (PDDocument doc = Loader.loadPDF(signed)) {
            List<PDSignatureField> fields = doc.getSignatureFields();
            assertEquals(4, fields.size());
            // Text is written as a PDF literal string, hence the parentheses in the search.
            assertTrue(appearanceContent(fields.get(0).getWidgets().get(0)).contains("(Approved)"));
            assertEquals(120, fields.get(0).getWidgets().get(0).getRectangle().getWidth(), 0.01);
            assertTrue(appearanceContent(fields.get(1).getWidgets().get(0)).contains("(BC001)"));
            PDAnnotationWidget dateWidget = fields.get(2).getWidgets().get(0);
            assertTrue(appearanceContent(dateWidget).contains("(2024-01-31)"));
            assertEquals(140, dateWidget.getRectangle().getHeight(), 0.01); // 图片高100 + 日期栏40
            // A business code is drawn for keyword placement too.
            assertTrue(appearanceContent(fields.get(3).getWidgets().get(0)).contains("(BC002)"));
        }
    }

    @Test
    void compoundSealWithSm2KeySignsSm3WithSm2AtCoordinatesAndKeyword() throws Exception {
        KeyPair keys = TestSupport.sm2KeyPair();
        CompoundSealPdfLocalRequestBody body = body(TestSupport.pdf("page"), keys, TestSupport.certificate(keys, "SM3withSM2"));
        // The first seal uses the helper's coordinates; the second finds "page" by keyword, so two
        // signatures result.
        body.getSealStrategies().add(strategy(new SealStrategy(), "SM3", TestSupport.png(100, 100)));
        SealStrategy keyword = strategy(new SealStrategy(), "SM3", TestSupport.png(100, 100));
        keyword.setSealType("3");
        keyword.setKeyword("page");
        keyword.setPageNo("0");
        body.getSealStrategies().add(keyword);

        byte[] signed = service.doCompoundSealPdfLocal(body, null);

        assertVerifies(signed);
        // The verifier runs again to read per-signature details; the OID is read from the first
        // entry's certificate.
        SealVerifyResult result = VerifyUtil.verify(signed, new VerifyConfig());
        assertEquals(2, result.getVerifyInfos().size());
        assertEquals("1.2.156.10197.1.501", result.getVerifyInfos().values().iterator().next()
                .getX509Certificate().getSigAlgOID());
    }

    @Test
    void calculateHashThenSynthesizeRsaSignatureType1() throws Exception {
        KeyPair keys = TestSupport.rsaKeyPair();
        X509Certificate cert = TestSupport.certificate(keys, "SHA256withRSA");
        // calculate also asserts that the reserved signature is still empty and that the field
        // name equals signFileName.
        CalculatePdfHashLocalResult hash = calculate(cert, "SHA-256");
        assertEquals("RSA", hash.getKeyAlg());
        // The spelling without a hyphen gives a 32-byte hash too, that is 256 bits of SHA-256.
        assertEquals(32, calculate(cert, "SHA256").getPdfHashData().length); // 不带连字符的写法同样是SHA-256
        // 外部签名方对摘要做PKCS#1签名（即对被签内容的SHA256withRSA签名）
        Signature rsa = Signature.getInstance("NONEwithRSA");
        rsa.initSign(keys.getPrivate());
        // NONEwithRSA signs its input as given, so the hash is wrapped in a DigestInfo with the
        // SHA-256 OID and NULL parameters; this gives the same PKCS#1 v1.5 value that
        // SHA256withRSA gives over the signed content.
        rsa.update(new DigestInfo(new AlgorithmIdentifier(NISTObjectIdentifiers.id_sha256, DERNull.INSTANCE),
                hash.getPdfHashData()).getEncoded());

        // signatureType 1 is paired with this raw PKCS#1 value built over the DigestInfo.
        byte[] signed = service.doSynthesizeOuterSignatureLocal(hash, outer(rsa.sign(), "1"), null);

        assertVerifies(signed);
    }

    @Test
    void calculateHashThenSynthesizeSm2SignatureType2() throws Exception {
        KeyPair keys = TestSupport.sm2KeyPair();
        X509Certificate cert = TestSupport.certificate(keys, "SM3withSM2");
        CalculatePdfHashLocalResult hash = calculate(cert, "SM3");
        assertEquals("SM2", hash.getKeyAlg());
        // 二次摘要：外部签名方把摘要当作数据签名
        Signature sm2 = Signature.getInstance("SM3withSM2", "BC");
        sm2.initSign(keys.getPrivate());
        // SM3withSM2 hashes its input, so the signature covers an SM3 digest of the returned hash;
        // this form is passed with signatureType 2.
        sm2.update(hash.getPdfHashData());

        byte[] signed = service.doSynthesizeOuterSignatureLocal(hash, outer(sm2.sign(), "2"), null);

        assertVerifies(signed);
    }

    @Test
    void externalPkcs7IsRecognisedAndRawSignatureIsNot() throws Exception {
        KeyPair keys = TestSupport.rsaKeyPair();
        X509Certificate cert = TestSupport.certificate(keys, "SHA256withRSA");
        CMSSignedDataGenerator gen = new CMSSignedDataGenerator();
        // The signer uses SHA256withRSA and embeds the certificate; generate with false leaves the
        // signed data out of the CMS structure.
        gen.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate()), cert));
        gen.addCertificates(new JcaCertStore(Arrays.asList(cert)));
        byte[] p7 = gen.generate(new CMSProcessableByteArray("data".getBytes()), false).getEncoded();

        // The complete PKCS#7 is recognised; the same bytes cut to 20 and plain text are not.
        assertTrue(SealPdfService.isPKCS7(p7));
        assertFalse(SealPdfService.isPKCS7(Arrays.copyOf(p7, 20)));
        assertFalse(SealPdfService.isPKCS7("raw signature".getBytes()));
    }

    @Test
    void certMatchKeyAcceptsItsKeyAndRejectsAnother() throws Exception {
        KeyPair keys = TestSupport.rsaKeyPair();
        X509Cert cert = new X509Cert(TestSupport.certificate(keys, "SHA256withRSA").getEncoded());
        // The matching key returns true; an unrelated fresh key makes the check throw with a fixed
        // message instead of returning false.
        assertTrue(service.checkCertMatchKey(keys.getPrivate(), cert, "SHA256withRSA"));
        Exception e = assertThrows(Exception.class,
                () -> service.checkCertMatchKey(TestSupport.rsaKeyPair().getPrivate(), cert, "SHA256withRSA"));
        assertEquals("证书数据异常！", e.getMessage());
    }

    @Test
    void rulesOfTheLocalCalls() throws Exception {
        KeyPair keys = TestSupport.rsaKeyPair();
        X509Certificate cert = TestSupport.certificate(keys, "SHA256withRSA");
        byte[] pdf = TestSupport.pdf("only page");

        // 页码超出文档页数
        CompoundSealPdfLocalRequestBody pastLastPage = body(pdf, keys, cert);
        pastLastPage.getSealStrategies().add(strategy(new SealStrategy(), "SHA256", TestSupport.png(50, 50)));
        // The PDF has one page, so pageNo 2 is past the end.
        pastLastPage.getSealStrategies().get(0).setPageNo("2");
        assertTrue(assertThrows(Exception.class, () -> service.doCompoundSealPdfLocal(pastLastPage, null))
                .getMessage().contains("pageNum error"));
        // The hash call checks the page number with its own message, which gives the valid range
        // 1-1 for a one-page document.
        CalculatePdfHashLocalRequestBody hashPastLastPage = hashBody(pdf, cert, "SHA-256");
        hashPastLastPage.getSealStrategy().setPageNo("3");
        assertEquals(" pageNo must between:1-1",
                assertThrows(Exception.class, () -> service.doCalculatePdfHashLocal(hashPastLastPage)).getMessage());

        // 缺少摘要算法
        CompoundSealPdfLocalRequestBody noHashAlg = body(pdf, keys, cert);
        // An empty hashAlg is refused, and the message names the field.
        noHashAlg.getSealStrategies().add(strategy(new SealStrategy(), "", TestSupport.png(50, 50)));
        assertTrue(assertThrows(Exception.class, () -> service.doCompoundSealPdfLocal(noHashAlg, null))
                .getMessage().contains("hashAlg"));

        // 证书为空
        CompoundSealPdfLocalRequestBody noCert = body(pdf, keys, cert);
        // An empty array is refused with the same message that the hash call below gives for null.
        noCert.setX509Cert(new byte[0]);
        noCert.getSealStrategies().add(strategy(new SealStrategy(), "SHA256", TestSupport.png(50, 50)));
        assertEquals("x509Cert is null", assertThrows(Exception.class, () -> service.doCompoundSealPdfLocal(noCert, null)).getMessage());
        CalculatePdfHashLocalRequestBody hashNoCert = hashBody(pdf, cert, "SHA-256");
        hashNoCert.setX509Cert(null);
        assertEquals("x509Cert is null", assertThrows(Exception.class, () -> service.doCalculatePdfHashLocal(hashNoCert)).getMessage());
        // 私钥为空（Tx4010sdk经HTTP调用时私钥无法携带）
        CompoundSealPdfLocalRequestBody noKey = body(pdf, keys, cert);
        noKey.setPrivateKey(null);
        noKey.getSealStrategies().add(strategy(new SealStrategy(), "SHA256", TestSupport.png(50, 50)));
        assertEquals("privateKey is null", assertThrows(Exception.class, () -> service.doCompoundSealPdfLocal(noKey, null)).getMessage());

        // 证书已过期
        long day = 86400000L;
        // The validity window ran from ten days ago to one day ago, so it ended before the call.
        X509Certificate expired = TestSupport.certificate(keys, "SHA256withRSA",
                new Date(System.currentTimeMillis() - 10 * day), new Date(System.currentTimeMillis() - day));
        CompoundSealPdfLocalRequestBody expiredCert = body(pdf, keys, expired);
        expiredCert.getSealStrategies().add(strategy(new SealStrategy(), "SHA256", TestSupport.png(50, 50)));
        assertEquals("x509Cert is expired", assertThrows(Exception.class, () -> service.doCompoundSealPdfLocal(expiredCert, null)).getMessage());

        // signatureType只能是1或2
        CalculatePdfHashLocalResult hash = calculate(cert, "SHA-256");
        // A one-byte signature with type 3 is refused, and the message names signatureType.
        assertTrue(assertThrows(Exception.class, () -> service.doSynthesizeOuterSignatureLocal(hash, outer(new byte[] {1}, "3"), null))
                .getMessage().contains("signatureType"));

        // 签名与证书不符（他人的私钥）时不能合成
        Signature other = Signature.getInstance("SHA256withRSA");
        other.initSign(TestSupport.rsaKeyPair().getPrivate());
        other.update(hash.getPdfHashData());
        // A well-formed signature from an unrelated key does not fit the certificate behind the
        // hash result, so synthesis throws.
        assertThrows(Exception.class, () -> service.doSynthesizeOuterSignatureLocal(hash, outer(other.sign(), "2"), null));
    }

    /** Timestamp from the stand-in's RFC 3161 service (same host:port as the signing server, path /tsa). */
    @Test
    void compoundSealWithTimestampCarriesTheToken() throws Exception {
        // The timestamp URL is made from the server URL by swapping the /paperless path for /tsa.
        String tsa = TestSupport.startServer().replace("/paperless", "/tsa");
        KeyPair keys = TestSupport.rsaKeyPair();
        CompoundSealPdfLocalRequestBody body = body(TestSupport.pdf("page"), keys, TestSupport.certificate(keys, "SHA256withRSA"));
        body.getSealStrategies().add(strategy(new SealStrategy(), "SHA256", TestSupport.png(100, 100)));

        byte[] signed = service.doCompoundSealPdfLocal(body, tsa);

        assertVerifies(signed);
        SealVerifyResult result = VerifyUtil.verify(signed, new VerifyConfig());
        // The first signature's PKCS#7 must carry a timestamp date.
        assertNotNull(result.getVerifyInfos().values().iterator().next().getPdfPKCS7().getTimeStampDate());
    }

    /**
     * Builds a hash request for a coordinate seal with a 100x100 image; calculate and the page and
     * certificate rule checks reuse it.
     */
    private CalculatePdfHashLocalRequestBody hashBody(byte[] pdf, X509Certificate cert, String hashAlg) throws Exception {
        CalculatePdfHashLocalRequestBody body = new CalculatePdfHashLocalRequestBody();
        body.setPdfData(pdf);
        body.setX509Cert(cert.getEncoded());
        body.setSealStrategy(strategy(new SealStrategy(), hashAlg, TestSupport.png(100, 100)));
        return body;
    }

    private CalculatePdfHashLocalResult calculate(X509Certificate cert, String hashAlg) throws Exception {
        // Always hashes a fresh one-page PDF, so results from separate calls do not share a
        // document.
        CalculatePdfHashLocalResult result = service.doCalculatePdfHashLocal(hashBody(TestSupport.pdf("page"), cert, hashAlg));
        try (PDDocument doc = Loader.loadPDF(result.getPdfData())) {
            PDSignature reserved = doc.getSignatureDictionaries().get(0);
            assertEquals(0, reserved.getContents()[0]); // 签名值预留，尚未填入
            assertEquals(result.getSignFileName(), doc.getSignatureFields().get(0).getPartialName()); // 合成时按此名称找到预留域
        }
        return result;
    }

    /**
     * signatureType tells synthesis the form of the signature: the tests pass 1 with a PKCS#1
     * value over a DigestInfo and 2 with a signature made over the hash as data.
     */
    private static SynthesizeOuterSignatureLocalRequestBody outer(byte[] signature, String type) {
        SynthesizeOuterSignatureLocalRequestBody body = new SynthesizeOuterSignatureLocalRequestBody();
        body.setSignature(signature);
        body.setSignatureType(type);
        return body;
    }
}
