// Stand-in for the signing server's OFD engine: seals, verifies, signs in two steps, attaches files to
// and merges OFD packages by handing on to org.ofdrw (ofdrw-sign, ofdrw-reader, ofdrw-layout, ofdrw-tool)
// on the project's BouncyCastle. Seals are GB/T 38540 v4 electronic seals made from the seal image and
// the stand-in's SM2 key and certificate; verification checks each reference digest and each signed
// value here with plain BouncyCastle, as ofdrw-gm's own seal parser does not run on BouncyCastle 1.87.
package standin.server;

import cfca.paperless.base.util.TimeUtil;
import cfca.paperless.client.replacesmartdocdto.Tx4110.OfdSealStrategy4110;
import cfca.paperless.dto.bean.CertBean;
import cfca.paperless.dto.bean.MultiDataBean;
import cfca.sadk.x509.certificate.X509Cert;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import org.apache.commons.io.FileUtils;
import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1GeneralizedTime;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.gm.GMObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.DefaultAlgorithmNameFinder;
import org.bouncycastle.operator.DefaultSignatureAlgorithmIdentifierFinder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.ofdrw.core.basicType.ST_Box;
import org.ofdrw.core.signatures.SigType;
import org.ofdrw.core.signatures.range.Reference;
import org.ofdrw.core.signatures.range.References;
import org.ofdrw.gm.ses.v1.SES_ESPictrueInfo;
import org.ofdrw.gm.ses.v1.SES_Header;
import org.ofdrw.gm.ses.v4.CertInfoList;
import org.ofdrw.gm.ses.v4.SES_CertList;
import org.ofdrw.gm.ses.v4.SES_ESPropertyInfo;
import org.ofdrw.gm.ses.v4.SES_SealInfo;
import org.ofdrw.gm.ses.v4.SESeal;
import org.ofdrw.layout.OFDDoc;
import org.ofdrw.layout.edit.Attachment;
import org.ofdrw.reader.OFDReader;
import org.ofdrw.reader.ResourceLocator;
import org.ofdrw.reader.keyword.KeywordExtractor;
import org.ofdrw.reader.keyword.KeywordPosition;
import org.ofdrw.sign.ExtendSignatureContainer;
import org.ofdrw.sign.OFDSigner;
import org.ofdrw.sign.SignMode;
import org.ofdrw.sign.signContainer.SESV4Container;
import org.ofdrw.sign.stamppos.NormalStampPos;
import org.ofdrw.tool.merge.OFDMerger;

final class OfdWork {

    /** 印章默认显示宽度（毫米），高度按图片比例 */
    private static final double SEAL_WIDTH = 40;

    private OfdWork() {
    }

    /** 盖章：替身的SM2证书制作的电子印章，图片取策略的印章图片（空则取替身的），按坐标或关键字定位；已有的签章保持有效 */
    static byte[] seal(byte[] ofd, OfdSealStrategy4110 strategy) throws Exception {
        String image = strategy.getSealImage();
        BufferedImage picture = ImageIO.read(new ByteArrayInputStream(image == null || image.isEmpty() ? SealKeys.SEAL_IMAGE
                : java.util.Base64.getMimeDecoder().decode(image)));
        if (picture == null) {
            throw new Exception("sealImage is not an image");
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        double width = strategy.getDisplaySize() == null || strategy.getDisplaySize().isEmpty() ? SEAL_WIDTH
                : Double.parseDouble(strategy.getDisplaySize());
        double height = width * picture.getHeight() / picture.getWidth();
        X509Certificate cert = SealKeys.cert(true);
        ASN1GeneralizedTime now = new ASN1GeneralizedTime(new Date());
        SES_SealInfo info = new SES_SealInfo().setHeader(new SES_Header().setVersion(4).setVid(SealKeys.SEAL_CODE)).setEsID(SealKeys.SEAL_CODE)
                .setProperty(new SES_ESPropertyInfo(new ASN1Integer(1), new DERUTF8String(strategy.getSealCode()), new ASN1Integer(1),
                        new SES_CertList(new CertInfoList().add(new DEROctetString(cert.getEncoded()))), now, now,
                        new ASN1GeneralizedTime(cert.getNotAfter())))
                .setPicture(new SES_ESPictrueInfo().setType("PNG").setData(png.toByteArray()).setWidth(Math.round(width)).setHeight(Math.round(height)));
        Signature maker = Signature.getInstance("SM3withSM2", "BC");
        maker.initSign(SealKeys.key(true).getPrivate());
        maker.update(new DERSequence(new ASN1Encodable[] {info, new DEROctetString(cert.getEncoded()), GMObjectIdentifiers.sm2sign_with_sm3}).getEncoded());
        SESeal seal = new SESeal(info, new DEROctetString(cert.getEncoded()), GMObjectIdentifiers.sm2sign_with_sm3, new DERBitString(maker.sign()));
        return sign(ofd, new SESV4Container(SealKeys.key(true).getPrivate(), seal, cert), strategy, width, height);
    }

    /** 计算摘要：按调用方证书准备一个数字签名，签名值先以marker占位；返回 {待合成的OFD, 待签名的摘要} */
    static byte[][] prepare(byte[] ofd, X509Certificate cert, String sigAlg, byte[] marker) throws Exception {
        MessageDigest digest = MessageDigest.getInstance(sigAlg.substring(0, sigAlg.indexOf("with")), "BC");
        ASN1ObjectIdentifier algorithm = new DefaultSignatureAlgorithmIdentifierFinder().find(sigAlg).getAlgorithm();
        byte[][] hash = new byte[1][];
        byte[] prepared = sign(ofd, new ExtendSignatureContainer() {
            public MessageDigest getDigestFnc() {
                return digest;
            }

            public ASN1ObjectIdentifier getSignAlgOID() {
                return algorithm;
            }

            public byte[] sign(InputStream signature, String propertyInfo) throws java.io.IOException {
                hash[0] = digest.digest(signature.readAllBytes());
                return marker;
            }

            public byte[] getSeal() {
                return null;
            }

            public SigType getSignType() {
                return SigType.Sign;
            }
        }, null, 0, 0);
        return new byte[][] {prepared, hash[0]};
    }

    /** 合成外部签名：以签名值替换占位的签名值文件 */
    static byte[] complete(byte[] prepared, byte[] marker, byte[] signedValue) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(prepared)); ZipOutputStream zip = new ZipOutputStream(out)) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                byte[] data = in.readAllBytes();
                zip.putNextEntry(new ZipEntry(entry.getName()));
                zip.write(Arrays.equals(data, marker) ? signedValue : data);
            }
        }
        return out.toByteArray();
    }

    /** 裸签名按证书包装为PKCS#7：不带签名属性，签名值即对内容的裸签名 */
    static byte[] wrap(byte[] content, byte[] rawSignature, X509Certificate cert, String sigAlg) throws Exception {
        AlgorithmIdentifier algorithm = new DefaultSignatureAlgorithmIdentifierFinder().find(sigAlg);
        ContentSigner signer = new ContentSigner() {
            public AlgorithmIdentifier getAlgorithmIdentifier() {
                return algorithm;
            }

            public OutputStream getOutputStream() {
                return OutputStream.nullOutputStream();
            }

            public byte[] getSignature() {
                return rawSignature;
            }
        };
        CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
        generator.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().setProvider("BC").build())
                .setDirectSignature(true).build(signer, cert));
        generator.addCertificates(new JcaCertStore(List.of(cert)));
        return generator.generate(new CMSProcessableByteArray(content), false).getEncoded();
    }

    /** 验章：每个签名的引用文件摘要与签名值；返回每个签名的签名者证书 */
    static List<CertBean> verify(byte[] ofd) throws Exception {
        List<CertBean> signers = new ArrayList<>();
        try (OFDReader reader = new OFDReader(new ByteArrayInputStream(ofd))) {
            if (!reader.hasSignature()) {
                throw new Exception("ofd has no signature");
            }
            ResourceLocator locator = reader.getResourceLocator();
            for (org.ofdrw.core.signatures.Signature entry : reader.getDefaultSignatures().getSignatures()) {
                org.ofdrw.core.signatures.sig.Signature signature = locator.get(entry.getBaseLoc(), org.ofdrw.core.signatures.sig.Signature::new);
                References references = signature.getSignedInfo().getReferences();
                for (Reference reference : references.getReferences()) {
                    byte[] file = Files.readAllBytes(locator.getFile(reference.getFileRef()));
                    if (!Arrays.equals(reference.getCheckValue(), MessageDigest.getInstance(references.getCheckMethod(), "BC").digest(file))) {
                        throw new Exception("ofd file changed after signing: " + reference.getFileRef());
                    }
                }
                byte[] tbs = Files.readAllBytes(locator.getFile(entry.getBaseLoc()));
                byte[] value = Files.readAllBytes(locator.getFile(signature.getSignedValue()));
                if (entry.getType() == SigType.Seal) {
                    signers.add(checkSeal(tbs, value));
                } else {
                    String sigAlg = new DefaultAlgorithmNameFinder().getAlgorithmName(new ASN1ObjectIdentifier(signature.getSignedInfo().getSignatureMethod()));
                    signers.add(SealKeys.verifyP7(MessageDigest.getInstance(sigAlg.substring(0, sigAlg.indexOf("WITH")), "BC").digest(tbs), value));
                }
            }
        }
        return signers;
    }

    /** 附件：每个多文件数据作为OFD附件 */
    static byte[] attach(byte[] ofd, List<MultiDataBean> beans) throws Exception {
        Path dir = Files.createTempDirectory("standin-ofd");
        try (OFDReader reader = new OFDReader(new ByteArrayInputStream(ofd)); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            try (OFDDoc doc = new OFDDoc(reader, out)) {
                for (MultiDataBean bean : beans) {
                    String name = Paths.get(bean.getFileName()).getFileName().toString();
                    doc.addAttachment(new Attachment(name, Files.write(dir.resolve(name), bean.getFileDataByte())));
                }
            }
            return out.toByteArray();
        } finally {
            FileUtils.deleteQuietly(dir.toFile());
        }
    }

    /** 合并：按给定顺序合并各OFD的页面 */
    static byte[] merge(List<byte[]> ofds) throws Exception {
        Path dir = Files.createTempDirectory("standin-ofd");
        try {
            Path merged = dir.resolve("merged.ofd");
            try (OFDMerger merger = new OFDMerger(merged)) {
                for (int i = 0; i < ofds.size(); i++) {
                    merger.add(Files.write(dir.resolve(i + ".ofd"), ofds.get(i)));
                }
            }
            return Files.readAllBytes(merged);
        } finally {
            FileUtils.deleteQuietly(dir.toFile());
        }
    }

    /** 以签名容器签名；给出策略时印章显示在策略的页面与位置（毫米，自页面左上角） */
    private static byte[] sign(byte[] ofd, ExtendSignatureContainer container, OfdSealStrategy4110 strategy, double width, double height)
            throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (OFDReader reader = new OFDReader(new ByteArrayInputStream(ofd)); OFDSigner signer = new OFDSigner(reader, out)) {
            signer.setSignMode(SignMode.ContinueSign);
            signer.setSignContainer(container);
            if (strategy != null) {
                int page = Math.max(1, Integer.parseInt(strategy.getPageNo()));
                double x = Double.parseDouble(strategy.getLx());
                double y = Double.parseDouble(strategy.getLy());
                if ("3".equals(strategy.getSealType())) {
                    List<KeywordPosition> found = KeywordExtractor.getKeyWordPositionList(reader, strategy.getKeyword());
                    found.removeIf(position -> !"0".equals(strategy.getPageNo()) && position.getPage() != Integer.parseInt(strategy.getPageNo()));
                    if (found.isEmpty()) {
                        throw new Exception("keyword not found: " + strategy.getKeyword());
                    }
                    ST_Box box = found.get(0).getBox();
                    page = found.get(0).getPage();
                    x = box.getTopLeftX() + (box.getWidth() - width) / 2 + Double.parseDouble(strategy.getOffsetX());
                    y = box.getTopLeftY() + (box.getHeight() - height) / 2 + Double.parseDouble(strategy.getOffsetY());
                }
                if (page > reader.getNumberOfPages()) {
                    throw new Exception("pageNo error: " + page);
                }
                signer.addApPos(new NormalStampPos(page, x, y, width, height));
            }
            signer.exeSign();
        }
        return out.toByteArray();
    }

    /** 电子签章签名值：TBS_Sign中的摘要须为Signature.xml的SM3摘要，签名用其中的证书验证 */
    private static CertBean checkSeal(byte[] tbs, byte[] value) throws Exception {
        ASN1Sequence signature = ASN1Sequence.getInstance(value);
        ASN1Sequence toSign = ASN1Sequence.getInstance(signature.getObjectAt(0));
        X509Certificate cert = new X509Cert(ASN1OctetString.getInstance(signature.getObjectAt(1)).getOctets()).toX509Certificate();
        Signature verifier = Signature.getInstance(ASN1ObjectIdentifier.getInstance(signature.getObjectAt(2)).getId(), "BC");
        verifier.initVerify(cert.getPublicKey());
        verifier.update(toSign.getEncoded(ASN1Encoding.DER));
        if (!Arrays.equals(ASN1BitString.getInstance(toSign.getObjectAt(3)).getOctets(), MessageDigest.getInstance("SM3", "BC").digest(tbs))
                || !verifier.verify(ASN1BitString.getInstance(signature.getObjectAt(3)).getOctets())) {
            throw new Exception("ofd seal verify error");
        }
        CertBean bean = SealKeys.certBean(cert);
        bean.setSignDate(TimeUtil.getFormatDate(ASN1GeneralizedTime.getInstance(toSign.getObjectAt(2)).getDate(), "yyyyMMddHHmmss"));
        return bean;
    }
}
