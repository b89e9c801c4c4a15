/*
 * Exercises the SDK's Process classes directly, in the same JVM and with no HTTP. Each test builds
 * a request DTO, usually with inputType "2" and byte data, calls process, and checks the returned
 * PDF, image or document with PDFBox, ImageIO or POI. Inputs come from TestSupport or are built
 * here, such as a form PDF with one text field and a Word file with a ${name} placeholder. Failing
 * cases are checked through the message of the exception that process throws.
 */
package cfca.paperless.client.sdk;

import static org.junit.jupiter.api.Assertions.*;

import cfca.paperless.TestSupport;
import cfca.paperless.dto.bean.CertBean;
import cfca.paperless.dto.bean.CircleImageStrategy;
import cfca.paperless.dto.bean.FieldBean;
import cfca.paperless.dto.bean.ImageBean;
import cfca.paperless.dto.bean.MultiDataBean;
import cfca.paperless.dto.bean.PdfBean;
import cfca.paperless.dto.bean.RectangleImageStrategy;
import cfca.paperless.dto.bean.SquareImageStrategy;
import cfca.paperless.dto.bean.WaterMarkStrategy;
import cfca.paperless.dto.request.requestbody.tx10.AddWaterMarkToPdfRequestBody;
import cfca.paperless.dto.request.requestbody.tx10.ConcatPdfListRequestBody;
import cfca.paperless.dto.request.requestbody.tx10.SynthesizeBusinessDataRequestBody;
import cfca.paperless.dto.request.requestbody.tx10.SynthesizeDocxBusinessDataRequestBody;
import cfca.paperless.dto.request.requestbody.tx10.SynthesizeMultiDataRequestBody;
import cfca.paperless.dto.request.requestbody.tx20.MakeCircleSealImageRequestBody;
import cfca.paperless.dto.request.requestbody.tx20.MakeRectangleSealImageRequestBody;
import cfca.paperless.dto.request.requestbody.tx20.MakeSquareSealImageRequestBody;
import cfca.paperless.dto.request.requestbody.tx30.TransformImageToPdfRequestBody;
import cfca.paperless.dto.request.requestbody.tx30.TransformPdfToImageRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.VerifyPdfSealRequestBody;
import cfca.paperless.dto.request.tx10.AddWaterMarkToPdfRequest;
import cfca.paperless.dto.request.tx10.ConcatPdfListRequest;
import cfca.paperless.dto.request.tx10.SynthesizeBusinessDataRequest;
import cfca.paperless.dto.request.tx10.SynthesizeDocxBusinessDataRequest;
import cfca.paperless.dto.request.tx10.SynthesizeMultiDataRequest;
import cfca.paperless.dto.request.tx20.MakeCircleSealImageRequest;
import cfca.paperless.dto.request.tx20.MakeRectangleSealImageRequest;
import cfca.paperless.dto.request.tx20.MakeSquareSealImageRequest;
import cfca.paperless.dto.request.tx30.TransformImageToPdfRequest;
import cfca.paperless.dto.request.tx30.TransformPdfToImageRequest;
import cfca.paperless.dto.request.tx40.VerifyPdfSealRequest;
import cfca.paperless.client.util.Json2FieldsInfo;
import cfca.paperless.service.SealPdfServiceTest;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationFileAttachment;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDTextField;
import org.apache.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ProcessTest {

    /**
     * Decodes a Base64 image string from a response body into pixels so that tests can check its
     * size; ImageIO.read returns null for an unknown format, which would then fail in the caller.
     */
    static BufferedImage image(String base64) throws Exception {
        return ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
    }

    /** A one-page PDF template with the text field "name". */
    public static byte[] formPdf() throws Exception {
        try (PDDocument doc = Loader.loadPDF(TestSupport.pdf("Form"))) {
            // The AcroForm is created and attached to the catalog before the field is made,
            // because the field is bound to this form.
            PDAcroForm form = new PDAcroForm(doc);
            doc.getDocumentCatalog().setAcroForm(form);
            // The default appearance names the font, the size 12 and the black fill that are used
            // when a value is drawn into the field.
            form.setDefaultAppearance("/Helv 12 Tf 0 g");
            PDTextField field = new PDTextField(form);
            field.setPartialName("name");
            // A new text field has one widget. The widget needs a rectangle, its page and a place
            // in the page's annotation list to be shown, and the field must be in the form's field
            // list to be found under the name "name".
            PDAnnotationWidget widget = field.getWidgets().get(0);
            widget.setRectangle(new PDRectangle(72, 600, 200, 20));
            widget.setPage(doc.getPage(0));
            doc.getPage(0).getAnnotations().add(widget);
            form.getFields().add(field);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            doc.save(out);
            return out.toByteArray();
        }
    }

    @Test
    void addWaterMarkDrawsTextOnEveryPageAndImageOnTheAskedPage() throws Exception {
        AddWaterMarkToPdfRequest request = new AddWaterMarkToPdfRequest();
        request.setBody(new AddWaterMarkToPdfRequestBody());
        request.getBody().setInputType("2");
        request.getBody().setPdfData(TestSupport.pdf("first", "second"));
        request.getBody().getWaterMarkStrategy().setWaterMarkText("CONFIDENTIAL");
        byte[] marked = new AddWaterMarkToPdfProcess().process(request).getBody().getPdf();
        // split with limit -1 keeps trailing empty pieces, so the piece count minus one equals the
        // number of occurrences, even when the text ends with the mark; two pages give 2.
        assertEquals(2, TestSupport.text(marked).split("CONFIDENTIAL", -1).length - 1);

        WaterMarkStrategy image = new WaterMarkStrategy();
        image.setWaterMarkImageData(TestSupport.png(40, 40));
        image.setFromPage("2");
        image.setToPage("2");
        // A new strategy replaces the text strategy and is limited to page 2 alone; page numbers
        // here start at 1.
        request.getBody().setWaterMarkStrategy(image);
        // A fresh two-page PDF is set, so this run starts from pages that have no text watermark.
        request.getBody().setPdfData(TestSupport.pdf("first", "second"));
        try (PDDocument doc = Loader.loadPDF(new AddWaterMarkToPdfProcess().process(request).getBody().getPdf())) {
            // PDFBox pages start at 0: the first page must have no XObject, and the second must
            // have one, the drawn image.
            assertFalse(doc.getPage(0).getResources().getXObjectNames().iterator().hasNext());
            assertTrue(doc.getPage(1).getResources().getXObjectNames().iterator().hasNext());
        }
    }

    @Test
    void concatPdfListJoinsThePagesInOrder() throws Exception {
        ConcatPdfListRequest request = new ConcatPdfListRequest();
        request.setBody(new ConcatPdfListRequestBody());
        // The second PDF has two pages, so the result holds Alpha, Beta and Gamma across three
        // pages.
        for (byte[] pdf : new byte[][] {TestSupport.pdf("Alpha"), TestSupport.pdf("Beta", "Gamma")}) {
            PdfBean bean = new PdfBean(null, "2");
            bean.setPdfData(pdf);
            request.getBody().getPdfBeans().add(bean);
        }
        String text = TestSupport.text(new ConcatPdfListProcess().process(request).getBody().getPdf());
        // The indexOf comparisons check that page order follows list order; the extracted text
        // serves as the failure message.
        assertTrue(text.indexOf("Alpha") < text.indexOf("Beta") && text.indexOf("Beta") < text.indexOf("Gamma"), text);
    }

    @Test
    void makeSealImageGivesSquareRectangleAndCircleOfTheAskedSize(@TempDir File dir) throws Exception {
        MakeSquareSealImageRequest square = new MakeSquareSealImageRequest();
        square.setBody(new MakeSquareSealImageRequestBody());
        SquareImageStrategy s = square.getBody().getImageStrategy();
        // The font family is passed by name; the assertions below check only the image size, not
        // the glyphs.
        s.setImageShape("11");
        s.setImageName("张三印");
        s.setImageWidth("120");
        s.setImageHeight("120");
        s.setFontSize("40");
        s.setFamily("WenQuanYi Zen Hei");
        BufferedImage sq = image(new MakeSealImageProcess().process(square).getBody().getImage());
        assertEquals(120, sq.getWidth());
        assertEquals(120, sq.getHeight());

        MakeRectangleSealImageRequest rect = new MakeRectangleSealImageRequest();
        rect.setBody(new MakeRectangleSealImageRequestBody());
        RectangleImageStrategy r = rect.getBody().getImageStrategy();
        r.setImageName("ACME Ltd##Finance");
        r.setImageWidth("40");
        r.setImageHeight("20");
        r.setUnit("1"); // 毫米：96dpi下 40mm = 151px
        r.setFontSize("30");
        r.setFamily("DejaVu Sans");
        BufferedImage re = image(new MakeSealImageProcess().process(rect).getBody().getImage());
        assertEquals(151, re.getWidth());
        // A height of 20 mm at 96 dpi is 20 x 96 / 25.4 = 75.6 px and is expected as 76, so sizes
        // are rounded to the nearest whole pixel, just as 151.2 becomes 151 for the width.
        assertEquals(76, re.getHeight());

        File template = new File(dir, "circle.png");
        // A 460 x 460 PNG is written as the seal template file, and its path is passed in the
        // extra map under sealModelImageFilePath.
        Files.write(template.toPath(), TestSupport.png(460, 460));
        MakeCircleSealImageRequest circle = new MakeCircleSealImageRequest();
        circle.setBody(new MakeCircleSealImageRequestBody());
        CircleImageStrategy c = circle.getBody().getImageStrategy();
        c.setImageShape("4");
        c.setImageName("测试有限公司合同专用章");
        c.setFamily("WenQuanYi Zen Hei");
        c.setImageName2("合同章");
        c.setImageWidth("200");
        c.setImageHeight("200");
        c.setFontSize("40");
        c.setBusinessCode("1101");
        BufferedImage ci = image(new MakeSealImageProcess().process(circle,
                Collections.singletonMap("sealModelImageFilePath", template.getPath())).getBody().getImage());
        // Although the template is 460 pixels wide, the result must have the requested 200 x 200
        // size.
        assertEquals(200, ci.getWidth());
        assertEquals(200, ci.getHeight());
    }

    @Test
    void synthesizeBusinessDataFillsTheTemplateField() throws Exception {
        SynthesizeBusinessDataRequest request = new SynthesizeBusinessDataRequest();
        request.setBody(new SynthesizeBusinessDataRequestBody());
        request.getBody().setInputType("2");
        request.getBody().setPdfData(formPdf());
        FieldBean field = new FieldBean();
        field.setFieldId("name");
        field.setFieldValue("Alice Smith");
        request.getBody().getFieldBeans().add(field);

        byte[] filled = new SynthesizeBusinessDataProcess().process(request).getBody().getPdf();

        assertTrue(TestSupport.text(filled).contains("Alice Smith")); // 默认整体扁平化，值写入页面
    }

    @Test
    void synthesizeDocxBusinessDataFillsTheWordField() throws Exception {
        ByteArrayOutputStream template = new ByteArrayOutputStream();
        try (XWPFDocument doc = new XWPFDocument()) {
            doc.createParagraph().createRun().setText("Customer: ${name}");
            doc.write(template);
        }
        SynthesizeDocxBusinessDataRequest request = new SynthesizeDocxBusinessDataRequest();
        request.setBody(new SynthesizeDocxBusinessDataRequestBody());
        request.getBody().setInputType("2");
        request.getBody().setDocxData(template.toByteArray());
        // Json2FieldsInfo turns the JSON object into the fields info, mapping name to the value
        // that replaces ${name}.
        request.getBody().setFieldsInfo(new Json2FieldsInfo().transform("{\"name\":\"王小明\"}"));

        byte[] docx = new SynthesizeDocxBusinessDataProcess().process(request).getBody().getDocx();

        try (XWPFDocument doc = new XWPFDocument(new ByteArrayInputStream(docx))) {
            // The whole paragraph text must read with the placeholder replaced, so no part of
            // ${name} may remain.
            assertEquals("Customer: 王小明", doc.getParagraphs().get(0).getText());
        }
    }

    @Test
    void synthesizeMultiDataAttachesTheFile() throws Exception {
        SynthesizeMultiDataRequest request = new SynthesizeMultiDataRequest();
        request.setBody(new SynthesizeMultiDataRequestBody());
        request.getBody().setInputType("2");
        request.getBody().setPdfData(TestSupport.pdf("page"));
        MultiDataBean bean = new MultiDataBean();
        bean.setFileName("note.txt");
        // UTF-8 bytes are set directly as the file data and are compared back as UTF-8 below.
        bean.setFileDataByte("attached data".getBytes("UTF-8"));
        request.getBody().getMultiDataBeans().add(bean);

        byte[] pdf = new SynthesizeMultiDataProcess().process(request).getBody().getPdf();

        try (PDDocument doc = Loader.loadPDF(pdf)) {
            // The attachment is expected as the first annotation on page 0; the cast fails if an
            // annotation of another type comes first.
            PDAnnotationFileAttachment a = (PDAnnotationFileAttachment) doc.getPage(0).getAnnotations().get(0);
            PDComplexFileSpecification file = (PDComplexFileSpecification) a.getFile();
            // The bytes of the embedded file stream must equal the attached bytes exactly.
            assertEquals("attached data", new String(file.getEmbeddedFile().toByteArray(), "UTF-8"));
        }
    }

    @Test
    void transformImageToPdfMakesOnePagePerImage() throws Exception {
        TransformImageToPdfRequest request = new TransformImageToPdfRequest();
        request.setBody(new TransformImageToPdfRequestBody());
        // Two PNGs, each 96 pixels high, with widths 96 and 192, give two pages; only the second
        // width is checked.
        for (int w : new int[] {96, 192}) {
            ImageBean bean = new ImageBean();
            bean.setImageData(TestSupport.png(w, 96));
            request.getBody().getImages().add(bean);
        }
        try (PDDocument doc = Loader.loadPDF(new TransformImageToPdfProcess().process(request).getBody().getPdf())) {
            assertEquals(2, doc.getNumberOfPages());
            assertEquals(144, doc.getPage(1).getMediaBox().getWidth(), 0.01); // 192px @96dpi = 144pt
            // The first page must carry an XObject, which is the placed image.
            assertTrue(doc.getPage(0).getResources().getXObjectNames().iterator().hasNext());
        }
    }

    @Test
    void transformPdfToImageRendersTheAskedPage() throws Exception {
        TransformPdfToImageRequest request = new TransformPdfToImageRequest();
        request.setBody(new TransformPdfToImageRequestBody());
        request.getBody().setInputType("2");
        request.getBody().setPdfData(TestSupport.pdf("one", "two"));
        request.getBody().setPdfFileDataHash("hash");
        // pageNo counts from 1, so "2" renders the second of the two pages.
        request.getBody().setPageNo("2");
        BufferedImage page = image(new TransformPdfToImageProcess().process(request).getBody().getImage());
        assertEquals(816, page.getWidth()); // 612pt @96dpi
        // The height is 792 pt x 96 / 72 = 1056 px for the default Letter page.
        assertEquals(1056, page.getHeight());

        // Page 3 of a two-page PDF must fail with the page-out-of-range message.
        request.getBody().setPageNo("3");
        assertEquals("PDF签章页码超出PDF页数错误",
                assertThrows(Exception.class, () -> new TransformPdfToImageProcess().process(request)).getMessage());
    }

    @Test
    void verifyPdfSealReturnsTheSignerAndRejectsATamperedPdf() throws Exception {
        KeyPair keys = TestSupport.rsaKeyPair();
        X509Certificate cert = TestSupport.certificate(keys, "SHA256withRSA");
        // SealPdfServiceTest.sealedPdf gives a PDF signed with this key and certificate.
        byte[] signed = SealPdfServiceTest.sealedPdf(keys, cert, TestSupport.pdf("Contract"));
        VerifyPdfSealRequest request = new VerifyPdfSealRequest();
        request.setBody(new VerifyPdfSealRequestBody());
        request.getBody().setInputType("2");
        request.getBody().setPdfData(signed);
        request.getBody().setSealVerifyType("1");

        List<CertBean> certs = new VerifyPdfSealProcess().process(request).getBody().getCertBeans();

        assertEquals(1, certs.size());
        // BigInteger.toString(16) gives lowercase digits without leading zeros, so the returned
        // serial is lowercased before the comparison.
        assertEquals(cert.getSerialNumber().toString(16), certs.get(0).getSerialNo().toLowerCase());
        assertEquals("0", certs.get(0).getTimeStampDateFlag());

        // The clone keeps the signed bytes intact; only the copy is changed.
        byte[] tampered = signed.clone();
        tampered[new String(signed, "ISO-8859-1").indexOf("612")] = '7'; // 改动签名覆盖范围内的页面尺寸
        request.getBody().setPdfData(tampered);
        // A change inside the signed byte range must make verification throw with the message "pdf
        // verify error".
        assertEquals("pdf verify error", assertThrows(Exception.class, () -> new VerifyPdfSealProcess().process(request)).getMessage());
    }
}
