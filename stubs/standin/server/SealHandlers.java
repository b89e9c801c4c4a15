// Stand-in for the signing server: the sealing transactions Tx40xx (PDF), Tx41xx (OFD) and Tx42xx
// (GB, SM2). Seal codes seal the uploaded PDF for real with the stand-in's key (SealKeys), handing on
// to the project's SealPdfService (compound seal, hash and outer signature) and VerifyPdfSealProcess;
// cross-page seals go to the cfca.sadk stand-in. Hash signing (Tx4013, Tx4014), web and message
// seals (Tx4016-Tx4019) sign PKCS#7 with that key; Tx4011 issues a certificate for the P10. OFD codes
// hand on to OfdWork (org.ofdrw).
package standin.server;

import cfca.paperless.base.util.GUIDUtil;
import cfca.paperless.base.util.ProofHashUtil;
import cfca.paperless.base.util.TimeUtil;
import cfca.paperless.client.replacesmartdocdto.Tx4015.CrossPdfStrategy4015;
import cfca.paperless.client.replacesmartdocdto.Tx4015.CrossSealStrategy4015;
import cfca.paperless.client.replacesmartdocdto.Tx4110.OfdSealStrategy4110;
import cfca.paperless.client.sdk.VerifyPdfSealProcess;
import cfca.paperless.client.util.JsonUtil;
import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.bean.BaseStrategy;
import cfca.paperless.dto.bean.CertBean;
import cfca.paperless.dto.bean.PdfBean;
import cfca.paperless.dto.bean.PdfBean4Response;
import cfca.paperless.dto.bean.PdfHashBean;
import cfca.paperless.dto.bean.MultiDataBean;
import cfca.paperless.dto.bean.ProofSealStrategy;
import cfca.paperless.dto.bean.SealStrategy;
import cfca.paperless.dto.request.requestbody.tx40.*;
import cfca.paperless.dto.request.tx40.*;
import cfca.paperless.dto.response.responsebody.tx40.*;
import cfca.paperless.dto.response.tx40.*;
import cfca.paperless.service.CalculatePdfHashLocalResult;
import cfca.paperless.service.SealPdfService;
import cfca.sadk.algorithm.common.Mechanism;
import cfca.sadk.pdftoolkit.core.geom.Rectangle;
import cfca.sadk.seal.base.bean.appearance.GraphicAppearance;
import cfca.sadk.seal.base.bean.sign.SealResultInfo;
import cfca.sadk.seal.base.bean.sign.SignInfoConfig;
import cfca.sadk.seal.base.util.CFCAP7Signer;
import cfca.sadk.seal.base.util.CFCATSAClient;
import cfca.sadk.seal.base.util.PDFUtil;
import cfca.sadk.seal.util.SealSignatureUtil;
import cfca.sadk.timestamp.client.api.TimestampConfig;
import cfca.sadk.timestamp.client.bean.HashAlgorithm;
import cfca.sadk.x509.certificate.X509Cert;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationWidget;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;
import org.apache.pdfbox.pdmodel.interactive.form.PDField;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;
import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest;

class SealHandlers {

    /** 计算摘要后待合成外部签名的PDF，按pdfId保存（Tx4007/4020/4207 存，Tx4008/4009/4208/4209 取） */
    private static final Map<String, Pending> PENDING = new ConcurrentHashMap<>();

    /** 计算摘要后待合成外部签名的OFD，按ofdId保存（Tx4107 存，Tx4108 取） */
    private static final Map<String, PendingOfd> PENDING_OFD = new ConcurrentHashMap<>();

    private record Pending(CalculatePdfHashLocalResult result, String sealCode) {
    }

    private record PendingOfd(byte[] ofd, X509Certificate cert, String sigAlg, byte[] hash) {
    }

    static void register(Map<String, SigningServerStandIn.TxHandler> handlers) {
        // 单个盖章、复合盖章（PDF）；国密报文（Tx42xx）与同名字段的报文同读，以SM2证书盖章
        for (String txCode : new String[] {"Tx4001", "Tx4201"}) {
            handlers.put(txCode, (json, files, out) -> {
                SealPdfRequest request = JsonUtil.json2Obj(json, SealPdfRequest.class);
                SealPdfRequestBody body = request.getBody();
                return sealResponse(out, compound(txCode, transactionNo(request), input(files, 0, body.getPdfFileDataHash()),
                        List.of(body.getSealStrategy()), null, txCode.startsWith("Tx42"), body.getTimestampChannel()));
            });
        }
        for (String txCode : new String[] {"Tx4002", "Tx4202"}) {
            handlers.put(txCode, (json, files, out) -> {
                CompoundSealPdfRequest request = JsonUtil.json2Obj(json, CompoundSealPdfRequest.class);
                CompoundSealPdfRequestBody body = request.getBody();
                return sealResponse(out, compound(txCode, transactionNo(request), DocumentHandlers.attach(input(files, 0, body.getPdfFileDataHash()), body.getMultiDatas()),
                        body.getSealStrategies(), body.getProofSealStrategies(), txCode.startsWith("Tx42"), body.getTimestampChannel()));
            });
        }
        // 列表复合盖章：每个PDF各自盖章，按顺序返回
        for (String txCode : new String[] {"Tx4003", "Tx4004", "Tx4203", "Tx4204"}) {
            handlers.put(txCode, (json, files, out) -> {
                CompoundSealPdfListRequest request = JsonUtil.json2Obj(json, CompoundSealPdfListRequest.class);
                CompoundSealPdfListRequestBody body = request.getBody();
                CompoundSealPdfListResponse response = new CompoundSealPdfListResponse();
                response.setBody(new CompoundSealPdfListResponseBody());
                response.getBody().setPdfBeans(sealList(txCode, transactionNo(request), files, body.getPdfBeans(), body.getSealStrategies(),
                        body.getProofSealStrategies(), body.getMultiDatas(), txCode.startsWith("Tx42"), body.getTimestampChannel(), out));
                return response;
            });
        }
        // 验章
        for (String txCode : new String[] {"Tx4005", "Tx4205"}) {
            handlers.put(txCode, (json, files, out) -> {
                VerifyPdfSealRequest request = JsonUtil.json2Obj(json, VerifyPdfSealRequest.class);
                request.getBody().setInputType("2");
                request.getBody().setPdfData(input(files, 0, ""));
                return new VerifyPdfSealProcess().process(request);
            });
        }
        handlers.put("Tx4006", (json, files, out) -> {
            RevokePdfSealRequestBody body = JsonUtil.json2Obj(json, RevokePdfSealRequest.class).getBody();
            RevokePdfSealResponse response = new RevokePdfSealResponse();
            response.setBody(new RevokePdfSealResponseBody());
            response.getBody().setPdfFileDataHash(add(out, revoke(input(files, 0, ""), body.getSignatureFieldName())));
            return response;
        });
        // 计算摘要、合成外部签名
        for (String txCode : new String[] {"Tx4007", "Tx4207"}) {
            handlers.put(txCode, (json, files, out) -> {
                CalculatePdfHashRequestBody body = JsonUtil.json2Obj(json, CalculatePdfHashRequest.class).getBody();
                SealStrategy strategy = body.getSealStrategy();
                boolean serverSeal = !strategy.getSealCode().isEmpty();
                if (serverSeal) {
                    SealKeys.checkSeal(strategy.getSealCode(), null);
                }
                prepare(strategy, strategy.getSealImage(), false, serverSeal);
                CalculatePdfHashLocalRequestBody local = new CalculatePdfHashLocalRequestBody();
                local.setPdfData(input(files, 0, body.getPdfFileDataHash()));
                local.setX509Cert(body.getX509Cert());
                local.setSignatureType(body.getSignatureType());
                local.setSealStrategy(strategy);
                return hashResponse(new SealPdfService().doCalculatePdfHashLocal(local), strategy.getSealCode());
            });
        }
        for (String txCode : new String[] {"Tx4008", "Tx4208"}) {
            handlers.put(txCode, (json, files, out) -> {
                SynthesizeOuterSignatureRequestBody body = JsonUtil.json2Obj(json, SynthesizeOuterSignatureRequest.class).getBody();
                Pending pending = pending(body.getPdfId());
                byte[] pdf = synthesize(pending, body.getPdfId(), body.getSignature(), body.getSignatureType(), body.getVerifyFlag(),
                        body.getTimestampChannel());
                log(txCode, pending.sealCode(), pdf);
                SynthesizeOuterSignatureResponse response = new SynthesizeOuterSignatureResponse();
                response.setBody(new SynthesizeOuterSignatureResponseBody());
                response.getBody().setPdfFileDataHash(add(out, pdf));
                return response;
            });
        }
        for (String txCode : new String[] {"Tx4009", "Tx4209"}) {
            handlers.put(txCode, (json, files, out) -> {
                SynthesizeOuterSignatureAndSealPdfRequest request = JsonUtil.json2Obj(json, SynthesizeOuterSignatureAndSealPdfRequest.class);
                SynthesizeOuterSignatureAndSealPdfRequestBody body = request.getBody();
                byte[] pdf = synthesize(pending(body.getPdfId()), body.getPdfId(), body.getSignature(), body.getSignatureType(),
                        body.getVerifyFlag(), body.getTimestampChannel());
                pdf = compound(txCode, transactionNo(request), pdf, body.getSealStrategies(), null, "Tx4209".equals(txCode), body.getTimestampChannel());
                SynthesizeOuterSignatureAndSealPdfResponse response = new SynthesizeOuterSignatureAndSealPdfResponse();
                response.setBody(new SynthesizeOuterSignatureAndSealPdfResponseBody());
                response.getBody().setPdfFileDataHash(add(out, pdf));
                return response;
            });
        }
        handlers.put("Tx4011", (json, files, out) -> {
            ApplyAndDownloadCertResponse response = new ApplyAndDownloadCertResponse();
            response.setX509Cert(issue(JsonUtil.json2Obj(json, ApplyAndDownloadCertRequest.class).getBody()).getEncoded());
            DocumentRecordHandlers.P10_CERTS.incrementAndGet();
            return response;
        });
        // 骑缝章
        for (String txCode : new String[] {"Tx4012", "Tx4015", "Tx4215"}) {
            handlers.put(txCode, (json, files, out) -> {
                CrossPdfRequestBody body = JsonUtil.json2Obj(json, CrossPdfRequest.class).getBody();
                byte[] pdf = cross(input(files, 0, body.getPdfFileDataHash()), body.getSealStrategy(), body.getCrossPdfStrategy(),
                        "Tx4215".equals(txCode), body.getTimestampChannel());
                log(txCode, body.getSealStrategy().getSealCode(), pdf);
                return sealResponse(out, pdf);
            });
        }
        handlers.put("Tx4020", (json, files, out) -> {
            CalculatePdfHashCrossRequestBody body = JsonUtil.json2Obj(json, CalculatePdfHashCrossRequest.class).getBody();
            return hashResponse(crossHash(input(files, 0, body.getPdfFileDataHash()), body), "");
        });
        // 对摘要签名：返回对摘要（作为原文）的PKCS#7
        handlers.put("Tx4013", (json, files, out) -> {
            SignPdfProofHashRequestBody body = JsonUtil.json2Obj(json, SignPdfProofHashRequest.class).getBody();
            boolean ownKey = body.getPrivateKey() != null && body.getPrivateKey().length > 0;
            if (ownKey && body.getX509Cert() == null) {
                throw new Exception("x509Cert is null");
            }
            PrivateKey key = ownKey ? privateKey(body.getPrivateKey()) : SealKeys.RSA.getPrivate();
            X509Certificate cert = ownKey ? new X509Cert(body.getX509Cert()).toX509Certificate() : SealKeys.RSA_CERT;
            return signHashes(body.getPdfHashs(), key, cert, body.getSignInfo() == null ? "" : body.getSignInfo().getHashAlg());
        });
        handlers.put("Tx4014", (json, files, out) -> {
            SignPdfHashRequestBody body = JsonUtil.json2Obj(json, SignPdfHashRequest.class).getBody();
            SealKeys.checkSeal(body.getSealInfo() == null ? "" : body.getSealInfo().getSealCode(), null);
            return signHashes(body.getPdfHashs(), SealKeys.RSA.getPrivate(), SealKeys.RSA_CERT, "");
        });
        // 网页章、报文章及其验证
        handlers.put("Tx4016", (json, files, out) -> {
            WebSealRequestBody body = JsonUtil.json2Obj(json, WebSealRequest.class).getBody();
            SealKeys.checkSeal(body.getSealCode(), body.getSealPassword());
            WebSealResponse response = new WebSealResponse();
            response.setSignature(SealKeys.p7(body.getWebData().getBytes(StandardCharsets.UTF_8), SealKeys.RSA.getPrivate(),
                    SealKeys.RSA_CERT, body.getHashAlg()));
            response.setSealImage(Base64.getEncoder().encodeToString(SealKeys.SEAL_IMAGE));
            return response;
        });
        handlers.put("Tx4017", (json, files, out) -> {
            MessageSealRequestBody body = JsonUtil.json2Obj(json, MessageSealRequest.class).getBody();
            SealKeys.checkSeal(body.getSealCode(), body.getSealPassword());
            MessageSealResponse response = new MessageSealResponse();
            response.setSignature(SealKeys.p7(body.getMessage().getBytes(StandardCharsets.UTF_8), SealKeys.RSA.getPrivate(),
                    SealKeys.RSA_CERT, body.getHashAlg()));
            return response;
        });
        handlers.put("Tx4018", (json, files, out) -> {
            VerifyWebSealRequestBody body = JsonUtil.json2Obj(json, VerifyWebSealRequest.class).getBody();
            return verifyData(body.getWebData(), body.getSignature());
        });
        handlers.put("Tx4019", (json, files, out) -> {
            VerifyMessageSealRequestBody body = JsonUtil.json2Obj(json, VerifyMessageSealRequest.class).getBody();
            return verifyData(body.getMessage(), body.getSignature());
        });
        // OFD：盖章、验章与两步签名交给OfdWork（ofdrw）
        for (String txCode : new String[] {"Tx4101", "Tx4110"}) {
            handlers.put(txCode, (json, files, out) -> {
                SealOfdRequestBody body = JsonUtil.json2Obj(json, SealOfdRequest.class).getBody();
                SealKeys.checkSeal(body.getSealStrategy().getSealCode(), body.getSealStrategy().getSealPassword());
                byte[] ofd = OfdWork.seal(input(files, 0, body.getOfdFileDataHash()), body.getSealStrategy());
                return ofdResponse(txCode, body.getSealStrategy().getSealCode(), ofd, out);
            });
        }
        handlers.put("Tx4102", (json, files, out) -> {
            CompoundSealOfdRequestBody body = JsonUtil.json2Obj(json, CompoundSealOfdRequest.class).getBody();
            List<String> codes = new ArrayList<>();
            DocumentHandlers.multiData(body.getMultiDatas());
            byte[] ofd = body.getMultiDatas().isEmpty() ? input(files, 0, body.getOfdFileDataHash())
                    : OfdWork.attach(input(files, 0, body.getOfdFileDataHash()), body.getMultiDatas());
            for (OfdSealStrategy4110 strategy : convert(body.getOfdSealStrategies(), OfdSealStrategy4110.class)) {
                SealKeys.checkSeal(strategy.getSealCode(), strategy.getSealPassword());
                codes.add(strategy.getSealCode());
                ofd = OfdWork.seal(ofd, strategy);
            }
            return ofdResponse("Tx4102", String.join(",", codes), ofd, out);
        });
        handlers.put("Tx4105", (json, files, out) -> {
            VerifyPdfSealResponse response = new VerifyPdfSealResponse();
            response.setBody(new VerifyPdfSealResponseBody(OfdWork.verify(input(files, 0, ""))));
            return response;
        });
        handlers.put("Tx4107", (json, files, out) -> {
            CalculateOfdHashRequestBody body = JsonUtil.json2Obj(json, CalculateOfdHashRequest.class).getBody();
            X509Certificate cert = new X509Cert(body.getX509Cert()).toX509Certificate();
            String sigAlg = SealKeys.sigAlg(cert.getPublicKey(), hashName(body.getOfdSealStrategy().getHashAlg()));
            String ofdId = GUIDUtil.generateId();
            byte[][] prepared = OfdWork.prepare(input(files, 0, body.getOfdFileDataHash()), cert, sigAlg, ofdId.getBytes(StandardCharsets.UTF_8));
            PENDING_OFD.put(ofdId, new PendingOfd(prepared[0], cert, sigAlg, prepared[1]));
            CalculateOfdHashResponse response = new CalculateOfdHashResponse();
            response.setOfdId(ofdId);
            response.setOfdHash(Base64.getEncoder().encodeToString(prepared[1]));
            return response;
        });
        handlers.put("Tx4108", (json, files, out) -> {
            SynthesizeOfdOuterSignatureRequestBody body = JsonUtil.json2Obj(json, SynthesizeOfdOuterSignatureRequest.class).getBody();
            PendingOfd pending = PENDING_OFD.get(body.getOfdId());
            if (pending == null) {
                throw new Exception("ofdId not found: " + body.getOfdId());
            }
            byte[] signedValue = checkOuterSignature(pending, body.getSignature());
            PENDING_OFD.remove(body.getOfdId());
            byte[] ofd = OfdWork.complete(pending.ofd(), body.getOfdId().getBytes(StandardCharsets.UTF_8), signedValue);
            log("Tx4108", "", ofd);
            SynthesizeOfdOuterSignatureResponse response = new SynthesizeOfdOuterSignatureResponse();
            response.setBody(new SynthesizeOfdOuterSignatureResponseBody());
            response.getBody().setOfdFileDataHash(add(out, ofd));
            return response;
        });
    }

    /**
     * 复合盖章：先按证据策略签名（结果作为证据文件按proofId保存），再按印章策略盖章，均交给SealPdfService本地复合签章。
     */
    static byte[] compound(String txCode, String proofId, byte[] pdf, List<SealStrategy> seals, List<ProofSealStrategy> proofs,
                           boolean gb, String timestampChannel) throws Exception {
        seals = seals == null ? List.of() : seals;
        proofs = proofs == null ? List.of() : proofs;
        List<String> codes = new ArrayList<>();
        for (SealStrategy strategy : seals) {
            SealKeys.checkSeal(strategy.getSealCode(), strategy.getSealPassword());
            prepare(strategy, strategy.getSealImage(), gb, true);
            codes.add(strategy.getSealCode());
        }
        for (ProofSealStrategy strategy : proofs) {
            if (strategy.getHandwritingImageData() == null && !strategy.getHandwritingImage().isEmpty()) {
                strategy.setHandwritingImageData(Base64.getMimeDecoder().decode(strategy.getHandwritingImage()));
            }
            prepare(strategy, null, gb, false);
        }
        if (!proofs.isEmpty()) {
            pdf = sealLocal(pdf, List.of(), proofs, gb, timestampChannel);
            SigningServerStandIn.PROOF_FILES.put(proofId, pdf);
        }
        if (!seals.isEmpty() || proofs.isEmpty()) {
            pdf = sealLocal(pdf, seals, List.of(), gb, timestampChannel);
        }
        log(txCode, String.join(",", codes), pdf);
        return pdf;
    }

    private static byte[] sealLocal(byte[] pdf, List<SealStrategy> seals, List<ProofSealStrategy> proofs, boolean gb,
                                    String timestampChannel) throws Exception {
        CompoundSealPdfLocalRequestBody local = new CompoundSealPdfLocalRequestBody();
        local.setPdfData(pdf);
        local.setPrivateKey(SealKeys.key(gb).getPrivate());
        local.setX509Cert(SealKeys.cert(gb).getEncoded());
        local.setSealStrategies(new ArrayList<>(seals));
        local.setProofSealStrategies(new ArrayList<>(proofs));
        return new SealPdfService().doCompoundSealPdfLocal(local, tsaUrl(timestampChannel));
    }

    /** 印章图片：请求中的图片，否则（无印章文字时）用服务端印章的图片；国密按SM3 */
    private static void prepare(BaseStrategy strategy, String sealImage, boolean gb, boolean serverSeal) {
        if (strategy.getSealImageData() == null && sealImage != null && !sealImage.isEmpty()) {
            strategy.setSealImageData(Base64.getMimeDecoder().decode(sealImage));
        } else if (strategy.getSealImageData() == null && strategy.getSealText().isEmpty() && serverSeal) {
            strategy.setSealImageData(SealKeys.SEAL_IMAGE);
        }
        if (gb) {
            strategy.setHashAlg("SM3");
        }
    }

    private static List<PdfBean4Response> sealList(String txCode, String transactionNo, List<byte[]> files, List<PdfBean> pdfBeans,
                                                   List<SealStrategy> seals, List<ProofSealStrategy> proofs, List<MultiDataBean> multiDatas, boolean gb,
                                                   String timestampChannel, List<byte[]> out) throws Exception {
        List<PdfBean4Response> beans = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            byte[] pdf = DocumentHandlers.attach(input(files, i, pdfBeans.get(i).getPdfFileDataHash()), multiDatas);
            // 印章策略的pdfIndex指定所盖的PDF（从0开始）
            String pdfIndex = String.valueOf(i);
            List<SealStrategy> own = seals == null ? null : seals.stream().filter(seal -> pdfIndex.equals(seal.getPdfIndex())).toList();
            PdfBean4Response bean = new PdfBean4Response();
            bean.setPdfFileDataHash(add(out, compound(txCode, transactionNo + "_" + (i + 1), pdf, own, proofs, gb, timestampChannel)));
            beans.add(bean);
        }
        return beans;
    }

    private static SealPdfResponse sealResponse(List<byte[]> out, byte[] pdf) {
        SealPdfResponse response = new SealPdfResponse();
        response.setBody(new SealPdfResponseBody());
        response.getBody().setPdfFileDataHash(add(out, pdf));
        return response;
    }

    private static CalculatePdfHashResponse hashResponse(CalculatePdfHashLocalResult result, String sealCode) {
        String pdfId = GUIDUtil.generateId();
        PENDING.put(pdfId, new Pending(result, sealCode));
        CalculatePdfHashResponse response = new CalculatePdfHashResponse();
        response.setPdfId(pdfId);
        response.setPdfHash(result.getPdfHash());
        return response;
    }

    private static Pending pending(String pdfId) throws Exception {
        Pending pending = PENDING.get(pdfId);
        if (pending == null) {
            throw new Exception("pdfId not found: " + pdfId);
        }
        return pending;
    }

    /** 合成外部签名（SealPdfService），成功后移除待合成文档 */
    private static byte[] synthesize(Pending pending, String pdfId, byte[] signature, String signatureType, String verifyFlag,
                                     String timestampChannel) throws Exception {
        CalculatePdfHashLocalResult result = pending.result();
        SynthesizeOuterSignatureLocalRequestBody local = new SynthesizeOuterSignatureLocalRequestBody();
        local.setSignature(signature);
        local.setSignatureType(signatureType);
        local.setVerifyFlag(verifyFlag);
        byte[] pdf = new SealPdfService().doSynthesizeOuterSignatureLocal(result, local, tsaUrl(timestampChannel));
        PENDING.remove(pdfId);
        return pdf;
    }

    /** 撤销签章：以增量更新移除与该签章域同一签名的所有域及其控件 */
    private static byte[] revoke(byte[] pdf, String fieldName) throws Exception {
        try (PDDocument doc = Loader.loadPDF(pdf); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDAcroForm form = doc.getDocumentCatalog().getAcroForm(null);
            PDField named = form == null ? null : form.getField(fieldName);
            if (!(named instanceof PDSignatureField) || ((PDSignatureField) named).getSignature() == null) {
                throw new Exception("signatureFieldName not found or not signed: " + fieldName);
            }
            COSBase signature = ((PDSignatureField) named).getSignature().getCOSObject();
            COSArray fields = form.getCOSObject().getCOSArray(COSName.FIELDS);
            List<PDSignatureField> revoked = new ArrayList<>();
            for (PDField field : form.getFieldTree()) {
                if (field instanceof PDSignatureField sf && sf.getSignature() != null && sf.getSignature().getCOSObject() == signature) {
                    revoked.add(sf);
                }
            }
            for (PDSignatureField field : revoked) {
                for (PDAnnotationWidget widget : field.getWidgets()) {
                    for (PDPage page : doc.getPages()) {
                        COSArray annots = page.getCOSObject().getCOSArray(COSName.ANNOTS);
                        if (annots != null && annots.removeObject(widget.getCOSObject())) {
                            annots.setNeedToBeUpdated(true);
                            for (COSDictionary node = page.getCOSObject(); node != null; node = node.getCOSDictionary(COSName.PARENT)) {
                                node.setNeedToBeUpdated(true);
                            }
                        }
                    }
                }
                fields.removeObject(field.getCOSObject());
            }
            fields.setNeedToBeUpdated(true);
            form.getCOSObject().setNeedToBeUpdated(true);
            doc.getDocumentCatalog().getCOSObject().setNeedToBeUpdated(true);
            doc.saveIncremental(out);
            return out.toByteArray();
        }
    }

    /** 骑缝章：印章图片分片盖在起止页的右边缘，服务端印章的私钥签名 */
    private static byte[] cross(byte[] pdf, CrossSealStrategy4015 strategy, CrossPdfStrategy4015 crossStrategy, boolean gb,
                                String timestampChannel) throws Exception {
        SealKeys.checkSeal(strategy.getSealCode(), strategy.getSealPassword());
        KeyPair key = SealKeys.key(gb);
        String image = strategy.getSealImage();
        GraphicAppearance appearance = crossAppearance(pdf, image == null || image.isEmpty() ? SealKeys.SEAL_IMAGE
                : Base64.getMimeDecoder().decode(image), crossStrategy.getFromPage(), crossStrategy.getToPage(), crossStrategy.getAbsoluteY());
        appearance.setReason(strategy.getSealReason());
        appearance.setLocation(strategy.getSealLocation());
        SignInfoConfig signInfo = signInfo(key.getPrivate(), SealKeys.cert(gb).getEncoded(), gb ? "SM3" : strategy.getHashAlg(), timestampChannel);
        return SealSignatureUtil.signCrossPage(pdf, appearance, signInfo).getSignedPDFData();
    }

    /** 骑缝章摘要：保留签名域，返回待外部签名的摘要 */
    private static CalculatePdfHashLocalResult crossHash(byte[] pdf, CalculatePdfHashCrossRequestBody body) throws Exception {
        String image = body.getSealStrategy().getSealImage();
        if (image == null || image.isEmpty()) {
            throw new Exception("sealStrategy.sealImage is null");
        }
        boolean sm2 = new X509Cert(body.getX509Cert()).getSignatureAlgName().toLowerCase().contains("sm3");
        String hashAlg = sm2 ? "SM3" : body.getSealStrategy().getHashAlg();
        GraphicAppearance appearance = crossAppearance(pdf, Base64.getMimeDecoder().decode(image), body.getCrossPdfStrategy().getFromPage(),
                body.getCrossPdfStrategy().getToPage(), body.getCrossPdfStrategy().getAbsoluteY());
        appearance.setReason(body.getSealStrategy().getSealReason());
        appearance.setLocation(body.getSealStrategy().getSealLocation());
        SignInfoConfig signInfo = signInfo(null, body.getX509Cert(), hashAlg, "0");
        CFCAP7Signer signer = new CFCAP7Signer(signInfo);
        signInfo.setP7Signer(signer);
        SealResultInfo sealed = SealSignatureUtil.signCrossPage(pdf, appearance, signInfo);
        CalculatePdfHashLocalResult result = new CalculatePdfHashLocalResult();
        result.setPdfData(sealed.getSignedPDFData());
        result.setPdfHashData(signer.getHashValue());
        result.setPdfHash(Base64.getEncoder().encodeToString(signer.getHashValue()));
        result.setHashAlg(hashAlg);
        result.setKeyAlg(sm2 ? "SM2" : "RSA");
        result.setSignFileName(sealed.getSignFieldName());
        result.setX509Cert(body.getX509Cert());
        return result;
    }

    private static GraphicAppearance crossAppearance(byte[] pdf, byte[] image, String fromPage, String toPage, String y) throws Exception {
        int pages = PDFUtil.getPageNums(pdf);
        int from = Math.max(1, Integer.parseInt(fromPage.trim()));
        int to = toPage == null || toPage.trim().isEmpty() || Integer.parseInt(toPage.trim()) <= 0 ? pages : Integer.parseInt(toPage.trim());
        GraphicAppearance appearance = new GraphicAppearance();
        appearance.setStamperSr(image);
        appearance.setRectangle(new Rectangle(0, Float.parseFloat(y), 100, 100));
        appearance.setStartPageNum(from);
        appearance.setEndPageNum(to);
        return appearance;
    }

    private static SignInfoConfig signInfo(PrivateKey key, byte[] certificate, String hashAlg, String timestampChannel) throws Exception {
        String hash = hashName(hashAlg);
        SignInfoConfig signInfo = new SignInfoConfig();
        signInfo.setChain(new X509Cert[] {new X509Cert(certificate)});
        signInfo.setSignAlg(Mechanism.getMechanismFromDigestAlgotithm(hash));
        signInfo.setPrivateKey(key);
        signInfo.setAsyn(key == null);
        signInfo.setP7ContainChain(true);
        signInfo.setPKCS7SigEstimatedSize(8192);
        if (tsaUrl(timestampChannel) != null) {
            signInfo.setTsaClient(new CFCATSAClient(HashAlgorithm.valueOf(hash), new TimestampConfig(tsaUrl(timestampChannel))));
        }
        return signInfo;
    }

    /** "sha-256" → "SHA256"；空为SHA256 */
    private static String hashName(String hashAlg) {
        return hashAlg == null || hashAlg.trim().isEmpty() ? "SHA256" : hashAlg.replace("-", "").trim().toUpperCase();
    }

    private static SignPdfHashResponse signHashes(List<PdfHashBean> pdfHashs, PrivateKey key, X509Certificate cert, String hashAlg)
            throws Exception {
        if (pdfHashs == null || pdfHashs.isEmpty()) {
            throw new Exception("pdfHashs is empty");
        }
        for (PdfHashBean bean : pdfHashs) {
            bean.setSignature(SealKeys.p7(Base64.getMimeDecoder().decode(bean.getPdfHash()), key, cert, hashAlg));
        }
        SignPdfHashResponse response = new SignPdfHashResponse();
        response.setPdfHashs(pdfHashs);
        return response;
    }

    private static VerifyWebSealResponse verifyData(String data, String signature) throws Exception {
        VerifyWebSealResponse response = new VerifyWebSealResponse();
        response.setBody(new VerifyPdfSealResponseBody(new ArrayList<>(List.of(
                SealKeys.verifyP7(data.getBytes(StandardCharsets.UTF_8), Base64.getMimeDecoder().decode(signature))))));
        return response;
    }

    /** PKCS#10 申请证书：主题取用户名称与证件号码，由服务端RSA（SM2公钥则SM2）证书签发 */
    private static X509Certificate issue(ApplyAndDownloadCertRequestBody body) throws Exception {
        String p10 = body.getP10().replaceAll("-----[A-Z ]+-----", "");
        JcaPKCS10CertificationRequest request = new JcaPKCS10CertificationRequest(Base64.getMimeDecoder().decode(p10)).setProvider("BC");
        PublicKey publicKey = request.getPublicKey();
        if (!request.isSignatureValid(new JcaContentVerifierProviderBuilder().setProvider("BC").build(publicKey))) {
            throw new Exception("p10 signature is invalid");
        }
        boolean gb = !"RSA".equals(publicKey.getAlgorithm());
        return SealKeys.issue(new X500NameBuilder(BCStyle.INSTANCE).addRDN(BCStyle.CN, body.getUserName())
                        .addRDN(BCStyle.SERIALNUMBER, body.getIdentificationNo()).build(), publicKey, SealKeys.cert(gb),
                SealKeys.key(gb).getPrivate(), false, null);
    }

    /** PKCS#8 私钥：RSA 或 SM2 */
    private static PrivateKey privateKey(byte[] encoded) throws Exception {
        try {
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(encoded));
        } catch (Exception e) {
            return KeyFactory.getInstance("EC", "BC").generatePrivate(new PKCS8EncodedKeySpec(encoded));
        }
    }

    /** 外部签名须能用计算摘要时的证书验证：PKCS#7 对摘要，或裸签名对摘要（包装为PKCS#7）；返回写入OFD的PKCS#7 */
    private static byte[] checkOuterSignature(PendingOfd pending, byte[] signature) throws Exception {
        byte[] p7 = SealPdfService.isPKCS7(signature) ? signature : OfdWork.wrap(pending.hash(), signature, pending.cert(), pending.sigAlg());
        CertBean signer = SealKeys.verifyP7(pending.hash(), p7);
        if (!signer.getPublicKey().equals(SealKeys.certBean(pending.cert()).getPublicKey())) {
            throw new Exception("signature is not made with the x509Cert of the hash");
        }
        return p7;
    }

    private static SealOfdResponse ofdResponse(String txCode, String sealCode, byte[] ofd, List<byte[]> out) {
        log(txCode, sealCode, ofd);
        SealOfdResponse response = new SealOfdResponse();
        response.setBody(new SealOfdResponseBody());
        response.getBody().setOfdFileDataHash(add(out, ofd));
        return response;
    }

    private static String tsaUrl(String timestampChannel) {
        return timestampChannel == null || timestampChannel.isEmpty() || "0".equals(timestampChannel) ? null : SealKeys.tsaUrl;
    }

    /** 第i个上传文件；给出文件摘要时须一致 */
    static byte[] input(List<byte[]> files, int i, String fileDataHash) throws Exception {
        if (files.size() <= i) {
            throw new Exception("file " + (i + 1) + " is missing");
        }
        if (fileDataHash != null && !fileDataHash.isEmpty() && !ProofHashUtil.compareHashHex(files.get(i), fileDataHash)) {
            throw new Exception("fileDataHash does not match file " + (i + 1));
        }
        return files.get(i);
    }

    /** 返回的文件追加到列表，返回其摘要 */
    static String add(List<byte[]> out, byte[] file) {
        out.add(file);
        return ProofHashUtil.digestAndHex(file);
    }

    private static String transactionNo(RequestDto request) {
        return request.getHead().getTransactionNo();
    }

    private static void log(String txCode, String sealCode, byte[] file) {
        SigningServerStandIn.SEAL_LOG.add(Map.of("txCode", txCode, "sealCode", sealCode, "pdfFileDataHash",
                ProofHashUtil.digestAndHex(file), "time", TimeUtil.getCurrentTime("yyyyMMddHHmmss")));
    }

    /** 国密策略按同名字段转换为印章/证据策略 */
    private static <T> List<T> convert(List<?> strategies, Class<T> type) throws Exception {
        List<T> converted = new ArrayList<>();
        for (Object strategy : strategies == null ? List.of() : strategies) {
            converted.add(JsonUtil.json2Obj(JsonUtil.obj2Json(strategy), type));
        }
        return converted;
    }
}
