/*
 * Drives the Tx8001 and Tx8201 seal transactions against the test server and checks the PDFs they
 * return. `request` builds a sealing request that adds one text line and one server seal, plus an
 * optional proof seal. `Tx50TransactionTest` and `Tx60TransactionTest` reuse both `request` and
 * `SEAL_CODE`. `signers` opens the returned PDF, verifies every embedded CMS signature, and
 * returns the signer subjects in the order the signature dictionaries appear. The tests use that
 * order to find the server seal, which comes second.
 */
package cfca.paperless.client.tx.transaction;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cfca.paperless.TestSupport;
import cfca.paperless.base.util.ProofHashUtil;
import cfca.paperless.client.connector.HttpConnector;
import cfca.paperless.client.util.JsonUtil;
import cfca.paperless.dto.bean.ProofSealStrategy;
import cfca.paperless.dto.bean.SealStrategy;
import cfca.paperless.dto.bean.TextBean;
import cfca.paperless.dto.request.requestbody.tx80.GbSynthesizeAndCompoundSealPdfRequestBody;
import cfca.paperless.dto.request.requestbody.tx80.SynthesizeAndCompoundSealPdfRequestBody;
import cfca.paperless.dto.request.tx80.GbSynthesizeAndCompoundSealPdfRequest;
import cfca.paperless.dto.request.tx80.SynthesizeAndCompoundSealPdfRequest;
import cfca.paperless.dto.response.tx80.SynthesizeAndCompoundSealPdfResponse;
import java.util.ArrayList;
import java.util.List;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class Tx80TransactionTest {

    /**
     * Seal code shared with the Tx60 tests; the server's seal certificates are expected to carry
     * it in their subject CN.
     */
    static final String SEAL_CODE = "standin";

    @BeforeAll
    static void start() throws Exception {
        TestSupport.startServer();
    }

    /** A request writing text on the PDF, sealed with the server seal and (if proof) a proof seal first. */
    static SynthesizeAndCompoundSealPdfRequest request(String text, boolean proof) throws Exception {
        SynthesizeAndCompoundSealPdfRequestBody body = new SynthesizeAndCompoundSealPdfRequestBody();
        // Input type "2" goes together with the PDF bytes set on the next line.
        body.setInputType("2");
        body.setPdfData(TestSupport.pdf("contract"));
        TextBean textBean = new TextBean();
        textBean.setLx("100");
        textBean.setLy("500");
        textBean.setTextValue(text);
        body.setTextBeans(new ArrayList<>(List.of(textBean)));
        SealStrategy seal = new SealStrategy();
        // The seal is identified by `SEAL_CODE`, which `signers` later finds again in the
        // certificate subject.
        seal.setSealInfo("1", SEAL_CODE, "standin");
        seal.setSerialNo("1");
        seal.setSealPerson("Tester");
        seal.setHashAlg("SHA256");
        seal.setSignWithCoordinate("1", "100", "100");
        body.setSealStrategies(new ArrayList<>(List.of(seal)));
        if (proof) {
            ProofSealStrategy proofSeal = new ProofSealStrategy();
            proofSeal.setSerialNo("2");
            proofSeal.setSealMiscInfo("Li Si", "Beijing", "agree");
            proofSeal.setHashAlg("SHA256");
            proofSeal.setIdentificationInfo("0", "110101199001011234");
            proofSeal.setSignWithCoordinate("1", "300", "100");
            // The handwriting image is an 80 by 40 PNG, placed at different coordinates from the
            // server seal.
            proofSeal.setHandwritingImageData(TestSupport.png(80, 40));
            body.setProofSealStrategies(new ArrayList<>(List.of(proofSeal)));
        }
        SynthesizeAndCompoundSealPdfRequest request = new SynthesizeAndCompoundSealPdfRequest();
        // Each built request gets a fresh nanoTime-based number, and callers read it back to find
        // the records the seal left.
        request.getHead().setTransactionNo("T" + System.nanoTime());
        request.setBody(body);
        return request;
    }

    /** Subjects of the PDF's signers, each signature verified over its signed bytes. */
    static List<String> signers(byte[] pdf) throws Exception {
        List<String> subjects = new ArrayList<>();
        try (PDDocument document = Loader.loadPDF(pdf)) {
            for (PDSignature signature : document.getSignatureDictionaries()) {
                // `getSignedContent` returns the bytes covered by the signature's byte range, so
                // the CMS is checked as detached data over exactly those bytes.
                CMSSignedData p7 = new CMSSignedData(new CMSProcessableByteArray(signature.getSignedContent(pdf)),
                        new ASN1InputStream(signature.getContents(pdf)).readObject().getEncoded());
                // Only the first signer of each CMS is checked, and its certificate is found by
                // the signer id among the embedded certificates.
                SignerInformation signer = p7.getSignerInfos().getSigners().iterator().next();
                X509CertificateHolder cert = (X509CertificateHolder) p7.getCertificates().getMatches(signer.getSID()).iterator().next();
                // Verification asks for the "BC" provider, so BouncyCastle must be registered as a
                // JCA provider before this runs.
                assertTrue(signer.verify(new JcaSimpleSignerInfoVerifierBuilder().setProvider("BC").build(cert)));
                subjects.add(cert.getSubject().toString());
            }
        }
        return subjects;
    }

    @Test
    void tx8001SynthesizesThenSeals() throws Exception {
        SynthesizeAndCompoundSealPdfResponse response = new Tx80Transaction().doTx8001(new HttpConnector(), request("Total 99", true));
        assertEquals("000000", response.getHead().getCode(), response.getHead().getMessage());
        // The response's own hash must equal `ProofHashUtil.digestAndHex` over the returned PDF.
        assertEquals(ProofHashUtil.digestAndHex(response.getBody().getPdf()), response.getBody().getPdfFileDataHash());
        assertTrue(TestSupport.text(response.getBody().getPdf()).contains("Total 99"));
        List<String> signers = signers(response.getBody().getPdf());
        // Two signatures are expected, proof seal then server seal, so index 1 is the server seal.
        assertEquals(2, signers.size());
        assertTrue(signers.get(1).contains("CN=" + SEAL_CODE), signers.get(1));
    }

    @Test
    void tx8201SealsWithSm2AfterAProofWithoutSealCode() throws Exception {
        GbSynthesizeAndCompoundSealPdfRequest request = new GbSynthesizeAndCompoundSealPdfRequest();
        request.getHead().setTransactionNo("T" + System.nanoTime());
        // Round-trips the Tx8001 body through JSON into the Tx8201 body class, so both requests
        // carry the same fields without being built twice.
        request.setBody(JsonUtil.json2Obj(JsonUtil.obj2Json(request("GB 7", true).getBody()), GbSynthesizeAndCompoundSealPdfRequestBody.class));
        SynthesizeAndCompoundSealPdfResponse response = new Tx80Transaction().doTx8201(new HttpConnector(), request);
        assertEquals("000000", response.getHead().getCode(), response.getHead().getMessage());
        assertTrue(TestSupport.text(response.getBody().getPdf()).contains("GB 7"));
        List<String> signers = signers(response.getBody().getPdf());
        assertEquals(2, signers.size());
        // Unlike Tx8001, the whole subject of the second signer is compared, including the " SM2"
        // suffix after the seal code.
        assertEquals("CN=" + SEAL_CODE + " SM2,O=Signing Server Stand-in", signers.get(1));
    }
}
