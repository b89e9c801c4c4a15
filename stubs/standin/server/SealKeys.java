// Stand-in for the signing server's key store, seal registry, certificate authority and RFC 3161
// timestamp service: an RSA and an SM2 key with self-signed certificates made at start (BouncyCastle),
// one seal (code and password from settings) with its image, PKCS#7 signing and verifying of data.
package standin.server;

import cfca.paperless.base.util.TimeUtil;
import cfca.paperless.client.util.OutPictureUtil;
import cfca.paperless.dto.bean.CertBean;
import cfca.sadk.pdftoolkit.stamp.PdfPKCS7;
import cfca.sadk.x509.certificate.X509Cert;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.ExtendedKeyUsage;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoGeneratorBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.DefaultDigestAlgorithmIdentifierFinder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.tsp.TSPAlgorithms;
import org.bouncycastle.tsp.TimeStampRequest;
import org.bouncycastle.tsp.TimeStampResponseGenerator;
import org.bouncycastle.tsp.TimeStampTokenGenerator;

final class SealKeys {

    /** 服务端印章编码与密码（设置项） */
    static final String SEAL_CODE = System.getProperty("paperless.standin.sealCode", "standin");
    static final String SEAL_PASSWORD = System.getProperty("paperless.standin.sealPassword", "standin");

    static final KeyPair RSA;
    static final KeyPair SM2;
    static final X509Certificate RSA_CERT;
    static final X509Certificate SM2_CERT;
    static final X509Certificate TSA_CERT;
    static final byte[] SEAL_IMAGE;

    /** The timestamp service's URL, set when the server starts. */
    static volatile String tsaUrl;

    private static final AtomicLong SERIAL = new AtomicLong(System.currentTimeMillis());

    static {
        if (Security.getProvider("BC") == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
        try {
            KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA");
            rsa.initialize(2048);
            RSA = rsa.generateKeyPair();
            KeyPairGenerator ec = KeyPairGenerator.getInstance("EC", "BC");
            ec.initialize(new ECGenParameterSpec("sm2p256v1"));
            SM2 = ec.generateKeyPair();
            RSA_CERT = issue(new X500Name("CN=" + SEAL_CODE + ",O=Signing Server Stand-in"), RSA.getPublic(), null, RSA.getPrivate(), true, null);
            SM2_CERT = issue(new X500Name("CN=" + SEAL_CODE + " SM2,O=Signing Server Stand-in"), SM2.getPublic(), null, SM2.getPrivate(), true, null);
            TSA_CERT = issue(new X500Name("CN=Timestamp,O=Signing Server Stand-in"), RSA.getPublic(), null, RSA.getPrivate(), false,
                    KeyPurposeId.id_kp_timeStamping);
            SEAL_IMAGE = OutPictureUtil.getRectanglePng(SEAL_CODE, 200, 100, 24, "FF0000", "宋体", true, 96);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in keys: " + e.getMessage(), e);
        }
    }

    private SealKeys() {
    }

    /** 检查印章编码与密码；password为null时只检查编码 */
    static void checkSeal(String sealCode, String password) throws Exception {
        if (!SEAL_CODE.equals(sealCode)) {
            throw new Exception("sealCode not found: " + sealCode);
        }
        if (password != null && !SEAL_PASSWORD.equals(password)) {
            throw new Exception("sealPassword error: " + sealCode);
        }
    }

    static KeyPair key(boolean gb) {
        return gb ? SM2 : RSA;
    }

    static X509Certificate cert(boolean gb) {
        return gb ? SM2_CERT : RSA_CERT;
    }

    static String sigAlg(PublicKey key, String hashAlg) {
        if (!"RSA".equals(key.getAlgorithm())) {
            return "SM3withSM2";
        }
        String hash = hashAlg == null || hashAlg.isEmpty() ? "SHA256" : hashAlg.replace("-", "").toUpperCase();
        return hash + "withRSA";
    }

    /** Issues a certificate; issuer null means self-signed. eku, if given, is critical. */
    static X509Certificate issue(X500Name subject, PublicKey publicKey, X509Certificate issuer, PrivateKey issuerKey,
                                 boolean ca, KeyPurposeId eku) throws Exception {
        long now = System.currentTimeMillis();
        X500Name issuerName = issuer == null ? subject : X500Name.getInstance(issuer.getSubjectX500Principal().getEncoded());
        JcaX509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(issuerName, BigInteger.valueOf(SERIAL.incrementAndGet()),
                new Date(now - 86400000L), new Date(now + 365L * 86400000L), subject, publicKey);
        builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(ca));
        if (eku != null) {
            builder.addExtension(Extension.extendedKeyUsage, true, new ExtendedKeyUsage(eku));
        }
        PublicKey signerKey = issuer == null ? publicKey : issuer.getPublicKey();
        return new JcaX509CertificateConverter().setProvider("BC").getCertificate(
                builder.build(new JcaContentSignerBuilder(sigAlg(signerKey, "SHA256")).setProvider("BC").build(issuerKey)));
    }

    /** Detached PKCS#7 over content, with the signer certificate, base64. */
    static String p7(byte[] content, PrivateKey key, X509Certificate cert, String hashAlg) throws Exception {
        CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
        generator.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().setProvider("BC").build())
                .build(new JcaContentSignerBuilder(sigAlg(cert.getPublicKey(), hashAlg)).setProvider("BC").build(key), cert));
        generator.addCertificates(new JcaCertStore(List.of(cert)));
        return Base64.getEncoder().encodeToString(generator.generate(new CMSProcessableByteArray(content), false).getEncoded());
    }

    /** Verifies a detached PKCS#7 over content; returns the signer's certificate bean, throws on failure. */
    static CertBean verifyP7(byte[] content, byte[] p7) throws Exception {
        PdfPKCS7 pkcs7 = new PdfPKCS7(p7, content, null);
        if (!pkcs7.verify()) {
            throw new Exception("signature verify error: " + pkcs7.getVerifyFailReason());
        }
        CertBean bean = certBean(pkcs7.getSigningCertificate());
        if (pkcs7.getSignDate() != null) {
            bean.setSignDate(TimeUtil.getFormatDate(pkcs7.getSignDate().getTime(), "yyyyMMddHHmmss"));
        }
        return bean;
    }

    /** The certificate's subject, issuer, serial number, validity, algorithm and public key. */
    static CertBean certBean(X509Certificate cert) throws Exception {
        CertBean bean = new CertBean();
        bean.setDn(cert.getSubjectX500Principal().getName());
        bean.setIssuerDn(cert.getIssuerX500Principal().getName());
        bean.setSerialNo(new X509Cert(cert.getEncoded()).getStringSerialNumber());
        bean.setNotBefore(TimeUtil.getFormatDate(cert.getNotBefore(), "yyyyMMddHHmmss"));
        bean.setNotAfter(TimeUtil.getFormatDate(cert.getNotAfter(), "yyyyMMddHHmmss"));
        bean.setCertVersion(cert.getVersion());
        bean.setSigAlgName(cert.getSigAlgName());
        bean.setPublicKey(Base64.getEncoder().encode(cert.getPublicKey().getEncoded()));
        return bean;
    }

    /** Adds the timestamp service at /tsa (also /tsa/sm2) and records its URL. */
    static void serveTimestamps(HttpServer server) {
        tsaUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/tsa";
        server.createContext("/tsa", SealKeys::timestamp);
    }

    private static void timestamp(HttpExchange exchange) {
        try (exchange) {
            byte[] reply;
            int status = 200;
            try {
                TimeStampRequest request = new TimeStampRequest(exchange.getRequestBody().readAllBytes());
                TimeStampTokenGenerator tokens = new TimeStampTokenGenerator(new JcaSimpleSignerInfoGeneratorBuilder().setProvider("BC")
                        .build("SHA256withRSA", RSA.getPrivate(), TSA_CERT),
                        new JcaDigestCalculatorProviderBuilder().setProvider("BC").build().get(new DefaultDigestAlgorithmIdentifierFinder().find("SHA-256")),
                        new ASN1ObjectIdentifier("2.5.29.32.0"));
                tokens.addCertificates(new JcaCertStore(List.of(TSA_CERT)));
                reply = new TimeStampResponseGenerator(tokens, TSPAlgorithms.ALLOWED)
                        .generate(request, BigInteger.valueOf(SERIAL.incrementAndGet()), new Date()).getEncoded();
                exchange.getResponseHeaders().set("Content-Type", "application/timestamp-reply");
            } catch (Exception e) {
                // A request that cannot be parsed or answered gets the exception message as plain
                // text with status 400. An RFC 3161 timestamp server would instead reply with a
                // DER TimeStampResp that carries a failure status.
                reply = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
                status = 400;
            }
            exchange.sendResponseHeaders(status, reply.length);
            exchange.getResponseBody().write(reply);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
