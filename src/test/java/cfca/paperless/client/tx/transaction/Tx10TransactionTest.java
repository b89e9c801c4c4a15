/*
 * Runs each Tx10Transaction call through a new HttpConnector against the server started once by
 * TestSupport.startServer. The tests cover templates, PDF synthesis, attachments, concatenation,
 * watermarks, cross seals, organizations, Word filling and OFD work. Each request gets a unique
 * transaction number from head before it is sent. Success is read as head code 000000 and refusals
 * as 900001, and returned files are checked by parsing them with PDFBox, POI or ofdrw.
 */
package cfca.paperless.client.tx.transaction;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cfca.paperless.TestSupport;
import cfca.paperless.base.util.ProofHashUtil;
import cfca.paperless.client.connector.HttpConnector;
import cfca.paperless.dto.bean.MultiDataBean;
import cfca.paperless.dto.bean.Organization;
import cfca.paperless.dto.bean.PdfBean;
import cfca.paperless.dto.bean.TextBean;
import cfca.paperless.dto.request.requestbody.tx10.*;
import cfca.paperless.dto.request.tx10.*;
import cfca.paperless.dto.response.tx10.*;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.Map;
import java.nio.file.Files;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationFileAttachment;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;
import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.ofdrw.reader.OFDReader;
import org.ofdrw.reader.keyword.KeywordExtractor;

class Tx10TransactionTest {

    /**
     * The transaction object holds no request state here; JUnit creates a new test instance for
     * each method by default.
     */
    private final Tx10Transaction tx = new Tx10Transaction();

    @BeforeAll
    static void start() throws Exception {
        TestSupport.startServer();
    }

    /**
     * Sets a transaction number from System.nanoTime so that repeated requests in one run do not
     * share a number, and returns the same request for chaining.
     */
    static <T extends cfca.paperless.dto.RequestDto> T head(T request) {
        request.getHead().setTransactionNo("T" + System.nanoTime());
        return request;
    }

    @Test
    void uploadedTemplateIsDownloaded() throws Exception {
        byte[] template = TestSupport.pdf("template page");
        UploadTemplateRequest upload = head(new UploadTemplateRequest());
        upload.setBody(new UploadTemplateRequestBody());
        // The template code is unique for each run, so it does not collide with codes stored by
        // other runs.
        upload.getBody().setTemplateCode("tpl-" + System.nanoTime());
        upload.getBody().setInputType("2");
        upload.getBody().setTemplateData(template);
        // The upload must succeed before the download can find the template.
        assertEquals("000000", tx.doTx1001(new HttpConnector(), upload).getHead().getCode());

        DownloadTemplateRequest download = head(new DownloadTemplateRequest());
        download.setBody(new DownloadTemplateRequestBody());
        download.getBody().setTemplateCode(upload.getBody().getTemplateCode());
        // The downloaded bytes must equal the uploaded template exactly.
        assertArrayEquals(template, tx.doTx1002(new HttpConnector(), download).getBody().getTemplateData());
        // A code that was never uploaded must come back as code 900001 in the response head rather
        // than as a thrown exception.
        download.getBody().setTemplateCode("missing");
        assertEquals("900001", tx.doTx1002(new HttpConnector(), download).getHead().getCode());
    }

    @Test
    void businessTextIsSynthesized() throws Exception {
        SynthesizeBusinessDataRequest request = head(new SynthesizeBusinessDataRequest());
        request.setBody(new SynthesizeBusinessDataRequestBody());
        request.getBody().setInputType("2");
        request.getBody().setPdfData(TestSupport.pdf("contract"));
        TextBean text = new TextBean();
        text.setLx("100");
        text.setLy("400");
        text.setTextValue("Amount 4711");
        request.getBody().getTextBeans().add(text);
        SynthesizeBusinessDataResponse response = tx.doTx1003(new HttpConnector(), request);
        assertEquals("000000", response.getHead().getCode());
        // The returned hash must equal ProofHashUtil.digestAndHex of the returned PDF bytes.
        assertEquals(ProofHashUtil.digestAndHex(response.getBody().getPdf()), response.getBody().getPdfFileDataHash());
        assertTrue(TestSupport.text(response.getBody().getPdf()).contains("Amount 4711"));
    }

    @Test
    void multiDataIsAttached() throws Exception {
        byte[] data = "evidence".getBytes();
        SynthesizeMultiDataRequest request = head(new SynthesizeMultiDataRequest());
        request.setBody(new SynthesizeMultiDataRequestBody());
        request.getBody().setInputType("2");
        request.getBody().setPdfData(TestSupport.pdf("page"));
        // The bean carries the file name, the Base64 data and the ProofHashUtil hash of that data.
        request.getBody().getMultiDataBeans().add(new MultiDataBean("note.txt",
                Base64.getEncoder().encodeToString(data), ProofHashUtil.digestAndHex(data)));
        SynthesizeMultiDataResponse response = tx.doTx1004(new HttpConnector(), request);
        try (PDDocument document = Loader.loadPDF(response.getBody().getPdf())) {
            PDAnnotationFileAttachment attachment = (PDAnnotationFileAttachment) document.getPage(0).getAnnotations().get(0);
            // getFile returns the name in the file specification, which must be the attachment's
            // file name.
            assertEquals("note.txt", attachment.getFile().getFile());
        }
        // A fresh PDF is set, and then the attachment hash is replaced with the hash of a single
        // zero byte; this no longer matches the data, so the call must return 900001.
        request.getBody().setPdfData(TestSupport.pdf("page"));
        request.getBody().getMultiDataBeans().get(0).setFileDataHash(ProofHashUtil.digestAndHex(new byte[1]));
        assertEquals("900001", tx.doTx1004(new HttpConnector(), request).getHead().getCode());
    }

    @Test
    void pdfsAreConcatenated() throws Exception {
        ConcatPdfListRequest request = head(new ConcatPdfListRequest());
        request.setBody(new ConcatPdfListRequestBody());
        for (byte[] pdf : new byte[][] {TestSupport.pdf("one", "two"), TestSupport.pdf("three")}) {
            PdfBean bean = new PdfBean("", "2");
            bean.setPdfData(pdf);
            request.getBody().getPdfBeans().add(bean);
        }
        ConcatPdfListResponse response = tx.doTx1005(new HttpConnector(), request);
        try (PDDocument document = Loader.loadPDF(response.getBody().getPdf())) {
            // Two pages plus one page give three.
            assertEquals(3, document.getNumberOfPages());
        }
        // (?s) lets .* span line breaks, so this checks the order of the texts across pages.
        assertTrue(TestSupport.text(response.getBody().getPdf()).matches("(?s).*one.*two.*three.*"));
    }

    @Test
    void watermarkTextIsOnThePage() throws Exception {
        AddWaterMarkToPdfRequest request = head(new AddWaterMarkToPdfRequest());
        request.setBody(new AddWaterMarkToPdfRequestBody());
        request.getBody().setInputType("2");
        request.getBody().setPdfData(TestSupport.pdf("page"));
        request.getBody().getWaterMarkStrategy().setWaterMarkText("COPY ONLY");
        // Absolute position values for the watermark text; only the presence of the text is
        // checked.
        request.getBody().getWaterMarkStrategy().setAbsoluteX("100");
        request.getBody().getWaterMarkStrategy().setAbsoluteY("300");
        AddWaterMarkToPdfResponse response = tx.doTx1006(new HttpConnector(), request);
        assertEquals("000000", response.getHead().getCode());
        assertTrue(TestSupport.text(response.getBody().getPdf()).contains("COPY ONLY"));
    }

    @Test
    void crossSealAreaIsOnEachPage() throws Exception {
        AddCrossToPdfRequest request = head(new AddCrossToPdfRequest());
        request.setBody(new AddCrossToPdfRequestBody());
        request.getBody().setInputType("2");
        request.getBody().setPdfData(TestSupport.pdf("a", "b", "c"));
        request.getBody().getCrossStrategy().setFromPage("2");
        request.getBody().getCrossStrategy().setCrossStyle("4");
        AddCrossToPdfResponse response = tx.doTx1007(new HttpConnector(), request);
        try (PDDocument document = Loader.loadPDF(response.getBody().getPdf())) {
            // With fromPage 2 over three pages, the form must hold two fields, one of them named
            // CrossSeal3 with a widget 50 points wide, and the first page must have no
            // annotations.
            PDSignatureField field = (PDSignatureField) document.getDocumentCatalog().getAcroForm().getField("CrossSeal3");
            assertEquals(50f, field.getWidgets().get(0).getRectangle().getWidth(), 0.01f);
            assertEquals(2, document.getDocumentCatalog().getAcroForm().getFields().size());
            assertEquals(0, document.getPage(0).getAnnotations().size());
        }
    }

    @Test
    void organizationIsAddedUpdatedAndDeleted() throws Exception {
        // The remainder limits the code to at most five digits after ORG; using nanoTime makes
        // repeats across runs unlikely.
        String code = "ORG" + System.nanoTime() % 100000;
        AddOrganizationRequest add = head(new AddOrganizationRequest());
        add.setBody(new AddOrganizationRequestBody());
        add.getBody().setOrganizationCode(code);
        add.getBody().setOrganizationName("First");
        assertEquals("000000", tx.doTx1008(new HttpConnector(), add).getHead().getCode());
        // Adding the same code again must be refused with 900001.
        assertEquals("900001", tx.doTx1008(new HttpConnector(), add).getHead().getCode());

        // Update and delete both take an Organization body with the same code.
        Organization organization = new Organization();
        organization.setOrganizationCode(code);
        organization.setOrganizationName("Renamed");
        UpdateOrganizationRequest update = head(new UpdateOrganizationRequest());
        update.setBody(organization);
        assertEquals("000000", tx.doTx1009(new HttpConnector(), update).getHead().getCode());

        DeleteOrganizationRequest delete = head(new DeleteOrganizationRequest());
        delete.setBody(organization);
        assertEquals("000000", tx.doTx1010(new HttpConnector(), delete).getHead().getCode());
        // A second delete of the same code is refused, and so is an update of the deleted
        // organization.
        assertEquals("900001", tx.doTx1010(new HttpConnector(), delete).getHead().getCode());
        assertEquals("900001", tx.doTx1009(new HttpConnector(), update).getHead().getCode());
    }

    @Test
    void wordFieldIsFilled() throws Exception {
        ByteArrayOutputStream docx = new ByteArrayOutputStream();
        try (XWPFDocument document = new XWPFDocument()) {
            document.createParagraph().createRun().setText("Dear ${name},");
            document.write(docx);
        }
        SynthesizeDocxBusinessDataRequest request = head(new SynthesizeDocxBusinessDataRequest());
        request.setBody(new SynthesizeDocxBusinessDataRequestBody());
        request.getBody().setInputType("2");
        request.getBody().setDocxData(docx.toByteArray());
        // Map.of gives an immutable map, which is set as the fields map of the default fields
        // info.
        request.getBody().getFieldsInfo().setFieldsMap(Map.of("name", "Ms Li"));
        SynthesizeDocxBusinessDataResponse response = tx.doTx1013(new HttpConnector(), request);
        try (XWPFDocument document = new XWPFDocument(new ByteArrayInputStream(response.getBody().getDocx()))) {
            // The extracted text is trimmed because the extractor adds a line break after the
            // paragraph.
            assertEquals("Dear Ms Li,", new XWPFWordExtractor(document).getText().trim());
        }
    }

    @Test
    void ofdFieldsRequestReturnsTheOfdWithItsHash() throws Exception {
        byte[] ofd = TestSupport.ofd("name:");
        SynthesizeOfdBusinessDataRequest request = head(new SynthesizeOfdBusinessDataRequest());
        request.setBody(new SynthesizeOfdBusinessDataRequestBody());
        request.getBody().setInputType("2");
        request.getBody().setOfdData(ofd);
        SynthesizeOfdBusinessDataResponse response = tx.doTx1014(new HttpConnector(), request);
        // With no fields set, the OFD must come back unchanged byte for byte, with the digest of
        // those bytes as its hash.
        assertArrayEquals(ofd, response.getBody().getOfd());
        assertEquals(ProofHashUtil.digestAndHex(ofd), response.getBody().getOfdFileDataHash());
    }

    @Test
    void filesAreAttachedToTheOfd() throws Exception {
        byte[] data = "invoice 42".getBytes();
        SynthesizeMultiData2OfdRequest multi = head(new SynthesizeMultiData2OfdRequest());
        multi.setBody(new SynthesizeMultiData2OfdRequestBody());
        multi.getBody().setInputType("2");
        multi.getBody().setInputSource("memory");
        multi.getBody().setOfdData(TestSupport.ofd("contract"));
        multi.getBody().getMultiDataBeans().add(new MultiDataBean("invoice.txt", Base64.getEncoder().encodeToString(data),
                ProofHashUtil.digestAndHex(data)));
        byte[] ofd = tx.doTx1011(new HttpConnector(), multi).getBody().getOfd();
        try (OFDReader reader = new OFDReader(new ByteArrayInputStream(ofd))) {
            // The attachment is looked up by its file name and read from the path that ofdrw
            // returns.
            assertArrayEquals(data, Files.readAllBytes(reader.getAttachmentFile("invoice.txt")));
        }
    }

    @Test
    void ofdsAreMergedInOrder() throws Exception {
        ConcatOfdListRequest concat = head(new ConcatOfdListRequest());
        concat.setBody(new ConcatOfdListRequestBody());
        for (byte[] ofd : new byte[][] {TestSupport.ofd("first"), TestSupport.ofd("second", "third")}) {
            // The OFD bytes are carried in PdfBean objects through setPdfData and are added to the
            // OFD list.
            PdfBean bean = new PdfBean("", "2");
            bean.setPdfData(ofd);
            concat.getBody().getOfdBeans().add(bean);
        }
        byte[] merged = tx.doTx1020(new HttpConnector(), concat).getBody().getOfd();
        try (OFDReader reader = new OFDReader(new ByteArrayInputStream(merged))) {
            assertEquals(3, reader.getNumberOfPages());
            // Keyword pages count from 1, so finding "third" on page 3 shows that the second OFD's
            // pages follow those of the first.
            assertEquals(3, KeywordExtractor.getKeyWordPositionList(reader, "third").get(0).getPage());
        }
    }
}
