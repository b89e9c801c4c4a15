/*
 * Drives each Tx40Transaction call through an HttpConnector against the signing server that
 * TestSupport starts once for the class, then checks the returned PDF, OFD, digest and signatures
 * with PDFBox and Bouncy Castle. Every networked test builds its request with request(), which
 * stamps a fresh transaction number and injects the body by reflection, and unwraps the reply with
 * ok() or checks a failure with assertFailed(). Multi-step flows chain responses: a digest from
 * Tx4007, Tx4207, Tx4020 or Tx4107 is signed locally with raw() or pkcs7() and sent back with its
 * id to a synthesize call. The body builders share the seal code and password constants, and the
 * RSA key pair and certificate made in start(), so start() has to run before any test. The SDK
 * tests pass a null connector for the local calls and use HttpConnector only for the final verify.
 */
package cfca.paperless.client.tx.transaction;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cfca.paperless.TestSupport;
import cfca.paperless.base.util.ProofHashUtil;
import cfca.paperless.client.connector.HttpConnector;
import cfca.paperless.client.replacesmartdocdto.Tx4013.MultiDataBean4013;
import cfca.paperless.client.replacesmartdocdto.Tx4015.CrossPdfStrategy4015;
import cfca.paperless.client.replacesmartdocdto.Tx4015.CrossSealStrategy4015;
import cfca.paperless.client.replacesmartdocdto.Tx4020.CrossPdfStrategy4020;
import cfca.paperless.client.replacesmartdocdto.Tx4020.SealStrategy4AsnyCross4020;
import cfca.paperless.client.replacesmartdocdto.Tx4102.OfdSealStrategy4102;
import cfca.paperless.client.replacesmartdocdto.Tx4110.OfdSealStrategy4110;
import cfca.paperless.client.util.JsonUtil;
import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.bean.CertBean;
import cfca.paperless.dto.bean.MultiDataBean;
import cfca.paperless.dto.bean.PdfBean4Response;
import cfca.paperless.dto.bean.PdfBean;
import cfca.paperless.dto.bean.PdfHashBean;
import cfca.paperless.dto.bean.ProofSealStrategy;
import cfca.paperless.dto.bean.SealInfoBean;
import cfca.paperless.dto.bean.SealStrategy;
import cfca.paperless.dto.bean.SignInfoBean;
import cfca.paperless.dto.request.requestbody.tx40.*;
import cfca.paperless.dto.request.tx40.*;
import cfca.paperless.dto.response.tx40.*;
import cfca.paperless.service.CalculatePdfHashLocalResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.KeyPair;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationFileAttachment;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Tx40Transaction的每个交易经HttpConnector到签章服务替身，检查返回的文件、摘要与签名。 */
class Tx40TransactionTest {

    /** 替身的印章编码与密码（设置项 paperless.standin.sealCode / sealPassword 的默认值） */
    private static final String SEAL_CODE = "standin";
    private static final String SEAL_PASSWORD = "standin";

    /**
     * RSA key pair shared by all tests; raw() and pkcs7() sign with it, and rsaCert is its
     * certificate, so signatures made with it match the certificate handed to the hash calls.
     */
    private static KeyPair rsa;
    /**
     * DER bytes of the certificate for rsa, compared byte for byte with the signer certificate
     * taken out of synthesized PDFs.
     */
    private static byte[] rsaCert;

    /**
     * JUnit 5 creates a new test instance per method by default, so each test gets its own
     * Tx40Transaction while the static key material is what is shared.
     */
    private final Tx40Transaction tx = new Tx40Transaction();

    /**
     * Runs once before any test: the server must be up before the first HttpConnector call, and
     * rsaCert is derived from rsa with SHA256withRSA so the two stay a matching pair.
     */
    @BeforeAll
    static void start() throws Exception {
        TestSupport.startServer();
        rsa = TestSupport.rsaKeyPair();
        rsaCert = TestSupport.certificate(rsa, "SHA256withRSA").getEncoded();
    }

    // ---- 盖章 ----

    @Test
    void tx4001SealsThePdf() throws Exception {
        // A single seal strategy on page 1 of a one-page PDF, so exactly one signature dictionary
        // is expected.
        SealPdfResponse response = ok(tx.doTx4001(new HttpConnector(), request(new SealPdfRequest(), sealBody())));
        assertSealed(response.getBody().getPdf(), response.getBody().getPdfFileDataHash(), 1);
    }

    @Test
    void tx4201SealsThePdfWithSm2AndTx4205VerifiesIt() throws Exception {
        // The SM2 flow reuses the ordinary seal body; the signer algorithm name is upper-cased
        // before comparing so a provider's mixed-case spelling still matches, and the same sealed
        // bytes are then fed to the GB verify call, which only has to return success.
        SealPdfResponse response = ok(tx.doTx4201(new HttpConnector(), request(new GbSealPdfRequest(), as(sealBody(), GbSealPdfRequestBody.class))));
        assertSealed(response.getBody().getPdf(), response.getBody().getPdfFileDataHash(), 1);
        assertEquals("SM3WITHSM2", signer(response.getBody().getPdf()).getSigAlgName().toUpperCase());
        ok(tx.doTx4205(new HttpConnector(), request(new GbVerifyPdfSealRequest(), verifyBody(response.getBody().getPdf()))));
    }

    @Test
    void tx4002AttachesTheMultiDataAndSealsWithProofAndSealStrategies() throws Exception {
        // compoundBody(2) yields two seal strategies on pages 1 and 2 plus one proof strategy,
        // hence the expected three signatures.
        CompoundSealPdfRequestBody body = compoundBody(2);
        // The multi-data entry carries the file content as Base64 together with its hex digest
        // from ProofHashUtil, the same digest helper assertSealed applies to the whole PDF.
        body.getMultiDatas().add(new MultiDataBean("note.txt", Base64.getEncoder().encodeToString("evidence".getBytes()),
                ProofHashUtil.digestAndHex("evidence".getBytes())));
        CompoundSealPdfResponse response = ok(tx.doTx4002(new HttpConnector(), request(new CompoundSealPdfRequest(), body)));
        assertSealed(response.getBody().getPdf(), response.getBody().getPdfFileDataHash(), 3);
        // Page index 0 is the first page; the attached multi-data must appear there as a file
        // attachment annotation.
        try (PDDocument document = Loader.loadPDF(response.getBody().getPdf())) {
            assertTrue(document.getPage(0).getAnnotations().stream().anyMatch(a -> a instanceof PDAnnotationFileAttachment));
        }
    }

    @Test
    void tx4202SealsWithProofAndSealStrategiesWithSm2() throws Exception {
        // One seal strategy plus the proof strategy that compoundBody always adds gives two
        // signatures.
        CompoundSealPdfResponse response = ok(tx.doTx4202(new HttpConnector(),
                request(new GbCompoundSealPdfRequest(), as(compoundBody(1), GbCompoundSealPdfRequestBody.class))));
        assertSealed(response.getBody().getPdf(), response.getBody().getPdfFileDataHash(), 2);
    }

    @Test
    void tx4003SealsEachPdfOfTheList() throws Exception {
        CompoundSealPdfListRequestBody body = listBody();
        body.setOutputFilepath("/home/tester/contracts/2024/sealed-output"); // 普通的输出文件夹路径，长于32个字符
        CompoundSealPdfListResponse response = ok(tx.doTx4003(new HttpConnector(), request(new CompoundSealPdfListRequest(), body)));
        // The list response carries one bean per input PDF, and assertSealedList checks each of
        // them.
        assertSealedList(response.getBody().getPdfBeans());
    }

    @Test
    void tx4004SealsEachPdfOfTheListDetached() throws Exception {
        // The detached variant reuses the same two-PDF body and must pass the same per-PDF checks.
        CompoundSealPdfListDetachedResponse response = ok(tx.doTx4004(new HttpConnector(),
                request(new CompoundSealPdfListDetachedRequest(), listBody())));
        assertSealedList(response.getBody().getPdfBeans());
    }

    @Test
    void tx4203SealsEachPdfOfTheListWithSm2() throws Exception {
        CompoundSealPdfListResponse response = ok(tx.doTx4203(new HttpConnector(),
                request(new GbCompoundSealPdfListRequest(), as(listBody(), GbCompoundSealPdfListRequestBody.class))));
        assertSealedList(response.getBody().getPdfBeans());
    }

    @Test
    void tx4204SealsEachPdfOfTheListDetachedWithSm2() throws Exception {
        CompoundSealPdfListDetachedResponse response = ok(tx.doTx4204(new HttpConnector(),
                request(new GbCompoundSealPdfListDetachedRequest(), as(listBody(), GbCompoundSealPdfListRequestBody.class))));
        assertSealedList(response.getBody().getPdfBeans());
    }

    @Test
    void tx4012SealsAcrossThePages() throws Exception {
        // crossBody seals a three-page PDF with cross style 1 at absolute Y 300; assertCrossSealed
        // expects one signature spread over one widget per page.
        SealPdfResponse response = ok(tx.doTx4012(new HttpConnector(), request(new CrossPdfRequest(), crossBody())));
        assertCrossSealed(response.getBody().getPdf(), response.getBody().getPdfFileDataHash());
    }

    @Test
    void tx4015CrossSealsThePdf() throws Exception {
        // Same body as the Tx4012 test, so both cross-seal calls must produce the same shape of
        // result.
        SealPdfResponse response = ok(tx.doTx4015(new HttpConnector(), request(new CrossSealPdfRequest(), crossBody())));
        assertCrossSealed(response.getBody().getPdf(), response.getBody().getPdfFileDataHash());
    }

    @Test
    void tx4215CrossSealsThePdfWithSm2() throws Exception {
        SealPdfResponse response = ok(tx.doTx4215(new HttpConnector(), request(new GbCrossSealPdfRequest(), crossBody())));
        assertCrossSealed(response.getBody().getPdf(), response.getBody().getPdfFileDataHash());
        // Beyond the cross-seal layout, the embedded signature must use SM3 with SM2.
        assertEquals("SM3WITHSM2", signer(response.getBody().getPdf()).getSigAlgName().toUpperCase());
    }

    // ---- 验章、撤章 ----

    @Test
    void tx4005VerifiesATimestampedSeal() throws Exception {
        SealPdfRequestBody seal = sealBody();
        // Setting timestamp channel 1 on the seal is what the later check of timeStampDateFlag 1
        // on the verify result relies on.
        seal.setTimestampChannel("1");
        byte[] pdf = ok(tx.doTx4001(new HttpConnector(), request(new SealPdfRequest(), seal))).getBody().getPdf();
        VerifyPdfSealResponse response = ok(tx.doTx4005(new HttpConnector(), request(new VerifyPdfSealRequest(), verifyBody(pdf))));
        // get(0) runs before the size check, so an empty list fails here with an index error
        // rather than in the size assertion.
        CertBean cert = response.getBody().getCertBeans().get(0);
        assertEquals(1, response.getBody().getCertBeans().size());
        // The seal certificate DN must contain the seal code as its CN; the DN is passed as the
        // failure message so a mismatch shows the actual value.
        assertTrue(cert.getDn().contains("CN=" + SEAL_CODE), cert.getDn());
        assertEquals("1", cert.getTimeStampDateFlag());
    }

    @Test
    void tx4006RevokesTheNamedSeal() throws Exception {
        CompoundSealPdfRequestBody compound = compoundBody(2);
        // Clearing the proof strategies leaves only the two page seals, so the PDF has two
        // signatures before the revocation and one after it.
        compound.setProofSealStrategies(new ArrayList<>());
        byte[] pdf = ok(tx.doTx4002(new HttpConnector(), request(new CompoundSealPdfRequest(), compound))).getBody().getPdf();
        String first;
        try (PDDocument document = Loader.loadPDF(pdf)) {
            // The fully qualified name of the first signature field is what Tx4006 receives to
            // pick the seal to remove.
            first = document.getSignatureFields().get(0).getFullyQualifiedName();
        }
        RevokePdfSealRequestBody body = new RevokePdfSealRequestBody();
        body.setInputType("2");
        body.setPdfData(pdf);
        body.setSignatureFieldName(first);
        RevokePdfSealResponse response = ok(tx.doTx4006(new HttpConnector(), request(new RevokePdfSealRequest(), body)));
        assertSealed(response.getBody().getPdf(), response.getBody().getPdfFileDataHash(), 1);
        try (PDDocument document = Loader.loadPDF(response.getBody().getPdf())) {
            assertTrue(document.getSignatureFields().stream().noneMatch(f -> f.getFullyQualifiedName().equals(first)));
        }
        // The remaining signature must still verify after the revocation rewrote the file.
        ok(tx.doTx4005(new HttpConnector(), request(new VerifyPdfSealRequest(), verifyBody(response.getBody().getPdf()))));
    }

    // ---- 外部签名：计算摘要、签名、合成 ----

    @Test
    void tx4007ThenTx4008SynthesizesTheOuterSignature() throws Exception {
        // Tx4007 returns a pdfId and a Base64 digest; the digest is signed locally and sent back
        // with that same pdfId, the only link between the two calls in this test.
        CalculatePdfHashResponse hash = ok(tx.doTx4007(new HttpConnector(), request(new CalculatePdfHashRequest(), hashBody(rsaCert))));
        SynthesizeOuterSignatureResponse response = ok(tx.doTx4008(new HttpConnector(),
                request(new SynthesizeOuterSignatureRequest(), synthesizeBody(hash.getPdfId(), raw(hash.getPdfHash(), rsa, "SHA256withRSA")))));
        assertSealed(response.getBody().getPdf(), response.getBody().getPdfFileDataHash(), 1);
        // The embedded signer certificate must be exactly rsaCert, showing the caller's signature
        // was used rather than a server seal.
        assertArrayEquals(rsaCert, signer(response.getBody().getPdf()).getEncoded());
    }

    @Test
    void tx4207ThenTx4208SynthesizesAnSm2OuterSignature() throws Exception {
        // A fresh SM2 key pair and its certificate signed with SM3withSM2; raw() later signs the
        // digest with the same algorithm so key and certificate agree.
        KeyPair sm2 = TestSupport.sm2KeyPair();
        byte[] cert = TestSupport.certificate(sm2, "SM3withSM2").getEncoded();
        CalculatePdfHashResponse hash = ok(tx.doTx4207(new HttpConnector(), request(new GbCalculatePdfHashRequest(), hashBody(cert))));
        SynthesizeOuterSignatureResponse response = ok(tx.doTx4208(new HttpConnector(),
                request(new GbSynthesizeOuterSignatureRequest(), synthesizeBody(hash.getPdfId(), raw(hash.getPdfHash(), sm2, "SM3withSM2")))));
        assertSealed(response.getBody().getPdf(), response.getBody().getPdfFileDataHash(), 1);
        assertArrayEquals(cert, signer(response.getBody().getPdf()).getEncoded());
    }

    @Test
    void tx4007ThenTx4009SynthesizesAndSeals() throws Exception {
        CalculatePdfHashResponse hash = ok(tx.doTx4007(new HttpConnector(), request(new CalculatePdfHashRequest(), hashBody(rsaCert))));
        SynthesizeOuterSignatureAndSealPdfResponse response = ok(tx.doTx4009(new HttpConnector(),
                request(new SynthesizeOuterSignatureAndSealPdfRequest(), synthesizeAndSealBody(hash, rsa, "SHA256withRSA"))));
        // One synthesized signature plus seal(1) from synthesizeAndSealBody makes two.
        assertSealed(response.getBody().getPdf(), response.getBody().getPdfFileDataHash(), 2);
    }

    @Test
    void tx4207ThenTx4209SynthesizesAndSealsWithSm2() throws Exception {
        KeyPair sm2 = TestSupport.sm2KeyPair();
        CalculatePdfHashResponse hash = ok(tx.doTx4207(new HttpConnector(),
                request(new GbCalculatePdfHashRequest(), hashBody(TestSupport.certificate(sm2, "SM3withSM2").getEncoded()))));
        SynthesizeOuterSignatureAndSealPdfResponse response = ok(tx.doTx4209(new HttpConnector(),
                request(new GbSynthesizeOuterSignatureAndSealPdfRequest(), synthesizeAndSealBody(hash, sm2, "SM3withSM2"))));
        assertSealed(response.getBody().getPdf(), response.getBody().getPdfFileDataHash(), 2);
    }

    @Test
    void tx4020ThenTx4008SynthesizesACrossSeal() throws Exception {
        CalculatePdfHashCrossRequestBody body = new CalculatePdfHashCrossRequestBody();
        body.setInputType("2");
        // Tx4020 computes the digest for a cross seal over three pages; the seal image is given as
        // a Base64 string of a 90x90 PNG rather than raw image bytes as in hashBody.
        body.setPdfData(TestSupport.pdf("page 1", "page 2", "page 3"));
        body.setX509Cert(rsaCert);
        SealStrategy4AsnyCross4020 strategy = new SealStrategy4AsnyCross4020();
        strategy.setSealPerson("Tester");
        strategy.setHashAlg("SHA256");
        strategy.setSealImage(Base64.getEncoder().encodeToString(TestSupport.png(90, 90)));
        body.setSealStrategy(strategy);
        CrossPdfStrategy4020 cross = new CrossPdfStrategy4020();
        cross.setCrossStyle("1");
        cross.setAbsoluteY("300");
        body.setCrossPdfStrategy(cross);
        CalculatePdfHashResponse hash = ok(tx.doTx4020(new HttpConnector(), request(new CalculatePdfHashCrossRequest(), body)));
        // The cross digest is completed through the ordinary Tx4008 synthesize call, and the
        // result must still have one shared signature dictionary across the three page widgets.
        SynthesizeOuterSignatureResponse response = ok(tx.doTx4008(new HttpConnector(),
                request(new SynthesizeOuterSignatureRequest(), synthesizeBody(hash.getPdfId(), raw(hash.getPdfHash(), rsa, "SHA256withRSA")))));
        assertCrossSealed(response.getBody().getPdf(), response.getBody().getPdfFileDataHash());
    }

    // ---- 本地调用（SealPdfService） ----

    @Test
    void tx4007sdkThenTx4008sdkCombinesTheCallersSignatureOnTheStrategysPage() throws Exception {
        // Local path: the connector argument is null and the bodies are passed directly, without
        // request() or a transaction number.
        CalculatePdfHashLocalRequestBody body = new CalculatePdfHashLocalRequestBody();
        body.setPdfData(TestSupport.pdf("page 1", "page 2"));
        body.setX509Cert(rsaCert);
        body.setSealStrategy(hashBody(rsaCert).getSealStrategy());
        // pageNo 2 moves the strategy borrowed from hashBody onto the second of two pages, which
        // the widget check below looks for at page index 1.
        body.getSealStrategy().setPageNo("2");
        CalculatePdfHashLocalResult hash = tx.doTx4007SDK(null, body);
        // 调用方送回Tx4007sdk的结果及自己对摘要的签名
        SynthesizeOuterSignatureLocalRequestBody signed = as(hash, SynthesizeOuterSignatureLocalRequestBody.class);
        signed.setSignature(raw(hash.getPdfHash(), rsa, "SHA256withRSA"));
        signed.setSignatureType("2");
        byte[] pdf = tx.doTx4008sdk(null, signed).getPdf();
        assertArrayEquals(rsaCert, signer(pdf).getEncoded());
        try (PDDocument document = Loader.loadPDF(pdf)) {
            // The first signature field's widget must sit on page index 1, which is page 2 of the
            // strategy.
            assertEquals(document.getPage(1), document.getSignatureFields().get(0).getWidgets().get(0).getPage());
        }
        // The server's verify call has to accept a PDF produced entirely by the local calls.
        ok(tx.doTx4005(new HttpConnector(), request(new VerifyPdfSealRequest(), verifyBody(pdf))));
    }

    @Test
    void tx4010sdkSealsWithTheCallersKey() throws Exception {
        CompoundSealPdfLocalRequestBody body = new CompoundSealPdfLocalRequestBody();
        body.setPdfData(TestSupport.pdf("contract"));
        body.setX509Cert(rsaCert);
        // The private key object goes into the body, so signing happens locally with rsa and the
        // embedded certificate must come out as rsaCert.
        body.setPrivateKey(rsa.getPrivate());
        // The seal strategy is borrowed from hashBody, which already carries a 90x90 seal image
        // and the SHA-256 hash setting.
        body.getSealStrategies().add(hashBody(rsaCert).getSealStrategy());
        byte[] pdf = tx.doTx4010sdk(null, body).getPdf();
        assertArrayEquals(rsaCert, signer(pdf).getEncoded());
        ok(tx.doTx4005(new HttpConnector(), request(new VerifyPdfSealRequest(), verifyBody(pdf))));
    }

    @Test
    void tx4013SignsTheHashWithTheGivenKey() throws Exception {
        CalculatePdfHashResponse hash = ok(tx.doTx4007(new HttpConnector(), request(new CalculatePdfHashRequest(), hashBody(rsaCert))));
        SignPdfProofHashRequestBody body = new SignPdfProofHashRequestBody();
        // One proof hash: the hex digest of an 8x8 PNG, labelled id.png.
        body.setProofHashs(List.of(new MultiDataBean4013("id.png", ProofHashUtil.digestAndHex(TestSupport.png(8, 8)))));
        body.setPdfHashs(pdfHashs(hash));
        // The private key is given as encoded bytes here, unlike the key object in the Tx4010sdk
        // body.
        body.setPrivateKey(rsa.getPrivate().getEncoded());
        body.setX509Cert(rsaCert);
        SignInfoBean signInfo = new SignInfoBean();
        signInfo.setHashAlg("SHA256");
        body.setSignInfo(signInfo);
        // The response holds a signature per pdf hash; synthesizeSigned feeds the first one to
        // Tx4008 and checks it belongs to the same pdfId.
        SignPdfHashResponse signed = ok(tx.doTx4013(new HttpConnector(), request(new SignPdfProofHashRequest(), body)));
        byte[] pdf = synthesizeSigned(hash, signed);
        assertArrayEquals(rsaCert, signer(pdf).getEncoded());
    }

    @Test
    void tx4014SignsTheHashWithTheServerSeal() throws Exception {
        CalculatePdfHashResponse hash = ok(tx.doTx4007(new HttpConnector(), request(new CalculatePdfHashRequest(), hashBody(rsaCert))));
        SignPdfHashRequestBody body = new SignPdfHashRequestBody();
        body.setPdfHashs(pdfHashs(hash));
        SealInfoBean sealInfo = new SealInfoBean();
        // Only a seal code is given, so the certificate found in the synthesized PDF is the seal's
        // own, recognised by its CN.
        sealInfo.setSealCode(SEAL_CODE);
        body.setSealInfo(sealInfo);
        SignPdfHashResponse signed = ok(tx.doTx4014(new HttpConnector(), request(new SignPdfHashRequest(), body)));
        byte[] pdf = synthesizeSigned(hash, signed);
        assertTrue(signer(pdf).getSubjectX500Principal().getName().contains("CN=" + SEAL_CODE));
    }

    // ---- 网页章、报文章 ----

    @Test
    void tx4016ThenTx4018SealsAndVerifiesWebData() throws Exception {
        WebSealRequestBody body = new WebSealRequestBody();
        body.setWebData("<p>order 42</p>");
        body.setSealCode(SEAL_CODE);
        body.setSealPassword(SEAL_PASSWORD);
        WebSealResponse seal = ok(tx.doTx4016(new HttpConnector(), request(new WebSealRequest(), body)));
        // A non-empty seal image string must come back alongside the signature.
        assertTrue(seal.getSealImage().length() > 0);
        VerifyWebSealRequestBody verify = new VerifyWebSealRequestBody();
        verify.setWebData(body.getWebData());
        verify.setSignature(seal.getSignature());
        // Verification takes the unchanged web data and the signature returned by Tx4016.
        VerifyWebSealResponse response = ok(tx.doTx4018(new HttpConnector(), request(new VerifyWebSealRequest(), verify)));
        assertTrue(response.getBody().getCertBeans().get(0).getDn().contains("CN=" + SEAL_CODE));
    }

    @Test
    void tx4017ThenTx4019SealsAndVerifiesAMessage() throws Exception {
        MessageSealRequestBody body = new MessageSealRequestBody();
        body.setMessage("pay 100 to B");
        body.setSealCode(SEAL_CODE);
        body.setSealPassword(SEAL_PASSWORD);
        MessageSealResponse seal = ok(tx.doTx4017(new HttpConnector(), request(new MessageSealRequest(), body)));
        VerifyMessageSealRequestBody verify = new VerifyMessageSealRequestBody();
        verify.setMessage(body.getMessage());
        verify.setSignature(seal.getSignature());
        VerifyWebSealResponse response = ok(tx.doTx4019(new HttpConnector(), request(new VerifyMessageSealRequest(), verify)));
        assertEquals(1, response.getBody().getCertBeans().size());
        // Changing the amount after sealing must make Tx4019 fail with a message containing
        // verify.
        verify.setMessage("pay 900 to B");
        assertFailed(tx.doTx4019(new HttpConnector(), request(new VerifyMessageSealRequest(), verify)), "verify");
    }

    // ---- OFD ----

    @Test
    void tx4110SealsTheOfdAndTx4105AcceptsIt() throws Exception {
        SealOfdRequestBody body = ofdSealBody(TestSupport.ofd("contract", "signature page"));
        // Page 2 of a two-page OFD at coordinates 50,50 is a valid target; the second half of the
        // test repeats this with page 3.
        body.getSealStrategy().setSignWithCoordinate("2", "50", "50");
        byte[] sealed = ok(tx.doTx4110(new HttpConnector(), request(new SealReceiptsOfdRequest(), body))).getBody().getOfd();
        List<CertBean> signers = ok(tx.doTx4105(new HttpConnector(), request(new VerifyOfdSealRequest(), verifyOfdBody(sealed))))
                .getBody().getCertBeans();
        assertEquals(1, signers.size());
        assertTrue(signers.get(0).getDn().contains("CN=" + SEAL_CODE), signers.get(0).getDn());
        // 盖在第三页：页码超出
        body = ofdSealBody(TestSupport.ofd("contract", "signature page"));
        body.getSealStrategy().setSignWithCoordinate("3", "50", "50");
        // The out-of-range case goes through Tx4101 with the same strategy object type and must
        // fail with pageNo error.
        assertFailed(tx.doTx4101(new HttpConnector(), request(new SealOfdRequest(), body)), "pageNo error");
    }

    @Test
    void tx4102SealsEachStrategyAndEarlierSealsStayValid() throws Exception {
        CompoundSealOfdRequestBody body = new CompoundSealOfdRequestBody();
        body.setInputType("2");
        body.setOfdData(TestSupport.ofd("contract", "signature page"));
        List<OfdSealStrategy4102> strategies = new ArrayList<>();
        // Two strategies with serial numbers 0 and 1 and the same server seal; the first is placed
        // by coordinate on page 1, the second by the keyword signature with zero offsets.
        for (int i = 0; i < 2; i++) {
            OfdSealStrategy4102 strategy = new OfdSealStrategy4102();
            strategy.setSerialNo(String.valueOf(i));
            strategy.setHashAlg("SHA256");
            strategy.setSealInfo(SEAL_CODE, SEAL_PASSWORD);
            strategies.add(strategy);
        }
        strategies.get(0).setSignWithCoordinate("1", "30", "30");
        strategies.get(1).setSignWithKeywordInfo("signature", "0", "0");
        body.setOfdSealStrategies(strategies);
        byte[] sealed = ok(tx.doTx4102(new HttpConnector(), request(new CompoundSealOfdRequest(), body))).getBody().getOfd();
        // Verify must report two signers, so the first seal still checks out after the second was
        // added to the file.
        assertEquals(2, ok(tx.doTx4105(new HttpConnector(), request(new VerifyOfdSealRequest(), verifyOfdBody(sealed))))
                .getBody().getCertBeans().size());
    }

    @Test
    void tx4105RefusesAChangedOfdAndOneWithoutSignature() throws Exception {
        byte[] sealed = ok(tx.doTx4101(new HttpConnector(), request(new SealOfdRequest(), ofdSealBody(TestSupport.ofd("pay 100")))))
                .getBody().getOfd();
        ByteArrayOutputStream changed = new ByteArrayOutputStream();
        // Rebuilds the sealed OFD zip entry by entry, copying each entry unchanged except those
        // ending in Content.xml, where 100 is rewritten as 900.
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(sealed)); ZipOutputStream zip = new ZipOutputStream(changed)) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                byte[] data = in.readAllBytes();
                // The new ZipEntry carries only the name, so ZipOutputStream recomputes size and
                // CRC for the rewritten content.
                zip.putNextEntry(new ZipEntry(entry.getName()));
                zip.write(entry.getName().endsWith("Content.xml") ? new String(data, "UTF-8").replace("100", "900").getBytes("UTF-8") : data);
            }
        }
        // Content edited after sealing must be reported as a change rather than accepted.
        assertFailed(tx.doTx4105(new HttpConnector(), request(new VerifyOfdSealRequest(), verifyOfdBody(changed.toByteArray()))),
                "ofd file changed after signing");
        // An OFD that was never sealed is refused with its own message.
        assertFailed(tx.doTx4105(new HttpConnector(), request(new VerifyOfdSealRequest(), verifyOfdBody(TestSupport.ofd("pay 100")))),
                "ofd has no signature");
    }

    @Test
    void tx4107ThenTx4108PutsTheOuterSignatureIntoTheOfd() throws Exception {
        CalculateOfdHashRequestBody body = new CalculateOfdHashRequestBody();
        body.setInputType("1");
        body.setOfdData(TestSupport.ofd("contract"));
        body.setX509Cert(rsaCert);
        body.getOfdSealStrategy().setHashAlg("SHA256");
        CalculateOfdHashResponse hash = ok(tx.doTx4107(new HttpConnector(), request(new CalculateOfdHashRequest(), body)));
        // The Base64 OFD digest is decoded and used as the detached content of the PKCS#7 built by
        // pkcs7().
        byte[] digest = Base64.getDecoder().decode(hash.getOfdHash());
        SynthesizeOfdOuterSignatureRequestBody synthesize = new SynthesizeOfdOuterSignatureRequestBody();
        synthesize.setOfdId(hash.getOfdId());
        // 别的密钥做的PKCS#7：不是计算摘要时的证书，拒绝
        KeyPair other = TestSupport.rsaKeyPair();
        // A well-formed PKCS#7 from another key and certificate must be rejected, because Tx4108
        // checks it against the certificate given to Tx4107.
        synthesize.setSignature(pkcs7(digest, other, TestSupport.certificate(other, "SHA256withRSA").getEncoded()));
        assertFailed(tx.doTx4108(new HttpConnector(), request(new SynthesizeOfdOuterSignatureRequest(), synthesize)),
                "signature is not made with the x509Cert");
        synthesize.setSignature(pkcs7(digest, rsa, rsaCert));
        byte[] ofd = ok(tx.doTx4108(new HttpConnector(), request(new SynthesizeOfdOuterSignatureRequest(), synthesize))).getBody().getOfd();
        List<CertBean> signers = ok(tx.doTx4105(new HttpConnector(), request(new VerifyOfdSealRequest(), verifyOfdBody(ofd))))
                .getBody().getCertBeans();
        // The signer DN must equal rsaCert's subject as formatted by
        // getSubjectX500Principal().getName().
        assertEquals(certificate(rsaCert).getSubjectX500Principal().getName(), signers.get(0).getDn());
    }

    // ---- 规则与错误 ----

    @Test
    void serverErrorsPassThroughWithoutAFile() throws Exception {
        SealPdfRequestBody body = sealBody();
        // An unknown seal code makes the server answer with code 900001 and a message naming the
        // code, and the body stays null, so no file comes back.
        body.getSealStrategy().setSealCode("no-such-seal");
        SealPdfResponse response = tx.doTx4001(new HttpConnector(), request(new SealPdfRequest(), body));
        assertFailed(response, "sealCode not found: no-such-seal");
        assertNull(response.getBody());
    }

    @Test
    void verifyFlagZeroSkipsTheSignatureCheck() throws Exception {
        CalculatePdfHashResponse hash = ok(tx.doTx4007(new HttpConnector(), request(new CalculatePdfHashRequest(), hashBody(rsaCert))));
        // 对别的摘要的PKCS#7：合成得到的签名验证不通过
        SynthesizeOuterSignatureRequestBody body = synthesizeBody(hash.getPdfId(), pkcs7(new byte[32], rsa, rsaCert));
        assertFailed(tx.doTx4008(new HttpConnector(), request(new SynthesizeOuterSignatureRequest(), body)), "does not match");
        // Resending the same body with verifyFlag 0 succeeds and still yields one signature.
        body.setVerifyFlag("0");
        SynthesizeOuterSignatureResponse response = ok(tx.doTx4008(new HttpConnector(), request(new SynthesizeOuterSignatureRequest(), body)));
        assertSealed(response.getBody().getPdf(), response.getBody().getPdfFileDataHash(), 1);
    }

    // ---- 请求与检查 ----

    private static <T extends RequestDto> T request(T request, Object body) throws Exception {
        // System.nanoTime gives each request a new transaction number within one run, prefixed
        // with T.
        request.getHead().setTransactionNo("T" + System.nanoTime());
        // getMethod matches parameter types exactly, so setBody must be declared for the body's
        // runtime class; any other class throws NoSuchMethodException.
        request.getClass().getMethod("setBody", body.getClass()).invoke(request, body);
        return request;
    }

    /** 同名字段的报文体/策略转换（国密交易与普通交易的报文结构相同） */
    private static <T> T as(Object from, Class<T> type) throws Exception {
        // from is written to JSON text with JsonUtil and that text parsed as type, producing a new
        // object rather than a cast.
        return JsonUtil.json2Obj(JsonUtil.obj2Json(from), type);
    }

    /**
     * Common seal strategy: server seal SEAL_CODE with SEAL_PASSWORD and type 1, serial 1, SHA256,
     * at 100,100 on the given page; callers change fields on the returned object.
     */
    private static SealStrategy seal(String pageNo) {
        SealStrategy strategy = new SealStrategy();
        strategy.setSealInfo("1", SEAL_CODE, SEAL_PASSWORD);
        strategy.setSerialNo("1");
        strategy.setSealPerson("Tester");
        strategy.setHashAlg("SHA256");
        strategy.setSignWithCoordinate(pageNo, "100", "100");
        return strategy;
    }

    /**
     * One-page PDF sealed on page 1; every PDF body in this class sets inputType 2 together with
     * inline pdfData.
     */
    private static SealPdfRequestBody sealBody() throws Exception {
        SealPdfRequestBody body = new SealPdfRequestBody();
        body.setInputType("2");
        body.setPdfData(TestSupport.pdf("contract"));
        body.setSealStrategy(seal("1"));
        return body;
    }

    /**
     * Two-page PDF with seals on pages 1 to seals, so a count above 2 would point past the last
     * page; a proof strategy on page 1 at 300,100 with an 80x40 handwriting PNG is always added.
     */
    private static CompoundSealPdfRequestBody compoundBody(int seals) throws Exception {
        CompoundSealPdfRequestBody body = new CompoundSealPdfRequestBody();
        body.setInputType("2");
        body.setPdfData(TestSupport.pdf("page 1", "page 2"));
        List<SealStrategy> strategies = new ArrayList<>();
        for (int i = 1; i <= seals; i++) {
            strategies.add(seal(String.valueOf(i)));
        }
        body.setSealStrategies(strategies);
        ProofSealStrategy proof = new ProofSealStrategy();
        proof.setSerialNo("2");
        proof.setSealMiscInfo("Li Si", "Beijing", "agree");
        proof.setHashAlg("SHA256");
        proof.setIdentificationInfo("0", "110101199001011234");
        proof.setSignWithCoordinate("1", "300", "100");
        proof.setHandwritingImageData(TestSupport.png(80, 40));
        // Wrapped in ArrayList so the body holds a mutable list; List.of alone would reject later
        // add or clear calls.
        body.setProofSealStrategies(new ArrayList<>(List.of(proof)));
        return body;
    }

    private static CompoundSealPdfListRequestBody listBody() throws Exception {
        CompoundSealPdfListRequestBody body = new CompoundSealPdfListRequestBody();
        List<PdfBean> pdfBeans = new ArrayList<>();
        // Two inline PDFs, one with one page and one with three pages.
        for (byte[] pdf : new byte[][] {TestSupport.pdf("first"), TestSupport.pdf("second", "2", "3")}) {
            PdfBean bean = new PdfBean("", "2");
            bean.setPdfData(pdf);
            pdfBeans.add(bean);
        }
        body.setPdfBeans(pdfBeans);
        // 各印章只盖在pdfIndex所指的PDF上：第二个PDF的第3页
        SealStrategy second = seal("3");
        second.setPdfIndex("1");
        body.setSealStrategies(new ArrayList<>(List.of(seal("1"), second)));
        return body;
    }

    private static CrossPdfRequestBody crossBody() throws Exception {
        CrossPdfRequestBody body = new CrossPdfRequestBody();
        body.setInputType("2");
        // Three pages so the cross seal spans several pages, each of which assertCrossSealed
        // checks.
        body.setPdfData(TestSupport.pdf("page 1", "page 2", "page 3"));
        CrossSealStrategy4015 strategy = new CrossSealStrategy4015();
        strategy.setSealInfo("1", SEAL_CODE, SEAL_PASSWORD);
        strategy.setSealPerson("Tester");
        strategy.setHashAlg("SHA256");
        body.setSealStrategy(strategy);
        CrossPdfStrategy4015 cross = new CrossPdfStrategy4015();
        cross.setCrossStyle("1");
        cross.setAbsoluteY("300");
        body.setCrossPdfStrategy(cross);
        return body;
    }

    private static VerifyPdfSealRequestBody verifyBody(byte[] pdf) {
        VerifyPdfSealRequestBody body = new VerifyPdfSealRequestBody();
        body.setInputType("2");
        body.setPdfData(pdf);
        return body;
    }

    /**
     * Body for the external-signature digest calls: the caller's certificate goes in x509Cert, and
     * the strategy from seal(1) is given SHA-256 as its hash algorithm and a 90x90 PNG as seal
     * image.
     */
    private static CalculatePdfHashRequestBody hashBody(byte[] cert) throws Exception {
        CalculatePdfHashRequestBody body = new CalculatePdfHashRequestBody();
        body.setInputType("2");
        body.setPdfData(TestSupport.pdf("to be signed"));
        body.setX509Cert(cert);
        SealStrategy strategy = seal("1");
        strategy.setSealCode("");
        strategy.setHashAlg("SHA-256");
        strategy.setSealImageData(TestSupport.png(90, 90));
        body.setSealStrategy(strategy);
        return body;
    }

    private static SynthesizeOuterSignatureRequestBody synthesizeBody(String pdfId, byte[] signature) {
        SynthesizeOuterSignatureRequestBody body = new SynthesizeOuterSignatureRequestBody();
        body.setPdfId(pdfId);
        body.setSignature(signature);
        return body;
    }

    private static SynthesizeOuterSignatureAndSealPdfRequestBody synthesizeAndSealBody(CalculatePdfHashResponse hash, KeyPair key,
                                                                                       String alg) throws Exception {
        SynthesizeOuterSignatureAndSealPdfRequestBody body = new SynthesizeOuterSignatureAndSealPdfRequestBody();
        body.setPdfId(hash.getPdfId());
        body.setSignature(raw(hash.getPdfHash(), key, alg));
        body.setSealStrategies(new ArrayList<>(List.of(seal("1"))));
        return body;
    }

    /**
     * A mutable list with one bean holding the pdfId and Base64 digest from the calculate
     * response.
     */
    private static List<PdfHashBean> pdfHashs(CalculatePdfHashResponse hash) {
        PdfHashBean bean = new PdfHashBean();
        bean.setPdfId(hash.getPdfId());
        bean.setPdfHash(hash.getPdfHash());
        return new ArrayList<>(List.of(bean));
    }

    /** 用Tx4013/4014返回的PKCS#7合成（Tx4008），返回已签PDF */
    private byte[] synthesizeSigned(CalculatePdfHashResponse hash, SignPdfHashResponse signed) throws Exception {
        // Only the first returned bean is used, and it must carry the same pdfId as the digest it
        // was made for.
        PdfHashBean bean = signed.getPdfHashs().get(0);
        assertEquals(hash.getPdfId(), bean.getPdfId());
        SynthesizeOuterSignatureResponse response = ok(tx.doTx4008(new HttpConnector(), request(new SynthesizeOuterSignatureRequest(),
                synthesizeBody(hash.getPdfId(), Base64.getDecoder().decode(bean.getSignature())))));
        assertSealed(response.getBody().getPdf(), response.getBody().getPdfFileDataHash(), 1);
        return response.getBody().getPdf();
    }

    /**
     * OFD seal body with inputType 1 and one server-seal strategy; callers add the position
     * afterwards.
     */
    private static SealOfdRequestBody ofdSealBody(byte[] ofd) {
        SealOfdRequestBody body = new SealOfdRequestBody();
        body.setInputType("1");
        body.setOfdData(ofd);
        OfdSealStrategy4110 strategy = new OfdSealStrategy4110();
        strategy.setSerialNo("1");
        strategy.setHashAlg("SHA256");
        strategy.setSealInfo(SEAL_CODE, SEAL_PASSWORD);
        body.setSealStrategy(strategy);
        return body;
    }

    private static VerifyOfdSealRequestBody verifyOfdBody(byte[] ofd) {
        VerifyOfdSealRequestBody body = new VerifyOfdSealRequestBody();
        body.setInputType("2");
        body.setOfdData(ofd);
        return body;
    }

    /** 对摘要（作为原文）的裸签名 */
    private static byte[] raw(String base64Hash, KeyPair key, String alg) throws Exception {
        // The digest bytes are the message for a hash-then-sign algorithm, so the provider digests
        // them again before signing; the result is a plain signature value, not a PKCS#7.
        // getInstance throws NoSuchProviderException unless the BC provider is registered.
        Signature signature = Signature.getInstance(alg, "BC");
        signature.initSign(key.getPrivate());
        signature.update(Base64.getDecoder().decode(base64Hash));
        return signature.sign();
    }

    private static byte[] pkcs7(byte[] content, KeyPair key, byte[] certificate) throws Exception {
        // Builds a CMS signature with SHA256withRSA where the false flag leaves the content out
        // (detached), and adds the signer certificate so the receiver can find it by the
        // SignerInfo identifier.
        CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
        X509Certificate cert = certificate(certificate);
        generator.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(
                new JcaDigestCalculatorProviderBuilder().build())
                .build(new JcaContentSignerBuilder("SHA256withRSA").build(key.getPrivate()), cert));
        generator.addCertificate(new JcaX509CertificateHolder(cert));
        return generator.generate(new CMSProcessableByteArray(content), false).getEncoded();
    }

    private static X509Certificate certificate(byte[] der) throws Exception {
        // Parses DER bytes into an X509Certificate through the standard X.509 factory.
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
    }

    /** 第一个签名的签名证书 */
    private static X509Certificate signer(byte[] pdf) throws Exception {
        try (PDDocument document = Loader.loadPDF(pdf)) {
            // Only the first signature dictionary is read; its Contents hold the PKCS#7 inside a
            // block of reserved size.
            byte[] contents = document.getSignatureDictionaries().get(0).getContents();
            CMSSignedData p7 = new CMSSignedData(
                    new ASN1InputStream(contents).readObject().getEncoded()); // 去掉预留空间的补零
            // The certificate returned is the one matching the first SignerInfo's SID, not simply
            // the first certificate in the set.
            return new JcaX509CertificateConverter().setProvider("BC").getCertificate(
                    (X509CertificateHolder) p7.getCertificates().getMatches(
                            p7.getSignerInfos().getSigners().iterator().next().getSID()).iterator().next());
        }
    }


    private static <T extends ResponseDto> T ok(T response) {
        // Success is code 000000; the server message becomes the assertion message, and the
        // response is returned so calls can chain.
        assertEquals("000000", response.getHead().getCode(), response.getHead().getMessage());
        return response;
    }

    private static void assertFailed(ResponseDto response, String message) {
        // Failures are expected with code 900001 and a message containing the given text; the full
        // message is shown if it does not.
        assertEquals("900001", response.getHead().getCode());
        assertTrue(response.getHead().getMessage().contains(message), response.getHead().getMessage());
    }

    private static void assertSealed(byte[] pdf, String hash, int signatures) throws Exception {
        // The reported pdfFileDataHash must equal ProofHashUtil's hex digest of exactly the
        // returned bytes.
        assertEquals(ProofHashUtil.digestAndHex(pdf), hash);
        try (PDDocument document = Loader.loadPDF(pdf)) {
            // 骑缝章的各个域共用一个签名字典
            assertEquals(signatures, document.getSignatureDictionaries().stream().map(s -> s.getCOSObject()).distinct().count());
        }
    }

    private static void assertSealedList(List<PdfBean4Response> beans) throws Exception {
        // listBody always supplies two PDFs, so two beans are expected, each with one signature.
        assertEquals(2, beans.size());
        for (PdfBean4Response bean : beans) {
            assertSealed(bean.getPdf(), bean.getPdfFileDataHash(), 1);
        }
    }

    /** 骑缝章：一个签名，三页每页右边缘一个控件 */
    private static void assertCrossSealed(byte[] pdf, String hash) throws Exception {
        assertSealed(pdf, hash, 1);
        try (PDDocument document = Loader.loadPDF(pdf)) {
            for (PDPage page : document.getPages()) {
                // Each page must carry exactly one annotation, the seal widget, whose right edge
                // matches the media box right edge within 0.01 points.
                assertEquals(1, page.getAnnotations().size());
                assertEquals(page.getMediaBox().getUpperRightX(), page.getAnnotations().get(0).getRectangle().getUpperRightX(), 0.01);
            }
        }
    }
}
