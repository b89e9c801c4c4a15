// Stand-in for the signing server: document transactions Tx10xx (templates, synthesis, concatenation, watermark,
// cross-page seal areas, organizations), computed from the request, handing on to the project's own local SDK
// processes where they exist; OFD attachments and merging go to OfdWork. Tx50xx/60xx/80xx are in DocumentRecordHandlers.
package standin.server;

import cfca.paperless.base.util.ProofHashUtil;
import cfca.paperless.client.replacesmartdocdto.Tx1007.CrossPdfStrategy1007;
import cfca.paperless.client.sdk.AddWaterMarkToPdfProcess;
import cfca.paperless.client.sdk.ConcatPdfListProcess;
import cfca.paperless.client.sdk.SynthesizeBusinessDataProcess;
import cfca.paperless.client.sdk.SynthesizeDocxBusinessDataProcess;
import cfca.paperless.client.sdk.SynthesizeMultiDataProcess;
import cfca.paperless.client.util.JsonUtil;
import cfca.paperless.client.util.PdfCompoundUtil;
import cfca.paperless.dto.ResponseDto;
import cfca.paperless.dto.bean.MultiDataBean;
import cfca.paperless.dto.bean.Organization;
import cfca.paperless.dto.bean.PdfBean;
import cfca.paperless.dto.request.requestbody.tx10.AddCrossToPdfRequestBody;
import cfca.paperless.dto.request.requestbody.tx10.AddOrganizationRequestBody;
import cfca.paperless.dto.request.requestbody.tx10.SynthesizeMultiData2OfdRequestBody;
import cfca.paperless.dto.request.tx10.*;
import cfca.paperless.dto.response.responsebody.tx10.*;
import cfca.paperless.dto.response.tx10.*;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;

import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class DocumentHandlers {

    /** Templates uploaded in this run, by template code. */
    static final Map<String, byte[]> TEMPLATES = new ConcurrentHashMap<>();

    /** Organizations added in this run: organization code -> name. */
    static final Map<String, String> ORGANIZATIONS = new ConcurrentHashMap<>();

    /** Side of the square seal a cross-page seal area is made for (the seal strategies' default width). */
    static final float CROSS_SEAL_SIZE = 100;

    static void register(Map<String, SigningServerStandIn.TxHandler> handlers) {
        handlers.put("Tx1001", (json, files, out) -> {
            UploadTemplateRequest r = JsonUtil.json2Obj(json, UploadTemplateRequest.class);
            TEMPLATES.put(r.getBody().getTemplateCode(), SealHandlers.input(files, 0, ""));
            return new ResponseDto();
        });
        handlers.put("Tx1002", (json, files, out) -> {
            String code = JsonUtil.json2Obj(json, DownloadTemplateRequest.class).getBody().getTemplateCode();
            byte[] template = TEMPLATES.get(code);
            if (template == null) {
                throw new IllegalArgumentException("template not found: " + code);
            }
            out.add(template);
            DownloadTemplateResponse response = new DownloadTemplateResponse();
            response.setBody(new DownloadTemplateResponseBody());
            return response;
        });
        handlers.put("Tx1003", (json, files, out) -> {
            SynthesizeBusinessDataRequest r = JsonUtil.json2Obj(json, SynthesizeBusinessDataRequest.class);
            r.getBody().setInputType("2");
            r.getBody().setPdfData(SealHandlers.input(files, 0, ""));
            SynthesizeBusinessDataResponse response = new SynthesizeBusinessDataProcess().process(r);
            out.add(response.getBody().getPdf());
            response.getBody().setPdf(null);
            return response;
        });
        handlers.put("Tx1004", (json, files, out) -> {
            SynthesizeMultiDataRequest r = JsonUtil.json2Obj(json, SynthesizeMultiDataRequest.class);
            r.getBody().setInputType("2");
            r.getBody().setPdfData(SealHandlers.input(files, 0, ""));
            multiData(r.getBody().getMultiDataBeans());
            SynthesizeMultiDataResponse response = new SynthesizeMultiDataProcess().process(r);
            out.add(response.getBody().getPdf());
            response.getBody().setPdf(null);
            return response;
        });
        handlers.put("Tx1005", (json, files, out) -> {
            ConcatPdfListRequest r = JsonUtil.json2Obj(json, ConcatPdfListRequest.class);
            List<PdfBean> beans = r.getBody().getPdfBeans();
            if (beans.size() != files.size()) {
                throw new IllegalArgumentException("pdfBeans " + beans.size() + " but files " + files.size());
            }
            for (int i = 0; i < beans.size(); i++) {
                beans.get(i).setInputType("2");
                beans.get(i).setPdfData(files.get(i));
            }
            ConcatPdfListResponse response = new ConcatPdfListProcess().process(r);
            out.add(response.getBody().getPdf());
            response.getBody().setPdf(null);
            return response;
        });
        handlers.put("Tx1006", (json, files, out) -> {
            AddWaterMarkToPdfRequest r = JsonUtil.json2Obj(json, AddWaterMarkToPdfRequest.class);
            r.getBody().setInputType("2");
            r.getBody().setPdfData(SealHandlers.input(files, 0, ""));
            AddWaterMarkToPdfResponse response = new AddWaterMarkToPdfProcess().process(r);
            out.add(response.getBody().getPdf());
            response.getBody().setPdf(null);
            return response;
        });
        handlers.put("Tx1007", (json, files, out) -> {
            AddCrossToPdfRequestBody body = JsonUtil.json2Obj(json, AddCrossToPdfRequest.class).getBody();
            byte[] pdf = addCrossArea(SealHandlers.input(files, 0, ""), body.getCrossStrategy());
            AddCrossToPdfResponse response = new AddCrossToPdfResponse();
            response.setBody(new AddCrossToPdfResponseBody());
            response.getBody().setPdfFileDataHash(SealHandlers.add(out, pdf));
            return response;
        });
        handlers.put("Tx1008", (json, files, out) -> {
            AddOrganizationRequestBody o = JsonUtil.json2Obj(json, AddOrganizationRequest.class).getBody();
            organization(o.getOrganizationCode(), false);
            ORGANIZATIONS.put(o.getOrganizationCode(), o.getOrganizationName());
            return new AddOrganizationResponse();
        });
        handlers.put("Tx1009", (json, files, out) -> {
            Organization o = JsonUtil.json2Obj(json, UpdateOrganizationRequest.class).getBody();
            organization(o.getOrganizationCode(), true);
            ORGANIZATIONS.put(o.getOrganizationCode(), o.getOrganizationName());
            return new UpdateOrganizationResponse();
        });
        handlers.put("Tx1010", (json, files, out) -> {
            Organization o = JsonUtil.json2Obj(json, DeleteOrganizationRequest.class).getBody();
            organization(o.getOrganizationCode(), true);
            ORGANIZATIONS.remove(o.getOrganizationCode());
            return new DeleteOrganizationResponse();
        });
        // OFD codes hand on to OfdWork (org.ofdrw): attachments and merging
        handlers.put("Tx1011", (json, files, out) -> {
            SynthesizeMultiData2OfdRequestBody body = JsonUtil.json2Obj(json, SynthesizeMultiData2OfdRequest.class).getBody();
            multiData(body.getMultiDataBeans());
            SynthesizeMultiData2OfdResponse response = new SynthesizeMultiData2OfdResponse();
            response.setBody(new SynthesizeMultiData2OfdResponseBody());
            response.getBody().setOfdFileDataHash(SealHandlers.add(out, OfdWork.attach(SealHandlers.input(files, 0, ""), body.getMultiDataBeans())));
            return response;
        });
        handlers.put("Tx1013", (json, files, out) -> {
            SynthesizeDocxBusinessDataRequest r = JsonUtil.json2Obj(json, SynthesizeDocxBusinessDataRequest.class);
            r.getBody().setInputType("2");
            r.getBody().setDocxData(SealHandlers.input(files, 0, ""));
            SynthesizeDocxBusinessDataResponse response = new SynthesizeDocxBusinessDataProcess().process(r);
            out.add(response.getBody().getDocx());
            response.getBody().setDocx(null);
            return response;
        });
        // No served package fills named fields of an OFD: Tx1014 returns the OFD it got, with its hash
        handlers.put("Tx1014", (json, files, out) -> {
            SynthesizeOfdBusinessDataResponse response = new SynthesizeOfdBusinessDataResponse();
            response.setBody(new SynthesizeOfdBusinessDataResponseBody());
            response.getBody().setOfdFileDataHash(SealHandlers.add(out, SealHandlers.input(files, 0, "")));
            return response;
        });
        handlers.put("Tx1020", (json, files, out) -> {
            ConcatOfdListResponse response = new ConcatOfdListResponse();
            response.setBody(new ConcatOfdListResponseBody());
            response.getBody().setOfdFileDataHash(SealHandlers.add(out, OfdWork.merge(files)));
            return response;
        });
        DocumentRecordHandlers.register(handlers);
    }

    /** Multi data come as Base64 text (fileData) unless their bytes are given; each must match its hash. */
    static void multiData(List<MultiDataBean> beans) {
        for (MultiDataBean bean : beans) {
            if (bean.getFileDataByte() == null) {
                bean.setFileDataByte(Base64.getDecoder().decode(bean.getFileData()));
            }
            if (!ProofHashUtil.compareHashHex(bean.getFileDataByte(), bean.getFileDataHash())) {
                throw new IllegalArgumentException("fileDataHash does not match " + bean.getFileName());
            }
        }
    }

    /** Attaches the multi data (hash checked) to the PDF. */
    static byte[] attach(byte[] pdf, List<MultiDataBean> beans) throws Exception {
        multiData(beans);
        for (MultiDataBean bean : beans) {
            pdf = PdfCompoundUtil.compoundPdfDataByAttachment(pdf, bean.getFileDataByte(), bean.getFileName());
        }
        return pdf;
    }

    /** An organization code must be stored already (update, delete) or not yet (add). */
    private static void organization(String code, boolean mustExist) {
        if (ORGANIZATIONS.containsKey(code) != mustExist) {
            throw new IllegalArgumentException("organization " + (mustExist ? "not found: " : "already exists: ") + code);
        }
    }

    /**
     * Marks the area of a cross-page seal: an empty signature field on each page from fromPage ("0": the first)
     * to toPage (blank: the last), a vertical slice of a square seal split evenly over the pages, at the right
     * page edge moved in by absoluteX, its lower edge at absoluteY ("0": centred). Every crossStyle gets the
     * even split.
     */
    static byte[] addCrossArea(byte[] pdf, CrossPdfStrategy1007 strategy) throws Exception {
        try (PDDocument document = Loader.loadPDF(pdf); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            int pages = document.getNumberOfPages();
            int from = Math.max(1, Integer.parseInt(strategy.getFromPage()));
            String to = strategy.getToPage();
            int end = to == null || to.isBlank() ? pages : Integer.parseInt(to);
            if (end > pages || from > end) {
                throw new IllegalArgumentException("cross page range " + from + "-" + end + " not in 1-" + pages);
            }
            PDAcroForm form = document.getDocumentCatalog().getAcroForm();
            if (form == null) {
                form = new PDAcroForm(document);
                document.getDocumentCatalog().setAcroForm(form);
            }
            float slice = CROSS_SEAL_SIZE / (end - from + 1);
            float x = Float.parseFloat(strategy.getAbsoluteX());
            float y = Float.parseFloat(strategy.getAbsoluteY());
            for (int p = from; p <= end; p++) {
                PDPage page = document.getPage(p - 1);
                PDRectangle box = page.getMediaBox();
                PDSignatureField field = new PDSignatureField(form);
                field.setPartialName("CrossSeal" + p);
                PDAnnotationWidget widget = field.getWidgets().get(0);
                widget.setRectangle(new PDRectangle(box.getUpperRightX() - x - slice,
                        y > 0 ? y : (box.getHeight() - CROSS_SEAL_SIZE) / 2, slice, CROSS_SEAL_SIZE));
                widget.setPage(page);
                widget.setPrinted(true);
                page.getAnnotations().add(widget);
                form.getFields().add(field);
            }
            document.save(out);
            return out.toByteArray();
        }
    }
}
