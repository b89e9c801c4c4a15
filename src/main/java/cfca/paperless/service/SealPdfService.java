/*
 * Signs PDF files with seal appearances, either in one pass with a supplied private key or in two
 * stages: a digest is calculated first, and a signature made elsewhere is merged in later.
 * doCompoundSealPdfLocal applies every proof strategy and then every seal strategy, passing each
 * signed output into the next. doCalculatePdfHashLocal runs the same autoSeal path with no private
 * key, so a field is prepared and its digest returned. doSynthesizeOuterSignatureLocal takes that
 * prepared PDF, digest and field names, writes the outer signature into each field and verifies
 * the result. autoSeal builds blank, graphic, mixed or text appearances for seal types "1", "2"
 * and "3", and the two calHash helpers place seals at keyword matches.
 */
package cfca.paperless.service;

import cfca.com.itextpdf.text.Image;
import cfca.paperless.SysClientEnv;
import cfca.paperless.base.exception.CodeException;
import cfca.paperless.base.util.Base64;
import cfca.paperless.base.util.GUIDUtil;
import cfca.paperless.base.util.ImageUtil;
import cfca.paperless.base.util.StringUtil;
import cfca.paperless.base.util.TimeUtil;
import cfca.paperless.base.util.validity.ParamCheckUtil;
import cfca.paperless.base.util.validity.ValidityUtil;
import cfca.paperless.client.util.GB18030FontRegistryUtil;
import cfca.paperless.client.util.ValidateUtil;
import cfca.paperless.dto.bean.BaseStrategy;
import cfca.paperless.dto.bean.ProofSealStrategy;
import cfca.paperless.dto.bean.SealStrategy;
import cfca.paperless.dto.bean.SignLocation;
import cfca.paperless.dto.request.requestbody.tx40.CalculatePdfHashLocalRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.CompoundSealPdfLocalRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.SynthesizeOuterSignatureLocalRequestBody;
import cfca.paperless.font.ttf.util.GB18030FontsFactory;
import cfca.sadk.algorithm.common.GMObjectIdentifiers;
import cfca.sadk.algorithm.common.Mechanism;
import cfca.sadk.algorithm.common.PKIException;
import cfca.sadk.asn1.parser.ASN1Parser;
import cfca.sadk.lib.crypto.JCrypto;
import cfca.sadk.lib.crypto.Session;
import cfca.sadk.ofd.base.common.SVGUtil;
import cfca.sadk.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import cfca.sadk.org.bouncycastle.asn1.ASN1Sequence;
import cfca.sadk.org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import cfca.sadk.pdftoolkit.appearance.property.VerticalAlignment;
import cfca.sadk.pdftoolkit.core.color.DeviceRgb;
import cfca.sadk.pdftoolkit.core.font.PdfFont;
import cfca.sadk.pdftoolkit.core.font.PdfFontFactory;
import cfca.sadk.pdftoolkit.core.geom.Rectangle;
import cfca.sadk.pdftoolkit.core.pdf.PdfReader;
import cfca.sadk.pdftoolkit.rw.font.FontProgram;
import cfca.sadk.pdftoolkit.rw.font.FontProgramFactory;
import cfca.sadk.pdftoolkit.stamp.ITSAClient;
import cfca.sadk.seal.base.bean.appearance.AbstractAppearance;
import cfca.sadk.seal.base.bean.appearance.BlankAppearance;
import cfca.sadk.seal.base.bean.appearance.GraphicAppearance;
import cfca.sadk.seal.base.bean.appearance.MixAppearance;
import cfca.sadk.seal.base.bean.appearance.TextAppearance;
import cfca.sadk.seal.base.bean.sign.SealResultInfo;
import cfca.sadk.seal.base.bean.sign.SealVerifyResult;
import cfca.sadk.seal.base.bean.sign.SignInfoConfig;
import cfca.sadk.seal.base.bean.sign.VerifyConfig;
import cfca.sadk.seal.base.exception.SealException;
import cfca.sadk.seal.base.util.AsynCFCASigner;
import cfca.sadk.seal.base.util.BytesUtil;
import cfca.sadk.seal.base.util.CFCAP7Signer;
import cfca.sadk.seal.base.util.CFCATSAClient;
import cfca.sadk.seal.base.util.CoordinateUtil;
import cfca.sadk.seal.base.util.FontUtil;
import cfca.sadk.seal.base.util.FontsFactory;
import cfca.sadk.seal.base.util.PDFUtil;
import cfca.sadk.seal.util.AsyncSignatureUtil;
import cfca.sadk.seal.util.SealSignatureUtil;
import cfca.sadk.seal.util.VerifyUtil;
import cfca.sadk.system.Mechanisms;
import cfca.sadk.system.SADKDebugger;
import cfca.sadk.timestamp.client.api.TimestampConfig;
import cfca.sadk.timestamp.client.bean.HashAlgorithm;
import cfca.sadk.util.Signature;
import cfca.sadk.x509.certificate.X509Cert;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no state apart from the shared logger. Each signing entry point initialises the JSOFT_LIB
 * device and opens its own session. The two-stage flow only works when the
 * CalculatePdfHashLocalResult from doCalculatePdfHashLocal is passed unchanged to
 * doSynthesizeOuterSignatureLocal, because that result carries the prepared PDF, digest,
 * algorithms and field names.
 */
public class SealPdfService {

  private final static Logger sysLog = LoggerFactory.getLogger(SealPdfService.class);

  /**
   * 功能: 本地PDF复合签章
   * 
   * @param requestBody
   * @param timestampConfigStr
   */
  public byte[] doCompoundSealPdfLocal(CompoundSealPdfLocalRequestBody requestBody,
      String timestampConfigStr) throws Exception {
    // Either list may be null or empty, but at least one must hold an entry. The flag records
    // whether any entry was found, and every entry present is validated before any crypto work
    // starts.
    List<SealStrategy> sealStrategies = requestBody.getSealStrategies();
    List<ProofSealStrategy> proofSealStrategies = requestBody.getProofSealStrategies();
    boolean flag = false;
    if (proofSealStrategies != null && proofSealStrategies.size() > 0) {
      flag = true;
      for (ProofSealStrategy proofSealStrategy : proofSealStrategies) {
        ValidateUtil.checkProofSealStrategy(proofSealStrategy);
      }
    }

    if (sealStrategies != null && sealStrategies.size() > 0) {
      flag = true;
      for (SealStrategy sealStrategy : sealStrategies) {
        ValidateUtil.checkSealStrategy4Asyn(sealStrategy, true);
      }
    }

    if (!flag) {
      // proofSealStrategy和sealStrategy都为空
      throw new Exception("proofSealStrategy and sealStrategy is null");
    }
    /* SadkApi接口调用 */
    String deviceName = "JSOFT_LIB";
    // The device is initialised and one session is opened here. The per-strategy SignInfoConfig
    // objects below share this session.
    JCrypto.getInstance().initialize(deviceName, null);
    Session session = JCrypto.getInstance().openSession(deviceName);
    byte[] x509CertByte = requestBody.getX509Cert();
    if (x509CertByte == null || x509CertByte.length == 0) {
      throw new Exception("x509Cert is null");
    }
    // The certificate becomes a one-element chain that every strategy below uses.
    X509Cert x509Cert = new X509Cert(requestBody.getX509Cert());
    X509Cert[] chain = null;
    if (x509Cert != null) {
      chain = new X509Cert[] {x509Cert};
    }
    PrivateKey privateKey = requestBody.getPrivateKey();
    if (privateKey == null) {
      // 私钥为空
      throw new Exception("privateKey is null");
    }
    // pdfData is reassigned after each strategy, so each later seal signs over the output of the
    // earlier ones, and the order of the lists is the order of the signatures.
    byte[] pdfData = requestBody.getPdfData();
    /* pdf源文件校验 */
    ValidityUtil.checkIsPdfFile(pdfData);
    Mechanism sigAlg;

    /** 先处理ProofSealStrategy */
    if (proofSealStrategies != null) {
      // Proof strategies run first. Each one's handwriting image is copied into its seal image, so
      // autoSeal treats it as an image seal rather than a text seal.
      for (ProofSealStrategy proofSealStrategy : proofSealStrategies) {
        String hashAlg = proofSealStrategy.getHashAlg();
        if (null != hashAlg && !StringUtil.isEmpty(hashAlg)) {
          // The digest name picks the signature mechanism. A null or empty hashAlg fails the whole
          // call with "hashAlg is null", even after earlier strategies have already signed.
          sigAlg = Mechanism.getMechanismFromDigestAlgotithm(hashAlg);// 签名算法
          // 注意：以下SignInfoConfig配置参数属于非可变参数，如非必要，请勿修改
          SignInfoConfig signInfo = new SignInfoConfig();
          signInfo.setSession(session);
          signInfo.setChain(chain);
          signInfo.setPrivateKey(privateKey);
          signInfo.setSignAlg(sigAlg);
          signInfo.setP7ContainChain(true);
          signInfo.setPKCS7SigEstimatedSize(8192);
          HashAlgorithm hashAlgorithm = null;
          // The hyphen-free name is matched against the string form of each timestamp digest, in
          // the order SHA1, SHA256, SHA512, SM3. The first digest whose string contains the name
          // wins, so "SHA-256" is tested as "SHA256". A name that matches none leaves
          // hashAlgorithm null for the timestamp client.
          hashAlg = hashAlg.replaceAll("-", "");
          if (HashAlgorithm.SHA1.toString().contains(hashAlg)) {
            hashAlgorithm = HashAlgorithm.SHA1;
          } else if (HashAlgorithm.SHA256.toString().contains(hashAlg)) {
            hashAlgorithm = HashAlgorithm.SHA256;
          } else if (HashAlgorithm.SHA512.toString().contains(hashAlg)) {
            hashAlgorithm = HashAlgorithm.SHA512;
          } else if (HashAlgorithm.SM3.toString().contains(hashAlg)) {
            hashAlgorithm = HashAlgorithm.SM3;
          }
          // A timestamp client is attached only when a timestamp configuration string is supplied.
          // autoSeal copies only this client out of signInfo.
          if (StringUtil.isNotEmpty(timestampConfigStr)) {
            TimestampConfig config = new TimestampConfig(timestampConfigStr);
            ITSAClient tsaClient = new CFCATSAClient(hashAlgorithm, config);
            signInfo.setTsaClient(tsaClient);
            signInfo.setP7Signer(new CFCAP7Signer(signInfo));
          }
          byte[] imageData = proofSealStrategy.getHandwritingImageData();
          proofSealStrategy.setSealImageData(imageData);
          // autoSeal builds its own SignInfoConfig from the key, certificate and strategy, and
          // reads only the timestamp client from signInfo. The empty signatureType keeps its
          // second-digest branch off, and the private key makes the signing synchronous.
          PaperlessSignResult result = autoSeal(pdfData, privateKey, x509Cert, proofSealStrategy,
              signInfo, "", requestBody.getPdfVerifyUrl(), requestBody.getSm2SignatureVersion());
          pdfData = result.getSignedPDFData();
        } else {
          // hashAlg为空
          throw new Exception("hashAlg is null");
        }
      }
    }

    /** 再处理SealStrategy **/
    if (sealStrategies != null) {
      // Seal strategies run after all proof strategies and continue from the latest signed data.
      // The setup repeats the proof loop, except that the seal image comes from the strategy
      // itself.
      for (SealStrategy sealStrategy : sealStrategies) {
        String hashAlg = sealStrategy.getHashAlg();
        if (null != hashAlg && !StringUtil.isEmpty(hashAlg)) {
          sigAlg = Mechanism.getMechanismFromDigestAlgotithm(hashAlg);// 签名算法
          // 注意：以下SignInfoConfig配置参数属于非可变参数，如非必要，请勿修改
          SignInfoConfig signInfo = new SignInfoConfig();
          signInfo.setSession(session);
          signInfo.setChain(chain);
          signInfo.setPrivateKey(privateKey);
          signInfo.setSignAlg(sigAlg);
          signInfo.setP7ContainChain(true);
          signInfo.setPKCS7SigEstimatedSize(8192);
          HashAlgorithm hashAlgorithm = null;
          hashAlg = hashAlg.replaceAll("-", "");
          if (HashAlgorithm.SHA1.toString().contains(hashAlg)) {
            hashAlgorithm = HashAlgorithm.SHA1;
          } else if (HashAlgorithm.SHA256.toString().contains(hashAlg)) {
            hashAlgorithm = HashAlgorithm.SHA256;
          } else if (HashAlgorithm.SHA512.toString().contains(hashAlg)) {
            hashAlgorithm = HashAlgorithm.SHA512;
          } else if (HashAlgorithm.SM3.toString().contains(hashAlg)) {
            hashAlgorithm = HashAlgorithm.SM3;
          }
          if (StringUtil.isNotEmpty(timestampConfigStr)) {
            TimestampConfig config = new TimestampConfig(timestampConfigStr);
            ITSAClient tsaClient = new CFCATSAClient(hashAlgorithm, config);
            signInfo.setTsaClient(tsaClient);
            signInfo.setP7Signer(new CFCAP7Signer(signInfo));
          }
          PaperlessSignResult result = autoSeal(pdfData, privateKey, x509Cert, sealStrategy, signInfo,
              "", requestBody.getPdfVerifyUrl(), requestBody.getSm2SignatureVersion());
          pdfData = result.getSignedPDFData();
        } else {
          // hashAlg为空
          throw new Exception("hashAlg is null");
        }
      }
    }
    // Returns the PDF as it stands after the last strategy. If both lists were empty, the method
    // has already thrown before opening a session.
    return pdfData;
  }

  /*
   * 自动签章，私钥为空时按异步签名处理
   */
  private static PaperlessSignResult autoSeal(byte[] pdfData, PrivateKey privateKey,
      X509Cert x509Cert, BaseStrategy sealStrategy, SignInfoConfig signConifg, String signatureType,
      String pdfVerifyUrl, int sm2SignatureVersion) throws Exception {
    // Validates the strategy, builds the appearance or appearances for its seal type, and creates
    // the signature. It returns the digest read from the PKCS#7 signer, the seal result and the
    // final field name. A non-null private key is set on the signing config; a null key marks the
    // config asynchronous, which is how the digest-only flow works. Only the timestamp client is
    // read from signConifg, and signConifg may be null.
    sysLog.info("SealPdfService autoSeal start...");
    long begin = System.currentTimeMillis();
    if (pdfData == null) {
      sysLog.error("pdfData is null");
      throw new Exception("pdfData is null");
    }
    if (sealStrategy == null) {
      sysLog.error("sealStrategy is null");
      throw new Exception("sealStrategy is null");
    }
    String signType = sealStrategy.getSealType();
    if (x509Cert == null) {
      sysLog.error("x509Cert is null");
      throw new Exception("x509Cert is null");
    }
    // signType must be "1" (blank field), "2" (coordinates) or "3" (keyword). Any other non-empty
    // value throws at once. A null or empty value skips everything and ends in the "signType is
    // null" exception at the bottom.
    if (null != signType && !StringUtil.isEmpty(signType)) {
      if (!"1".equals(signType) && !"2".equals(signType) && !"3".equals(signType)) {
        throw new Exception("signType = " + signType + " is not exists!");
      }
      // Only a blank-field seal fills an existing named field. The other types clear the name and
      // let the field be named later, except when only the hash is calculated (no private key):
      // the caller's name then marks the reserved field that combining looks for.
      if (!"1".equalsIgnoreCase(signType) && privateKey != null) {
        // 只有空白域签章(1)使用传入的签章域名称，其他类型清空（计算摘要时保留调用方的名称）
        sealStrategy.setSignatureFieldName("");
      }
      // The one-element chain built from the certificate is set on the fresh signing config inside
      // the try block.
      X509Cert[] chain = null;
      if (x509Cert != null) {
        chain = new X509Cert[] {x509Cert};
      }
      String hashAlogrithmArg = sealStrategy.getHashAlg();
      // A missing digest name ends in "hashAlogrithm is null" without any parsing or signing.
      if (null != hashAlogrithmArg && !StringUtil.isEmpty(hashAlogrithmArg)) {
        sysLog.info("pdfData length:" + pdfData.length);
        sysLog.info("X509Cert SN:" + SADKDebugger.dump(x509Cert.getStringSerialNumber()));
        boolean isFailed = false;
        boolean isGraphic = true;
        PaperlessSignResult signResult = new PaperlessSignResult();
        String reason = sealStrategy.getSealReason();
        String location = sealStrategy.getSealLocation();
        // These numeric fields are parsed before the try block. A missing or malformed value
        // therefore escapes as a NumberFormatException or NullPointerException and does not pass
        // through the message mapping in the catch below.
        float offsetX = Float.parseFloat(sealStrategy.getOffsetX());
        float offsetY = Float.parseFloat(sealStrategy.getOffsetY());
        float transparency = Float.parseFloat(sealStrategy.getFillOpacity());
        byte[] imageData = sealStrategy.getSealImageData();
        String signText = sealStrategy.getSealText();
        String keyword = sealStrategy.getKeyword();
        String signFieldName = sealStrategy.getSignatureFieldName();
        float fontSize = Float.parseFloat(sealStrategy.getFontSize());
        DeviceRgb fontColor = null;
        String businessCode = sealStrategy.getBusinessCode();
        String businessFamily = sealStrategy.getBusinessFamily();
        float businessFontSize = Float.parseFloat(sealStrategy.getBusinessFontSize());
        float textRectHeightPercent = Float.parseFloat(sealStrategy.getTextRectHeightPercent());
        boolean isAddDateText = sealStrategy.isAddDateText();
        // The chosen branch fills imageWidth, imageHeight and addDateImageHeight.
        // addDateImageHeight is the height passed to keyword placement, and it grows by the date
        // strip when date text is added.
        float imageWidth = 0;
        float imageHeight = 0;
        float addDateImageHeight = 0;
        String family = sealStrategy.getFamily();

        SealResultInfo result = null;
        // One input and output stream pair is made from the original bytes. Only the
        // batch-coordinate call and the keyword calls consume them, and at most one of these runs
        // in any single call.
        ByteArrayInputStream bais = new ByteArrayInputStream(pdfData);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Any visible value other than "1", null included, produces a hidden appearance.
        boolean isHidden = !"1".equals(sealStrategy.getVisible());

        // The business code and the date text each set the single sign text of the mixed
        // appearance, so a request for both is rejected before any signing work.
        if (StringUtil.isNotEmpty(businessCode) && isAddDateText) {
          sysLog.error("业务码:businessCode和图片下方增加日期:addDateText 不能同时增加，请确认");
          throw new Exception(
              "业务码:" + businessCode + "和图片下方增加日期:addDateText 不能同时增加，请确认");
        }
        try {
          Mechanism sigAlg = Mechanism.getMechanismFromDigestAlgotithm(hashAlogrithmArg);
          // Without image bytes the seal switches to text mode. That mode needs sealText and
          // parses fontColor as a hex colour. When image bytes exist, isGraphic stays true even if
          // text is also given.
          if (null == imageData) {
            if (StringUtil.isEmpty(signText)) {
              sysLog.error("imageBytes is null and signText is null");
              throw new Exception("imageBytes is null and signText is null");
            }
            isGraphic = false;
            fontColor = ImageUtil.hex2RGB(sealStrategy.getFontColor());
          }
          /* SadkApi接口调用 */
          String deviceName = "JSOFT_LIB";
          // A fresh session is opened for this signature. The session that a caller placed in
          // signConifg is not used.
          JCrypto.getInstance().initialize(deviceName, null);
          Session session = JCrypto.getInstance().openSession(deviceName);

          // The signer uses this config, not the caller's signConifg. Session, chain and mechanism
          // are set here, and the key or asynchronous mode follows below.
          SignInfoConfig signInfo = new SignInfoConfig();
          signInfo.setSession(session);
          signInfo.setChain(chain);
          signInfo.setSignAlg(sigAlg);

          String signAlg = sigAlg.getMechanismType();
          // The submit-form JavaScript pointing at pdfVerifyUrl is embedded only when a URL is
          // given and the mechanism type equals that of SM3 with SM2.
          if (StringUtil.isNotEmpty(pdfVerifyUrl)
              && Mechanisms.M_SM3_SM2.getMechanismType().equals(signAlg)) {
            String js =
                "this.submitForm({ cURL: \"" + pdfVerifyUrl + "\", cSubmitAs: \"PDF\" });";
            signInfo.setJavaScript(js);
          }

          // The SM2 signature version also decides further down whether seal types 2 and 3 use a
          // plain graphic appearance or a mixed one.
          signInfo.setSignatureVersion(sm2SignatureVersion); //设置sm2SignatureVersion
          sysLog.info("setSignInfo paramter sm2SignatureVersion:" + sm2SignatureVersion);

          // With no private key, signing is prepared asynchronously: the field and digest are
          // produced but no key is applied. Signature type "2" also requests a second digest and,
          // for any mechanism other than SM2 with SM3, switches the mechanism to SHA1 with RSA.
          boolean isAsync = false;
          if (null != privateKey) {
            signInfo.setPrivateKey(privateKey);
          } else if (null == privateKey) {
            isAsync = true;
            if ("2".equalsIgnoreCase(signatureType)) {
              if (!Mechanisms.isSM2WithSM3(sigAlg)) {
                signInfo.setSignAlg(Mechanisms.M_SHA1_RSA);
              }
              signInfo.setSecondHash(true); // 二次摘要
            }
          }
          signInfo.setAsyn(isAsync);
          signInfo.setTsaClient(null == signConifg ? null : signConifg.getTsaClient()); // 调用方配置的时间戳
          // The signer is stored back into signInfo because the digest is read later through
          // signInfo.getP7Signer(), after whichever signing call runs.
          CFCAP7Signer signer = new CFCAP7Signer(signInfo);
          signInfo.setP7Signer(signer);

          /* Appearance开始 */
          AbstractAppearance sealAppearance = null;
          ArrayList<AbstractAppearance> appearanceList = new ArrayList<AbstractAppearance>();
          // A blank-field seal fills one existing named field, so it yields a single appearance
          // and the appearance list stays empty.
          if ("1".equals(signType)) {
            sysLog.info("signType is SEAL_TYPE_BLANKSIGNATURE");
            BlankAppearance tmpAppearance = new BlankAppearance();
            // This seal type needs a field name. The field-name clearing above skips type "1", so
            // the caller's name reaches this check.
            if (!ParamCheckUtil.isNotEmpty(signFieldName)) {
              sysLog.error("signFieldName :(" + signFieldName + ") not exist! ");
              throw new Exception("signFieldName :(" + signFieldName + ") not exist! ");
            }
            tmpAppearance.setSignFieldName(signFieldName);
            if (isGraphic) {
              sysLog.info(" sign type is Graphic");
              tmpAppearance.setStamperSr(imageData);
            } else {
              sysLog.info(" sign type is signText");
              tmpAppearance.setSignText(signText);
              tmpAppearance.setFontSize(fontSize);
              tmpAppearance.setFontColor(fontColor);
              tmpAppearance.setBold(false);
              // 设置字体
              if (StringUtil.containsUCS4Glyph(signText)) {
                try {
                  PdfFont pdfFont = null;
                  if (StringUtil.containsUCS4Glyph(signText)) {
                    String fieldText = signText;
                    // 添加偏移字头
                    if (StringUtil.isNotEmpty(GB18030FontRegistryUtil.uncommonFontShifting)) {
                      fieldText = GB18030FontRegistryUtil.uncommonFontShifting + signText;
                    }
                    byte[] fontBytes = GB18030FontsFactory.getInstance().getTextFontBytes(fieldText);
                    FontProgram fontProgtam = FontProgramFactory.createFont(fontBytes, false);
                    pdfFont = PdfFontFactory.createFont(fontProgtam, "Identity-H", false);
                  } else {
                    pdfFont = FontUtil.getInstance().subsetFont(signText);
                  }
                  tmpAppearance.setFont(pdfFont);
                } catch (Exception e) {
                  sysLog.warn("signText 包含生僻字，系统未匹配到该生僻字字体");
                }
              } else {
                // Here the registered names are searched as one joined string, so the family is
                // accepted whenever it appears anywhere in that string. Otherwise a default subset
                // font is built from the sign text.
                String fontNames = FontsFactory.getInstance().getFontNames().toString();
                if (StringUtil.isNotEmpty(family) && fontNames.contains(family)) {
                  tmpAppearance.setFont(FontsFactory.getInstance().getSubSetFont(family, signText));
                } else {
                  tmpAppearance.setFont(FontUtil.getInstance().subsetFont(signText));
                }
              }
            }
            // Transparency, visibility, location and reason are applied whichever mode, image or
            // text, was chosen above.
            tmpAppearance.setTransparency(transparency);
            tmpAppearance.setHidden(isHidden);
            tmpAppearance.setLocation(location);
            tmpAppearance.setReason(reason);
            sealAppearance = tmpAppearance;
          } else if ("2".equals(signType)) {
            sysLog.info("signType is loaction");
            // A coordinate seal can carry several locations. Each location gets its own appearance
            // and its own field name.
            List<SignLocation> signLocationList = sealStrategy.getSignLocationList();
            // With no location list, one location is built from the strategy's page and
            // coordinates. The values pass through int and float parsing, so a page "03" is stored
            // as "3" and an lx of "12" as "12.0".
            if (signLocationList == null || signLocationList.size() == 0) {
              // signLocationList为空时，按策略中的单个坐标处理
              signLocationList = new ArrayList<SignLocation>();
              SignLocation signLocation = new SignLocation();
              int page = Integer.parseInt(sealStrategy.getPageNo());
              float lx = Float.parseFloat(sealStrategy.getLx());
              float ly = Float.parseFloat(sealStrategy.getLy());
              signLocation.setPageNo(String.valueOf(page));
              signLocation.setLx(String.valueOf(lx));
              signLocation.setLy(String.valueOf(ly));
              // This single location takes the strategy's field name, which autoSeal has already
              // cleared when a private key is present.
              signLocation.setSignFileName(sealStrategy.getSignatureFieldName());
              signLocationList.add(signLocation);
            }
            if (isGraphic) {
              // The image counts as SVG when both "<svg" and "svg>" occur in its bytes. An SVG
              // takes its size from its own pixel dimensions and skips the displaySize scaling.
              if (BytesUtil.isContainsBytes(imageData, "<svg".getBytes("UTF-8"))
                  && BytesUtil.isContainsBytes(imageData, "svg>".getBytes("UTF-8"))) {
                float[] imageSize = SVGUtil.getSVGPixel(imageData);
                imageWidth = imageSize[0];
                imageHeight = imageSize[1];
              } else {
                // 每个signLocation的长宽都是一样的，这里处理成只取一个静态值。
                float[] imageSize = ImageUtil.getImageSize(imageData);
                imageWidth = imageSize[0];
                imageHeight = imageSize[1];
                // When displaySize is above zero, the longer side is set to displaySize and the
                // other side is scaled in proportion. A 200 by 100 image with displaySize 40 gives
                // n = 0.2 and a size of 40 by 20. A square image gets displaySize on both sides.
                float displaySize = Float.parseFloat(sealStrategy.getDisplaySize());
                float displayWidth = imageWidth;
                float displayHeight = imageHeight;
                if (displaySize > 0) {
                  if (displayWidth == displayHeight) {
                    displayWidth = displaySize;
                    displayHeight = displaySize;
                  } else if (displayWidth > displayHeight) {
                    float n = displaySize / displayWidth;
                    displayHeight = n * displayHeight;
                    displayWidth = displaySize;
                  } else {
                    float n = displaySize / displayHeight;
                    displayWidth = n * displayWidth;
                    displayHeight = displaySize;
                  }
                  // The display size goes through mmConvertToPx at the image's own DPI, with 96
                  // used when the image reports 0. The pixels are then turned into points by 72 /
                  // dpi, so at 96 DPI each pixel counts as 0.75 points.
                  Image image = Image.getInstance(imageData);
                  int xdpi = image.getDpiX();
                  int ydpi = image.getDpiY();
                  xdpi = xdpi == 0 ? 96 : xdpi;
                  ydpi = ydpi == 0 ? 96 : ydpi;
                  int widthPx =
                      cfca.sadk.ofd.base.common.ImageUtil.mmConvertToPx(displayWidth, xdpi);
                  int heightPx =
                      cfca.sadk.ofd.base.common.ImageUtil.mmConvertToPx(displayHeight, ydpi);
                  imageWidth = widthPx * (72f / xdpi);
                  imageHeight = heightPx * (72f / ydpi);
                }
              }
              // Every location uses this one computed size. Only the coordinates and the page
              // differ between locations.
              addDateImageHeight = imageHeight;
              boolean isCenter = "1".equals(sealStrategy.getIsCenterCoordinate());
              for (SignLocation signLocation : signLocationList) {
                // SM3 with SM2 at signature version 1 gets a plain graphic appearance with no
                // business code or date strip. Every other combination gets a mixed appearance
                // that can carry one text strip under the image.
                if (Mechanisms.M_SM3_SM2.equals(signInfo.getSignAlg())
                    && 1 == signInfo.getSignatureVersion()) {
                  GraphicAppearance tmpAppearance = new GraphicAppearance();
                  setGraphicParams4Asny(tmpAppearance, imageData, signLocation, isCenter, imageWidth,
                      imageHeight);
                  // The page number comes from the location, and the shared setters below set it
                  // again.
                  tmpAppearance.setPageNum(Integer.parseInt(signLocation.getPageNo()));
                  sealAppearance = tmpAppearance;
                } else {
                  sysLog.info("MixAppearance 混合签章...");
                  MixAppearance tmpAppearance = new MixAppearance();
                  setGraphicParams4Asny(tmpAppearance, imageData, signLocation, isCenter, imageWidth,
                      imageHeight);

                  if (StringUtil.isNotEmpty(businessCode)) {
                    sysLog.info("autoSign add businessCode start...");
                    long start = System.currentTimeMillis();

                    tmpAppearance.setChangeImageHeight(false);

                    // The business-code strip is imageHeight times textRectHeightPercent, and it
                    // must be above 10. For example, 100 × 0.2 = 20 passes, while 40 × 0.2 = 8
                    // throws.
                    if (imageHeight * textRectHeightPercent <= 10) {
                      sysLog.info("计算添加业务码:[" + businessCode + "]所需文本域的高度方式为图片高度：" + imageHeight
                          + "乘以textRectHeightPercent的值:" + textRectHeightPercent + "，文本域的高度需要大于10,请确认");
                      throw new Exception("添加业务码:[" + businessCode + "]所需文本域的高度，计算方式为图片高度乘以textRectHeightPercent的值:("
                          + imageHeight + "*" + textRectHeightPercent + "),文本域的高度需要大于10,请确认");
                    }

                    DeviceRgb businessColor = ImageUtil.hex2RGB((sealStrategy.getBusinessColor()));
                    tmpAppearance.setTextRectHeightPercent(textRectHeightPercent);
                    tmpAppearance.setSignText(businessCode);
                    tmpAppearance.setFontColor(businessColor);

                    // 设置字体
                    if (StringUtil.containsUCS4Glyph(businessCode)) {
                      try {
                        PdfFont pdfFont = null;
                        if (StringUtil.containsUCS4Glyph(businessCode)) {
                          String fieldText = businessCode;
                          // 添加偏移字头
                          if (StringUtil
                              .isNotEmpty(GB18030FontRegistryUtil.uncommonFontShifting)) {
                            fieldText = GB18030FontRegistryUtil.uncommonFontShifting + businessCode;
                          }
                          byte[] fontBytes =
                              GB18030FontsFactory.getInstance().getTextFontBytes(fieldText);
                          FontProgram fontProgtam = FontProgramFactory.createFont(fontBytes, false);
                          pdfFont = PdfFontFactory.createFont(fontProgtam, "Identity-H", false);
                        } else {
                          pdfFont = FontUtil.getInstance().subsetFont(businessCode);
                        }
                        tmpAppearance.setFont(pdfFont);
                      } catch (Exception e) {
                        sysLog.warn("signText 包含生僻字，系统未匹配到该生僻字字体");
                      }
                    } else {
                      // Unlike the date branch, the business family is matched as a substring of
                      // the joined registered names.
                      String fontNames = FontsFactory.getInstance().getFontNames().toString();
                      if (StringUtil.isEmpty(businessFamily) || !fontNames.contains(businessFamily)) {
                        tmpAppearance.setFont(FontUtil.getInstance().subsetFont(businessCode));
                      } else {
                        tmpAppearance
                            .setFont(FontsFactory.getInstance().getSubSetFont(businessFamily, businessCode));
                      }
                    }
                    tmpAppearance.setFontSize(businessFontSize);

                    long end = System.currentTimeMillis();
                    sysLog.info("autoSign add businessCode end...cost=" + (end - start) + "ms");
                  }

                  if (isAddDateText) {
                    sysLog.info("autoSign add addDateText start...");
                    long start = System.currentTimeMillis();
                    tmpAppearance.setChangeImageHeight(false);

                    // dateRectHeight must be above 10 and no larger than the image height. With a
                    // 100-high image, 20 passes, while 10 and 120 both throw.
                    float dateRectHeight = Float.parseFloat(sealStrategy.getDateRectHeight());
                    if (dateRectHeight <= 10 || dateRectHeight > imageHeight) {
                      sysLog.info("dateRectHeight的值:" + dateRectHeight + ",需要大于10小于图片的高度:" + imageHeight);
                      throw new Exception(
                          "dateRectHeight的值:" + dateRectHeight + ",需要大于10小于图片的高度:" + imageHeight);
                    }

                    String addDateText = sealStrategy.getAddDateText();
                    // An empty date text is replaced by the current date in the year-month-day
                    // pattern shown.
                    if (StringUtil.isEmpty(addDateText)) {
                      addDateText = TimeUtil.getCurrentTime("yyyy年MM月dd日");
                    }
                    tmpAppearance.setSignText(addDateText);
                    float dateFontSize = Float.parseFloat(sealStrategy.getDateFontSize());
                    tmpAppearance.setFontSize(dateFontSize);
                    String dateFontFamily = sealStrategy.getDateFontFamily();
                    // 设置字体
                    if (StringUtil.containsUCS4Glyph(addDateText)) {
                      try {
                        PdfFont pdfFont = null;
                        if (StringUtil.containsUCS4Glyph(addDateText)) {
                          String fieldText = addDateText;
                          // 添加偏移字头
                          if (StringUtil
                              .isNotEmpty(GB18030FontRegistryUtil.uncommonFontShifting)) {
                            fieldText = GB18030FontRegistryUtil.uncommonFontShifting + addDateText;
                          }
                          byte[] fontBytes =
                              GB18030FontsFactory.getInstance().getTextFontBytes(fieldText);
                          FontProgram fontProgtam = FontProgramFactory.createFont(fontBytes, false);
                          pdfFont = PdfFontFactory.createFont(fontProgtam, "Identity-H", false);
                        } else {
                          pdfFont = FontUtil.getInstance().subsetFont(addDateText);
                        }
                        tmpAppearance.setFont(pdfFont);
                      } catch (Exception e) {
                        sysLog.warn("signText 包含生僻字，系统未匹配到该生僻字字体");
                      }
                    } else {
                      // The date font family must be an exact member of the registered font-name
                      // set.
                      Set<String> fontNames = FontsFactory.getInstance().getFontNames();
                      if (StringUtil.isNotEmpty(dateFontFamily)
                          && fontNames.contains(dateFontFamily)) {
                        tmpAppearance.setFont(FontsFactory.getInstance().getSubSetFont(dateFontFamily,
                            addDateText));
                      } else {
                        tmpAppearance.setFont(FontUtil.getInstance().subsetFont(addDateText));
                      }
                    }

                    String dateFontColorStr = sealStrategy.getDateFontColor();
                    DeviceRgb dateFontColor = ImageUtil.hex2RGB(dateFontColorStr);
                    tmpAppearance.setFontColor(dateFontColor);
                    tmpAppearance.setTextRectHeight(dateRectHeight);
                    tmpAppearance.setAlignmentV(VerticalAlignment.BOTTOM);

                    // The appearance rectangle grows by the bottom-aligned date strip: an image
                    // 100 high plus a strip of 20 gives a rectangle 120 high.
                    addDateImageHeight = imageHeight + dateRectHeight;
                    tmpAppearance.getRectangle().setHeight(addDateImageHeight);
                    // Only in centred-coordinate mode is the image aligned to the top of the
                    // taller rectangle.
                    if ("1".equalsIgnoreCase(sealStrategy.getIsCenterCoordinate())) {
                      tmpAppearance.setGraphicAlignmentV(VerticalAlignment.TOP);
                    }
                    long end = System.currentTimeMillis();
                    sysLog.info("autoSign add addDateText end...cost=" + (end - start) + "ms");
                  }

                  sealAppearance = tmpAppearance;
                }
                // Each iteration creates a new appearance object, so the list ends with one
                // independent appearance per location.
                sealAppearance.setReason(reason);
                sealAppearance.setLocation(location);
                int page = Integer.parseInt(signLocation.getPageNo());
                sealAppearance.setSignFieldName(signFieldName);
                sealAppearance.setPageNum(page);
                sealAppearance.setTransparency(transparency);
                sealAppearance.setOffset(offsetX, offsetY);
                sealAppearance.setHidden(isHidden);
                // This replaces the strategy field name set a few lines earlier. The location's
                // own name wins, and doCalculatePdfHashLocal fills it with a fresh GUID for each
                // location.
                sealAppearance.setSignFieldName(signLocation.getSignFileName());
                appearanceList.add(sealAppearance);
              }
            } else {

              // Text seals take their box size from the strategy's width and height rather than
              // from an image.
              imageWidth = Float.parseFloat(sealStrategy.getWidth());
              imageHeight = Float.parseFloat(sealStrategy.getHeight());
              addDateImageHeight = Float.parseFloat(sealStrategy.getHeight());

              for (SignLocation signLocation : signLocationList) {
                float lx = Float.parseFloat(signLocation.getLx());
                float ly = Float.parseFloat(signLocation.getLy());
                TextAppearance tmpAppearance = new TextAppearance();
                tmpAppearance.setSignText(signText);
                tmpAppearance.setFontSize(fontSize);
                tmpAppearance.setFontColor(fontColor);
                tmpAppearance.setBold(false);
                long start = System.currentTimeMillis();
                sysLog.info("autoSign subSetFont start...");
                // 设置字体
                if (StringUtil.containsUCS4Glyph(signText)) {
                  try {
                    PdfFont pdfFont = null;
                    if (StringUtil.containsUCS4Glyph(signText)) {
                      String fieldText = signText;
                      // 添加偏移字头
                      if (StringUtil.isNotEmpty(GB18030FontRegistryUtil.uncommonFontShifting)) {
                        fieldText = GB18030FontRegistryUtil.uncommonFontShifting + signText;
                      }
                      byte[] fontBytes = GB18030FontsFactory.getInstance().getTextFontBytes(fieldText);
                      FontProgram fontProgtam = FontProgramFactory.createFont(fontBytes, false);
                      pdfFont = PdfFontFactory.createFont(fontProgtam, "Identity-H", false);
                    } else {
                      pdfFont = FontUtil.getInstance().subsetFont(signText);
                    }
                    tmpAppearance.setFont(pdfFont);
                  } catch (Exception e) {
                    sysLog.warn("signText 包含生僻字，系统未匹配到该生僻字字体");
                  }
                } else {
                  Set<String> fontNames = FontsFactory.getInstance().getFontNames();
                  if (StringUtil.isNotEmpty(family) && fontNames.contains(family)) {
                    tmpAppearance.setFont(FontsFactory.getInstance().getSubSetFont(family, signText));
                  } else {
                    tmpAppearance.setFont(FontUtil.getInstance().subsetFont(signText));
                  }
                }
                long end = System.currentTimeMillis();
                sysLog.info("autoSign subSetFont end...cost=" + (end - start) + "ms");
                // The box is anchored at the location's lx and ly, with the strategy's width and
                // height.
                tmpAppearance.setRectangle(new Rectangle(lx, ly,
                    Float.parseFloat(sealStrategy.getWidth()), Float.parseFloat(sealStrategy.getHeight())));
                sealAppearance = tmpAppearance;
                // Coordinates are not taken as upper-left based for text seals.
                sealAppearance.setUpperLeftCoordinate(false);
                sealAppearance.setReason(reason);
                sealAppearance.setLocation(location);
                int page = Integer.parseInt(signLocation.getPageNo());
                sealAppearance.setSignFieldName(signFieldName);
                sealAppearance.setPageNum(page);
                sealAppearance.setTransparency(transparency);
                sealAppearance.setOffset(offsetX, offsetY);
                sealAppearance.setHidden(isHidden);
                sealAppearance.setSignFieldName(signLocation.getSignFileName());
                appearanceList.add(sealAppearance);
              }
            }
          } else if ("3".equals(signType)) {
            sysLog.info("signType is keyword");
            // Keyword seals read page, lx and ly from the strategy only. With a keyword position
            // index, the rectangle is later replaced by one computed from each keyword match.
            int page = Integer.parseInt(sealStrategy.getPageNo());
            float lx = Float.parseFloat(sealStrategy.getLx());
            float ly = Float.parseFloat(sealStrategy.getLy());
            if (isGraphic) {
              if (BytesUtil.isContainsBytes(imageData, "<svg".getBytes("UTF-8"))
                  && BytesUtil.isContainsBytes(imageData, "svg>".getBytes("UTF-8"))) {
                float[] imageSize = SVGUtil.getSVGPixel(imageData);
                imageWidth = imageSize[0];
                imageHeight = imageSize[1];
              } else {
                float[] imageSize = ImageUtil.getImageSize(imageData);
                imageWidth = imageSize[0];
                imageHeight = imageSize[1];
                float displaySize = Float.parseFloat(sealStrategy.getDisplaySize());
                float displayWidth = imageWidth;
                float displayHeight = imageHeight;
                if (displaySize > 0) {
                  if (displayWidth == displayHeight) {
                    displayWidth = displaySize;
                    displayHeight = displaySize;
                  } else if (displayWidth > displayHeight) {
                    float n = displaySize / displayWidth;
                    displayHeight = n * displayHeight;
                    displayWidth = displaySize;
                  } else {
                    float n = displaySize / displayHeight;
                    displayWidth = n * displayWidth;
                    displayHeight = displaySize;
                  }
                  Image image = Image.getInstance(imageData);
                  int xdpi = image.getDpiX();
                  int ydpi = image.getDpiY();
                  xdpi = xdpi == 0 ? 96 : xdpi;
                  ydpi = ydpi == 0 ? 96 : ydpi;
                  int widthPx =
                      cfca.sadk.ofd.base.common.ImageUtil.mmConvertToPx(displayWidth, xdpi);
                  int heightPx =
                      cfca.sadk.ofd.base.common.ImageUtil.mmConvertToPx(displayHeight, ydpi);
                  imageWidth = widthPx * (72f / xdpi);
                  imageHeight = heightPx * (72f / ydpi);
                }
              }
              // The height passed to keyword placement starts as the image height and may grow
              // below when date text is added.
              addDateImageHeight = imageHeight;

              // The same version rule as in the coordinate branch applies: the plain
              // GraphicAppearance is signed at the keyword like the mixed one below.
              if (Mechanisms.M_SM3_SM2.equals(signInfo.getSignAlg())
                  && 1 == signInfo.getSignatureVersion()) {
                // setGraphicParams places the image at the strategy's coordinates and, in centred
                // mode, turns a negative y into a positive one.
                GraphicAppearance tmpAppearance = new GraphicAppearance();
                setGraphicParams(tmpAppearance, imageData, sealStrategy, signType, imageWidth,
                    imageHeight);
                tmpAppearance.setPageNum(page);
                sealAppearance = tmpAppearance;
                sealAppearance.setReason(reason);
                sealAppearance.setLocation(location);
                sealAppearance.setSignFieldName(signFieldName);
                sealAppearance.setTransparency(transparency);
                sealAppearance.setOffset(offsetX, offsetY);
                sealAppearance.setHidden(isHidden);
                // The result's field name replaces signFieldName because indexed keyword signing
                // generates a new name for each match.
                result = calHashAutoSignGraphicAppearance(bais, baos, pdfData, tmpAppearance,
                    signInfo, keyword, sealStrategy.getKeywordPositionIndex(), offsetX, offsetY,
                    signFieldName, imageWidth, addDateImageHeight);
                signFieldName = result.getSignFieldName();
              } else {
                // 否则走混合签章
                sysLog.info("MixAppearance 混合签章...");
                MixAppearance mixTmpAppearance = new MixAppearance();
                setGraphicParams(mixTmpAppearance, imageData, sealStrategy, signType, imageWidth,
                    imageHeight);

                // A null keyword becomes an empty string so the "||" tests are safe. A business
                // code or date text is added only for a single keyword, not for a "||" list.
                keyword = StringUtil.isEmpty(keyword) ? "" : keyword;
                if (StringUtil.isNotEmpty(businessCode) && keyword.indexOf("||") == -1) {
                  sysLog.info("autoSign add businessCode start...");
                  long start = System.currentTimeMillis();

                  mixTmpAppearance.setChangeImageHeight(false);

                  if (imageHeight * textRectHeightPercent <= 10) {
                    sysLog.info("计算添加业务码:[" + businessCode + "]所需文本域的高度方式为图片高度：" + imageHeight
                        + "乘以textRectHeightPercent的值:" + textRectHeightPercent + "，文本域的高度需要大于10,请确认");
                    throw new Exception("添加业务码:[" + businessCode + "]所需文本域的高度，计算方式为图片高度乘以textRectHeightPercent的值:("
                        + imageHeight + "*" + textRectHeightPercent + "),文本域的高度需要大于10,请确认");
                  }

                  DeviceRgb businessColor = ImageUtil.hex2RGB((sealStrategy.getBusinessColor()));
                  mixTmpAppearance.setTextRectHeightPercent(textRectHeightPercent);
                  mixTmpAppearance.setSignText(businessCode);
                  mixTmpAppearance.setFontColor(businessColor);
                  // 设置字体
                  if (StringUtil.containsUCS4Glyph(businessCode)) {
                    try {
                      PdfFont pdfFont = null;
                      if (StringUtil.containsUCS4Glyph(businessCode)) {
                        String fieldText = businessCode;
                        // 添加偏移字头
                        if (StringUtil.isNotEmpty(GB18030FontRegistryUtil.uncommonFontShifting)) {
                          fieldText = GB18030FontRegistryUtil.uncommonFontShifting + businessCode;
                        }
                        byte[] fontBytes =
                            GB18030FontsFactory.getInstance().getTextFontBytes(fieldText);
                        FontProgram fontProgtam = FontProgramFactory.createFont(fontBytes, false);
                        pdfFont = PdfFontFactory.createFont(fontProgtam, "Identity-H", false);
                      } else {
                        pdfFont = FontUtil.getInstance().subsetFont(businessCode);
                      }
                      mixTmpAppearance.setFont(pdfFont);
                    } catch (Exception e) {
                      sysLog.warn("signText 包含生僻字，系统未匹配到该生僻字字体");
                    }
                  } else {
                    String fontNames = FontsFactory.getInstance().getFontNames().toString();
                    if (StringUtil.isEmpty(businessFamily) || !fontNames.contains(businessFamily)) {
                      mixTmpAppearance.setFont(FontUtil.getInstance().subsetFont(businessCode));
                    } else {
                      mixTmpAppearance
                          .setFont(FontsFactory.getInstance().getSubSetFont(businessFamily, businessCode));
                    }
                  }
                  mixTmpAppearance.setFontSize(businessFontSize);

                  long end = System.currentTimeMillis();
                  sysLog.info("autoSign add businessCode end...cost=" + (end - start) + "ms");
                }

                // Date text follows the same height rule and default date as in the coordinate
                // branch.
                if (isAddDateText && keyword.indexOf("||") == -1) {
                  sysLog.info("autoSign add addDateText start...");
                  long start = System.currentTimeMillis();
                  mixTmpAppearance.setChangeImageHeight(false);

                  float dateRectHeight = Float.parseFloat(sealStrategy.getDateRectHeight());
                  if (dateRectHeight <= 10 || dateRectHeight > imageHeight) {
                    sysLog.info("dateRectHeight的值:" + dateRectHeight + ",需要大于10小于图片的高度:" + imageHeight);
                    throw new Exception(
                        "dateRectHeight的值:" + dateRectHeight + ",需要大于10小于图片的高度:" + imageHeight);
                  }

                  String addDateText = sealStrategy.getAddDateText();
                  if (StringUtil.isEmpty(addDateText)) {
                    addDateText = TimeUtil.getCurrentTime("yyyy年MM月dd日");
                  }
                  mixTmpAppearance.setSignText(addDateText);
                  float dateFontSize = Float.parseFloat(sealStrategy.getDateFontSize());
                  mixTmpAppearance.setFontSize(dateFontSize);

                  String dateFontFamily = sealStrategy.getDateFontFamily();
                  // 设置字体
                  if (StringUtil.containsUCS4Glyph(addDateText)) {
                    try {
                      PdfFont pdfFont = null;
                      if (StringUtil.containsUCS4Glyph(addDateText)) {
                        String fieldText = addDateText;
                        // 添加偏移字头
                        if (StringUtil.isNotEmpty(GB18030FontRegistryUtil.uncommonFontShifting)) {
                          fieldText = GB18030FontRegistryUtil.uncommonFontShifting + addDateText;
                        }
                        byte[] fontBytes =
                            GB18030FontsFactory.getInstance().getTextFontBytes(fieldText);
                        FontProgram fontProgtam = FontProgramFactory.createFont(fontBytes, false);
                        pdfFont = PdfFontFactory.createFont(fontProgtam, "Identity-H", false);
                      } else {
                        pdfFont = FontUtil.getInstance().subsetFont(addDateText);
                      }
                      mixTmpAppearance.setFont(pdfFont);
                    } catch (Exception e) {
                      sysLog.warn("signText 包含生僻字，系统未匹配到该生僻字字体");
                    }
                  } else {
                    Set<String> fontNames = FontsFactory.getInstance().getFontNames();
                    if (StringUtil.isNotEmpty(dateFontFamily) && fontNames.contains(dateFontFamily)) {
                      mixTmpAppearance.setFont(
                          FontsFactory.getInstance().getSubSetFont(dateFontFamily, addDateText));
                    } else {
                      mixTmpAppearance.setFont(FontUtil.getInstance().subsetFont(addDateText));
                    }
                  }
                  String dateFontColorStr = sealStrategy.getDateFontColor();
                  DeviceRgb dateFontColor = ImageUtil.hex2RGB(dateFontColorStr);
                  mixTmpAppearance.setFontColor(dateFontColor);
                  mixTmpAppearance.setTextRectHeight(dateRectHeight);
                  mixTmpAppearance.setAlignmentV(VerticalAlignment.BOTTOM);

                  // Unlike the coordinate branch, no top alignment of the image is applied here.
                  // The taller height is still passed on to keyword placement.
                  addDateImageHeight = imageHeight + dateRectHeight;
                  mixTmpAppearance.getRectangle().setHeight(addDateImageHeight);
                  long end = System.currentTimeMillis();
                  sysLog.info("autoSign add addDateText end...cost=" + (end - start) + "ms");
                }

                mixTmpAppearance.setReason(reason);
                mixTmpAppearance.setLocation(location);
                mixTmpAppearance.setSignFieldName(signFieldName);
                mixTmpAppearance.setPageNum(page);
                mixTmpAppearance.setTransparency(transparency);
                mixTmpAppearance.setOffset(offsetX, offsetY);
                mixTmpAppearance.setHidden(isHidden);
                mixTmpAppearance.setReason(reason);
                mixTmpAppearance.setLocation(location);
                // The mixed appearance goes to the graphic keyword helper, which clones it per
                // match so that it keeps its mixed type.
                result = calHashAutoSignGraphicAppearance(bais, baos, pdfData,
                    mixTmpAppearance, signInfo, keyword, sealStrategy.getKeywordPositionIndex(),
                    offsetX, offsetY, signFieldName, imageWidth, addDateImageHeight);
                signFieldName = result.getSignFieldName();
              }
            } else {
              // A keyword text seal is sized from the strategy, like a coordinate text seal.
              imageWidth = Float.parseFloat(sealStrategy.getWidth());
              imageHeight = Float.parseFloat(sealStrategy.getHeight());
              addDateImageHeight = Float.parseFloat(sealStrategy.getHeight());
              TextAppearance tmpAppearance = new TextAppearance();
              tmpAppearance.setSignText(signText);
              tmpAppearance.setFontSize(fontSize);
              tmpAppearance.setFontColor(fontColor);
              tmpAppearance.setBold(false);
              long start = System.currentTimeMillis();
              sysLog.info("autoSign subSetFont start...");
              // 设置字体
              if (StringUtil.containsUCS4Glyph(signText)) {
                try {
                  PdfFont pdfFont = null;
                  if (StringUtil.containsUCS4Glyph(signText)) {
                    String fieldText = signText;
                    // 添加偏移字头
                    if (StringUtil.isNotEmpty(GB18030FontRegistryUtil.uncommonFontShifting)) {
                      fieldText = GB18030FontRegistryUtil.uncommonFontShifting + signText;
                    }
                    byte[] fontBytes = GB18030FontsFactory.getInstance().getTextFontBytes(fieldText);
                    FontProgram fontProgtam = FontProgramFactory.createFont(fontBytes, false);
                    pdfFont = PdfFontFactory.createFont(fontProgtam, "Identity-H", false);
                  } else {
                    pdfFont = FontUtil.getInstance().subsetFont(signText);
                  }
                  tmpAppearance.setFont(pdfFont);
                } catch (Exception e) {
                  sysLog.warn("signText 包含生僻字，系统未匹配到该生僻字字体");
                }
              } else {
                Set<String> fontNames = FontsFactory.getInstance().getFontNames();
                if (StringUtil.isNotEmpty(family) && fontNames.contains(family)) {
                  tmpAppearance.setFont(FontsFactory.getInstance().getSubSetFont(family, signText));
                } else {
                  tmpAppearance.setFont(FontUtil.getInstance().subsetFont(signText));
                }
              }

              long end = System.currentTimeMillis();
              sysLog.info("autoSign subSetFont end...cost=" + (end - start) + "ms");
              // This rectangle only matters when keyword signing uses it. With a position index it
              // is replaced per match.
              tmpAppearance.setRectangle(new Rectangle(lx, ly, Float.parseFloat(sealStrategy.getWidth()),
                  Float.parseFloat(sealStrategy.getHeight())));
              tmpAppearance.setUpperLeftCoordinate(false);
              tmpAppearance.setSignFieldName(signFieldName);
              tmpAppearance.setPageNum(page);
              tmpAppearance.setTransparency(transparency);
              tmpAppearance.setOffset(offsetX, offsetY);
              tmpAppearance.setHidden(isHidden);
              tmpAppearance.setReason(reason);
              tmpAppearance.setLocation(location);

              // The text keyword helper returns the field name to report back to the caller.
              result = calHashAutoSignTextAppearance(bais, baos, pdfData, tmpAppearance,
                  signInfo, keyword, sealStrategy.getKeywordPositionIndex(), offsetX, offsetY,
                  signFieldName, imageWidth, addDateImageHeight);
              signFieldName = result.getSignFieldName();
            }
          }
          /* end */
          sysLog.info("isAsyn is true...");
          // 生成签名域,并获取pdf源数据的摘要值
          if (!"3".equals(signType)) {
            // Types 1 and 2 are signed here. Type 1 leaves the list empty and signs
            // sealAppearance. One location signs directly on the byte array. Several locations are
            // signed through the stream pair, and the output is taken from baos. Type 3 was
            // already signed in its own branch.
            if (appearanceList.size() == 0) {
              // 普通坐标签名
              result = AsyncSignatureUtil.createBlankSignature(pdfData, sealAppearance, signInfo);
            } else if (appearanceList.size() == 1) {
              // 批量坐标签名的一个坐标值签名
              AbstractAppearance appearance = appearanceList.get(0);
              result = AsyncSignatureUtil.createBlankSignature(pdfData, appearance, signInfo);
            } else {
              result = AsyncSignatureUtil.signCoordinates(bais, baos, appearanceList, signInfo);
              result.setSignedPDFData(baos.toByteArray());
            }
          }


          /* 获取摘要值 */
          byte[] hashData = signInfo.getP7Signer().getHashValue();
          /* 返回结果 */
          signResult.setHashData(hashData);
          // The digest placed in hashData comes from the signer stored in signInfo and was filled
          // by whichever signing call ran above. The seal result and the final field name are
          // returned along with it.
          signResult.setSealResultInfo(result);
          signResult.setSignFieldName(signFieldName);
          return signResult;	
        } catch (Exception e) {
          // The flag makes the finally block log the whole strategy, but only when the signature
          // failed.
          isFailed = true;
          sysLog.error("autoSeal failed", e);
          // Keyword, page and expiry errors keep recognisable messages. A missing font is reported
          // as an installation problem. Security causes surface the innermost message, and
          // everything else gets a generic prefix. A null message counts as "null".
          if (String.valueOf(e.getMessage()).contains("keyword error:")) {
            throw new Exception(e.getMessage());
          } else if (String.valueOf(e.getMessage()).contains("x509Cert is expired")) {
            throw new Exception("x509Cert is expired");
          } else if (String.valueOf(e.getMessage()).contains("pageNum error:")) {
            throw new Exception(e.getMessage());
          } else {
            if (String.valueOf(e.getMessage()).contains("fontInfo is not found")) {
              throw new Exception("请检查是否已安装对应的字体文件");
            } else if (e.getCause() instanceof GeneralSecurityException) {
              // The innermost cause's message is used when there is one, so an error wrapped twice
              // surfaces its own text.
              if (e.getCause().getCause() != null) {
                throw new Exception(e.getCause().getCause().getMessage());
              } else {
                throw new Exception(e.getCause().getMessage());
              }
            } else {
              throw new Exception("签章异常," + e.getMessage());
            }
          }
        } finally {
          // The elapsed time is logged whether the call succeeds or fails.
          if (isFailed) {
            sysLog.info("sealStrategy:" + SADKDebugger.dump(sealStrategy.toString()));
          }
          long end = System.currentTimeMillis();
          sysLog.info("CommonSealTool autoSeal end...costTime=" + (end - begin) + " ms");
        }
      } else {
        // hashAlogrithm is null
        sysLog.error("hashAlogrithm is null");
        throw new Exception("hashAlogrithm is null");
      }
    } else {
      // signType为空
      throw new Exception("signType is null");
    }
  }

  /**
   * 功能: 计算PDF摘要本地接口
   * 
   * @param requestBody ：input
   */
  public CalculatePdfHashLocalResult doCalculatePdfHashLocal(
      CalculatePdfHashLocalRequestBody requestBody) throws Exception {
    // Validates the strategy and certificate, prepares the signature field or fields by running
    // autoSeal with no private key, and returns everything the later combining step needs: the
    // digest in raw and Base64 form, the prepared PDF, the digest and key algorithms, the field
    // names and the certificate bytes.
    SealStrategy sealStrategy = requestBody.getSealStrategy();
    ValidateUtil.checkSealStrategy4Asyn(sealStrategy, true);
    byte[] x509CertByte = requestBody.getX509Cert();
    if (x509CertByte == null || x509CertByte.length == 0) {
      throw new Exception("x509Cert is null");
    }
    X509Cert x509Cert = new X509Cert(requestBody.getX509Cert());
    byte[] pdfData = requestBody.getPdfData();
    // checkPdf both validates the bytes and returns a reader, which the page check below uses.
    PdfReader pdfReader = ValidityUtil.checkPdf(pdfData);
    // 坐标签章页码不能超过文档页数
    String sealType = sealStrategy.getSealType();
    // Only the strategy's own pageNo is checked against the page count. For example, page 5 of a
    // 3-page document throws " pageNo must between:1-3".
    if ("2".equals(sealType)) {
      int pdfMaxPage = PDFUtil.getPageNums(pdfReader);
      if (Integer.parseInt(sealStrategy.getPageNo()) > pdfMaxPage) {
        throw new Exception(" pageNo must between:1-" + pdfMaxPage);
      }
    }

    String hashAlogrithmArg = sealStrategy.getHashAlg();
    if (null == hashAlogrithmArg || StringUtil.isEmpty(hashAlogrithmArg)) {
      throw new Exception("hashAlg is null");
    } else {
      // getSignKeyAlg with SHA-256 enabled normalises the name. For example, "sha256" gives
      // {"RSA", "SHA-256"} and "SM3" gives {"SM2", "SM3"}.
      String[] signKey = getSignKeyAlg(hashAlogrithmArg, true);
      String keyAlg = signKey[0];
      String hashAlg = signKey[1];
      String sigAlg = x509Cert.getSignatureAlgName();
      // A certificate whose signature algorithm name contains lowercase "sm3" forces SM2 with SM3,
      // whatever digest was requested. The test is case-sensitive.
      if (sigAlg.contains("sm3")) {
        keyAlg = "SM2";
        // 设置国密摘要算法
        hashAlg = "SM3";
      }

      // Writing the normalised name back makes autoSeal derive its mechanism from it, and the same
      // name is returned to the caller.
      sealStrategy.setHashAlg(hashAlg); // 设置摘要算法
      String signFileName = sealStrategy.getSignatureFieldName();
      // A missing field name is replaced by a generated ID, so the combining step always has a
      // name to look for.
      if (StringUtil.isEmpty(signFileName)) {
        signFileName = GUIDUtil.generateId();
      }
      sealStrategy.setSignatureFieldName(signFileName);
      // 批量坐标签名，签章域名称生成
      StringBuffer sb = new StringBuffer();
      List<SignLocation> signLocationList = sealStrategy.getSignLocationList();
      // Batch coordinates get one fresh GUID per location, collected as "a;b;" with a trailing
      // separator. These names overwrite whatever names the locations already carried.
      if ("2".equals(sealType) && signLocationList != null && signLocationList.size() > 0) {
        for (SignLocation signLocation : signLocationList) {
          signFileName = GUIDUtil.generateId();
          signLocation.setSignFileName(signFileName);
          sb.append(signFileName).append(";");
        }
      }

      // 私钥为空，按异步方式计算摘要
      PaperlessSignResult result =
          autoSeal(pdfData, null, x509Cert, sealStrategy, null, "", requestBody.getPdfVerifyUrl(), requestBody.getSm2SignatureVersion());

      // The call above passed no signing config, so no timestamp is attached at this stage. A
      // timestamp can only be added when the signature is combined.
      CalculatePdfHashLocalResult localResult = new CalculatePdfHashLocalResult();
      localResult.setPdfHash(Base64.toBase64String(result.getHashData()));
      localResult.setPdfData(result.getSignedPDFData());
      localResult.setHashAlg(hashAlg);
      localResult.setKeyAlg(keyAlg);
      // Batch names take precedence. Otherwise the name comes from autoSeal, which for indexed
      // keyword seals is the first generated name.
      if (StringUtil.isNotEmpty(sb.toString())) {
        // 批量坐标签名，签章域名称返回
        localResult.setSignFileName(sb.toString());
      } else {
        localResult.setSignFileName(result.getSignFieldName());
      }
      localResult.setX509Cert(x509CertByte);
      localResult.setPdfHashData(result.getHashData());
      return localResult;
    }
  }

  /**
   * 功能: 合成外部签名本地接口
   * 
   * @param localResult ：input
   * @param requestBody ：input
   * @param timestampConfigStr :input
   */
  public byte[] doSynthesizeOuterSignatureLocal(CalculatePdfHashLocalResult localResult,
      SynthesizeOuterSignatureLocalRequestBody requestBody, String timestampConfigStr)
      throws Exception {
    // 判断签名类型
    byte[] signature = requestBody.getSignature();
    // Merges a signature made elsewhere over the digest from doCalculatePdfHashLocal into the
    // prepared field or fields, then verifies the PDF unless verifyFlag is "0". signatureType "1"
    // uses the signature as it is. Type "2" also passes the original PDF digest and, for PKCS#7
    // input, marks second hashing.
    String signatureType = requestBody.getSignatureType();
    if (!"2".equals(signatureType) && !"1".equals(signatureType)) {
      throw new Exception(" signatureType 取值错误，取值只能是1 或者 2");
    }
    byte[] signedPdfData = null;
    byte[] reservedPdfFile = localResult.getPdfData();
    String keyAlg = localResult.getKeyAlg();
    String hashAlg = localResult.getHashAlg();
    byte[] x509CertByte = localResult.getX509Cert();
    // 签章域名称：批量签名时返回多个签章域名称，以分号（;）分割。
    String signFileName = localResult.getSignFileName();
    // String.split drops trailing empty parts, so "a;b;" gives two names and a single name gives
    // one. A null name fails here, before the try block.
    String[] signFileNameArray = signFileName.split(";");
    try {
      AsynCFCASigner p7Signer = null;
      Mechanism sigAlg = null;
      X509Cert[] chain = null;
      ITSAClient tsaClient = null;
      X509Cert x509Cert = null;

      // An empty or missing signature ends in " signature is null" before any session is opened.
      if (null != signature && signature.length != 0) {
        /* SADK接口调用 */
        String deviceName = "JSOFT_LIB";
        JCrypto.getInstance().initialize(deviceName, null);
        Session session = JCrypto.getInstance().openSession(deviceName);
        // 国密算法时直接使用国密算法，否则根据hashAlg的值进行匹配
        sigAlg = Mechanisms.M_SHA256_RSA;
        // The SHA256 with RSA default is always replaced. SM2 keys use SM3 with SM2, and anything
        // else derives the mechanism from hashAlg.
        if ("SM2".equals(keyAlg)) {
          sigAlg = Mechanisms.M_SM3_SM2;
        } else {
          sigAlg = Mechanism.getMechanismFromDigestAlgotithm(hashAlg);
        }
        // The chain is the certificate stored when the digest was calculated, so it matches the
        // prepared field.
        if (x509CertByte != null) {
          // 使用计算摘要时的同一份证书
          x509Cert = new X509Cert(x509CertByte);
          chain = new X509Cert[] {x509Cert};
        }
        SignInfoConfig asynSignInfo = new SignInfoConfig();
        asynSignInfo.setSession(session);
        asynSignInfo.setChain(chain);
        asynSignInfo.setSignAlg(sigAlg);
        asynSignInfo.setPKCS7SigEstimatedSize(8192);

        HashAlgorithm hashAlgorithm = null;
        // The timestamp digest is chosen by the same containment test as in
        // doCompoundSealPdfLocal.
        hashAlg = hashAlg.replaceAll("-", "");
        if (HashAlgorithm.SHA1.toString().contains(hashAlg)) {
          hashAlgorithm = HashAlgorithm.SHA1;
        } else if (HashAlgorithm.SHA256.toString().contains(hashAlg)) {
          hashAlgorithm = HashAlgorithm.SHA256;
        } else if (HashAlgorithm.SHA512.toString().contains(hashAlg)) {
          hashAlgorithm = HashAlgorithm.SHA512;
        } else if (HashAlgorithm.SM3.toString().contains(hashAlg)) {
          hashAlgorithm = HashAlgorithm.SM3;
        }
        if (StringUtil.isNotEmpty(timestampConfigStr)) {
          TimestampConfig config = new TimestampConfig(timestampConfigStr);
          // SM3 timestamps go to the configured URL with "/sm2" appended. Hyphens are already
          // stripped, so only the exact name "SM3" matches.
          if ("SM3".equals(hashAlg)) {
            config.setHttpURL(config.getCommonConf().getHttpURL() + "/sm2"); // 增加/sm2用来区分sm2的请求
          }
          tsaClient = new CFCATSAClient(hashAlgorithm, config);
          asynSignInfo.setTsaClient(tsaClient);
        }

        // 根据外部签名数据生成PKCS#7签名器
        boolean isP7 = isPKCS7(signature);
        // A PKCS#7 signedData container is wrapped as it is, together with the mechanism. A bare
        // signature value is wrapped with asynSignInfo, so the container is built around it. The
        // timestamp client reaches the first kind through the signer and the second kind through
        // asynSignInfo.
        if (isP7) {
          p7Signer = new AsynCFCASigner(signature, sigAlg);
          if ("2".equals(signatureType)) {
            p7Signer.setOriginHash(localResult.getPdfHashData());
            p7Signer.setSecondHash(true);
          }
          if (null != tsaClient) {
            p7Signer.setTsaClient(tsaClient);
          }
        } else {
          if ("2".equals(signatureType)) {
            asynSignInfo.setSignAlg(sigAlg);
            asynSignInfo.setOriginHash(localResult.getPdfHashData());
          }
          p7Signer = new AsynCFCASigner(asynSignInfo, signature);
        }
        ArrayList<AbstractAppearance> appearanceList = new ArrayList<AbstractAppearance>();
        // One appearance holding only a field name is made per name. The fallback below runs only
        // when splitting yields nothing, for example when the name consists only of semicolons.
        if (signFileNameArray.length > 0) {
          for (String s : signFileNameArray) {
            GraphicAppearance externalAppearance = new GraphicAppearance();
            externalAppearance.setSignFieldName(s);
            appearanceList.add(externalAppearance);
          }
        }

        SealResultInfo result = null;
        if (appearanceList.size() > 0) {
          ByteArrayInputStream bais = new ByteArrayInputStream(reservedPdfFile);
          ByteArrayOutputStream baos = new ByteArrayOutputStream();
          // All fields are filled in one streamed pass, and the output bytes become the new PDF.
          result = AsyncSignatureUtil.combineExternalP7Signature(bais, baos, appearanceList, p7Signer);
          reservedPdfFile = baos.toByteArray();
          result.setSignedPDFData(reservedPdfFile);
        } else {
          GraphicAppearance externalAppearance = new GraphicAppearance();
          externalAppearance.setSignFieldName(signFileName);
          result = AsyncSignatureUtil.combineExternalP7Signature(reservedPdfFile, externalAppearance, p7Signer);
        }

        signedPdfData = result.getSignedPDFData();

        // Any verifyFlag other than "0", null included, runs verification, with the
        // unknown-signature check taken from SysClientEnv. A failed check throws its fail reason,
        // and the generic catch rethrows that exception unchanged.
        if (!"0".equalsIgnoreCase(requestBody.getVerifyFlag())) {
          VerifyConfig verifyConfig = new VerifyConfig();
          verifyConfig.setCheckUnknownSig(SysClientEnv.isCheckUnknownSig);
          SealVerifyResult verifyResult = VerifyUtil.verify(signedPdfData, verifyConfig);
          if (!verifyResult.getVerifyResult()) {
            throw new Exception(verifyResult.getFailReason());
          }
        }
        return signedPdfData;
      } else {
        throw new Exception(" signature is null");
      }
    } catch (SealException e) {
      // Only SealException messages are remapped, in the same way autoSeal remaps them. Other
      // exceptions pass through as they are.
      System.err.println(e);
      if (String.valueOf(e.getMessage()).contains("keyword error:")) {
        throw new Exception(e.getMessage());
      } else if (String.valueOf(e.getMessage()).contains("x509Cert is expired")) {
        throw new Exception("x509Cert is expired");
      } else if (e.getCause() instanceof GeneralSecurityException) {
        if (e.getCause().getCause() != null) {
          throw new Exception(e.getCause().getCause().getMessage());
        } else {
          throw new Exception(e.getCause().getMessage());
        }
      } else {
        throw new Exception("签章异常," + e.getMessage());
      }
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Signs sourceData in one step with a config that already holds a key. Without a keyword, the
   * appearance type picks graphic, cross-page, blank or text signing. With a keyword, each "||"
   * part is signed in turn on the previous output, and the last result is returned.
   */
  private static final SealResultInfo autoSign(byte[] sourceData, AbstractAppearance appearance,
      SignInfoConfig signInfo, String keyword) throws SealException {
    SealResultInfo result = null;
    if (null == keyword || StringUtil.isEmpty(keyword)) {
      // GraphicAppearance is tested first, so subclasses such as MixAppearance take the graphic
      // path.
      if (appearance instanceof GraphicAppearance) {
        int startNum = ((GraphicAppearance) appearance).getStartPageNum();
        int endNum = ((GraphicAppearance) appearance).getEndPageNum();
        // Start and end pages that are both 0 mean a single-page seal. Any other pair signs across
        // the page range.
        if (startNum == 0 && endNum == 0) {
          result = SealSignatureUtil.signGraphic(sourceData, (GraphicAppearance) appearance,
              signInfo);
        } else {
          result = SealSignatureUtil.signCrossPage(sourceData, (GraphicAppearance) appearance,
              signInfo);
        }
      } else if (appearance instanceof BlankAppearance) {
        result =
            SealSignatureUtil.signBlank(sourceData, (BlankAppearance) appearance, signInfo);
      } else if (appearance instanceof TextAppearance) {
        result = SealSignatureUtil.signText(sourceData, (TextAppearance) appearance, signInfo);
      }
    } else {
      // 关键字签章
      List<String> keywordList = getKeywordList(keyword);
      for (String key : keywordList) {
        if (appearance instanceof GraphicAppearance) {
          result = SealSignatureUtil.signKeyword(sourceData, (GraphicAppearance) appearance,
              signInfo, key);
        } else if (appearance instanceof TextAppearance) {
          result =
              SealSignatureUtil.signKeyword(sourceData, (TextAppearance) appearance, signInfo, key);
        }
        // Each keyword signs the output of the previous one, so several keywords add several
        // signatures to one document.
        sourceData = result.getSignedPDFData();
      }
    }
    return result;
  }

  /**
   * Splits on the literal "||", so "a||b" gives two keywords. Without "||" the whole string is one
   * keyword. split drops trailing empty parts, so "a||" gives just "a".
   */
  private static List<String> getKeywordList(String totalKeyword) {
    List<String> keywordList = new ArrayList<String>();
    if (totalKeyword.indexOf("||") != -1) {
      String[] keywordArr = totalKeyword.split("\\|\\|");
      for (String keyword : keywordArr) {
        keywordList.add(keyword);
      }
    } else {
      keywordList.add(totalKeyword);
    }
    return keywordList;
  }

  /**
   * 校验证书与密钥匹配性
   * 
   * @param privateKey 私钥
   * @param x509Cert 证书
   * @param signAlg 签名算法
   * @return true:匹配，不匹配时抛出异常
   * @throws Exception
   */
  public boolean checkCertMatchKey(PrivateKey privateKey, X509Cert x509Cert, String signAlg)
      throws Exception {
    // Checks that the key matches the certificate by signing a fixed short message with the
    // private key and verifying it with the certificate's public key under signAlg. A mismatch
    // throws instead of returning false, so the method either returns true or throws.
    byte[] testData = "CFCA".getBytes("UTF-8");
    boolean verifySign = false;
    Signature signature = new Signature();
    try {
      /* SADK接口调用 */
      String deviceName = "JSOFT_LIB";
      JCrypto.getInstance().initialize(deviceName, null);
      Session session = JCrypto.getInstance().openSession(deviceName);
      // Signing and verification share one freshly opened session on the software device.
      byte[] sign = signature.p1SignMessage(signAlg, testData, privateKey, session);
      verifySign = signature.p1VerifyMessage(signAlg, testData, sign,
          x509Cert.getPublicKey(), session);
    } catch (Exception e) {
      throw e;
    }
    if (!verifySign) {
      throw new Exception("证书数据异常！");
    }
    return verifySign;
  }

  /**
   * Maps a digest name to a {key algorithm, digest} pair, falling back to {"RSA", "SHA-1"}. The
   * checks are ordered substring tests on the upper-cased input (hyphens ignored for SHA-256,
   * SHA-512 and SHA-384), so "SHA1" wins before the others are tried. SHA-256 is chosen only when
   * sha256Supported is true; otherwise such input stays SHA-1.
   */
  private static String[] getSignKeyAlg(String hashAlogrithmArg, boolean sha256Supported) {
    String keyAlg = "RSA";
    String hashAlg = "SHA-1";
    if (StringUtil.isNotEmpty(hashAlogrithmArg)) {
      if (hashAlogrithmArg.toUpperCase().contains("SHA1")) {
        hashAlg = "SHA-1";
      } else if (hashAlogrithmArg.toUpperCase().replace("-", "").contains("SHA256") && sha256Supported) {
        hashAlg = "SHA-256";
      } else if (hashAlogrithmArg.toUpperCase().replace("-", "").contains("SHA512")) {
        hashAlg = "SHA-512";
      } else if (hashAlogrithmArg.toUpperCase().contains("SM3")) {
        // Only the SM3 branch changes the key algorithm. Every other branch keeps RSA.
        keyAlg = "SM2";
        hashAlg = "SM3";
      } else if (hashAlogrithmArg.toUpperCase().contains("MD5")) {
        hashAlg = "MD5";
      } else if (hashAlogrithmArg.toUpperCase().replace("-", "").contains("SHA384")) {
        hashAlg = "SHA-384";
      }
    }
    return new String[] {keyAlg, hashAlg};
  }

  /**
   * Returns true only when the bytes parse as a DER or BER sequence whose first element is the SM2
   * or the PKCS#7 signedData object identifier. Anything else, including a raw signature value,
   * gives false. A PKIException while parsing is printed and also gives false.
   */
  public static boolean isPKCS7(byte[] signature) {
    boolean isP7 = false;
    try {
      if (ASN1Parser.isDERSequence(signature) || ASN1Parser.isBERSequence(signature)) {
        ASN1Sequence sequence = ASN1Sequence.getInstance(signature);
        // Only the first element of the sequence is checked, so the rest of the container is not
        // examined here.
        if (sequence.getObjectAt(0) instanceof ASN1ObjectIdentifier) {
          ASN1ObjectIdentifier p7Identifier =
              (ASN1ObjectIdentifier) sequence.getObjectAt(0);
          if (GMObjectIdentifiers.sm2SignedData.getId().equals(p7Identifier.getId())
              || PKCSObjectIdentifiers.signedData.getId().equals(p7Identifier.getId())) {
            isP7 = true;
          }
        }
      }
    } catch (PKIException e) {
      System.err.println("parse signature failed");
    }
    return isP7;
  }

  /**
   * Places the image at the strategy's lx and ly with the given size. In centred mode a negative y
   * is made positive, so -50 becomes 50. Otherwise the coordinates are marked as not upper-left
   * based.
   */
  private static void setGraphicParams(GraphicAppearance tmpAppearance, byte[] imageData,
      BaseStrategy sealStrategy, String signType, float width, float height)
      throws SealException, IOException {

    tmpAppearance.setRectangle(new Rectangle(Float.parseFloat(sealStrategy.getLx()),
        Float.parseFloat(sealStrategy.getLy()), width, height));

    tmpAppearance.setStamperSr(imageData);

    boolean isCenter = "1".equals(sealStrategy.getIsCenterCoordinate());
    if (isCenter) {
      tmpAppearance.setCenterCoordinate();
      float tmpY = tmpAppearance.getRectangle().getY();
      // The absolute value is taken after setCenterCoordinate, so the value corrected is the y
      // that results from centring.
      if (tmpY < 0) {
        tmpAppearance.getRectangle().setY(Math.abs(tmpY));
      }
    } else {
      tmpAppearance.setUpperLeftCoordinate(false);
    }
  }

  /**
   * Does the same placement from a single location. Unlike setGraphicParams, it keeps a negative y
   * as given in centred mode.
   */
  private static void setGraphicParams4Asny(GraphicAppearance tmpAppearance, byte[] imageData,
      SignLocation signLocation, boolean isCenter, float width, float height)
      throws SealException, IOException {

    tmpAppearance.setRectangle(new Rectangle(Float.parseFloat(signLocation.getLx()),
        Float.parseFloat(signLocation.getLy()), width, height));

    tmpAppearance.setStamperSr(imageData);

    if (isCenter) {
      tmpAppearance.setCenterCoordinate();
    } else {
      tmpAppearance.setUpperLeftCoordinate(false);
    }
    sysLog.info("setGraphicParams end...");
  }

  /**
   * Signs a text appearance at keyword matches. With an empty or "0" position index, the library's
   * keyword signing places the seal. Otherwise the chosen matches become individual appearances
   * signed in one coordinate pass, each with a generated field name. The first generated name is
   * returned in the result.
   */
  private static SealResultInfo calHashAutoSignTextAppearance(ByteArrayInputStream bais,
      ByteArrayOutputStream baos, byte[] sourceData, TextAppearance appearance,
      SignInfoConfig signInfo, String keyword, String keywordPositionIndex, float offsetX,
      float offsetY, String signFieldName, float imageWidth, float imageHeight)
      throws SealException, CodeException, IOException, CloneNotSupportedException {
    sysLog.info("autoSign is start ...");
    long start = System.currentTimeMillis();
    SealResultInfo result = null;
    sysLog.info(
        "keyword is..." + keyword + ",keywordPositionIndex:" + keywordPositionIndex);// 自动做关键字签章
    // Any index that is not a natural number, or that Integer.parseInt rejects, becomes "0". A
    // list such as "1,3" therefore turns into "0" here, and leading zeros are dropped, so "007"
    // becomes "7".
    if (StringUtil.isNotEmpty(keywordPositionIndex)) {
      if (!StringUtil.isNaturalNumber(keywordPositionIndex)) {
        keywordPositionIndex = "0";
      }
      try {
        int temp = Integer.parseInt(keywordPositionIndex);
        keywordPositionIndex = String.valueOf(temp);
      } catch (Exception e) {
        keywordPositionIndex = "0";
      }
    }

    // An empty or "0" index signs through the stream pair and keeps the appearance's own field
    // name.
    if (StringUtil.isEmpty(keywordPositionIndex) || "0".equals(keywordPositionIndex)) {
      // keywordPositionIndex为空时，直接签章
      result = AsyncSignatureUtil.signKeyword(bais, baos, appearance, signInfo, keyword, true);
      result.setSignFieldName(appearance.getSignFieldName());
    } else {
      // keywordPositionIndex不为空时，批量签章
      List<KeySignLocation> tempKeySignLocations = getKeySignLocations(
          appearance.getPageNum(), sourceData, keyword, keywordPositionIndex);
      // firstSign counts the matches kept so far and supplies the 1-based sequence number in each
      // generated name.
      int firstSign = 0;
      List<AbstractAppearance> appearanceList = new ArrayList<AbstractAppearance>();
      for (KeySignLocation keySignLocation : tempKeySignLocations) {
        appearance.setPageNum(keySignLocation.getPageNo());
        // The box is computed from the keyword's rectangle, the seal size and the offsets. For
        // image seals, the height includes any date strip.
        Rectangle rectangle =
            CoordinateUtil.getKeywordRect(keySignLocation.getRectangle(),
                new Rectangle(imageWidth, imageHeight), offsetX, offsetY);
        appearance.setRectangle(rectangle);
        // Names look like name_page_sequence_GUID. A name "F" on page 2, first match, gives
        // "F_2_1_" followed by a GUID.
        appearance.setSignFieldName(signFieldName + '_' + keySignLocation.getPageNo() + '_'
            + (firstSign + 1) + '_' + GUIDUtil.generateId());
        // The same appearance is changed on every iteration, so a clone is stored. Without it,
        // every entry would show the last match's page, box and name.
        TextAppearance textAppearance = (TextAppearance) appearance.clone();
        appearanceList.add(textAppearance);
        firstSign++;
      }
      if (CollectionUtils.isEmpty(appearanceList)) {
        sysLog.info("未匹配到关键字信息，请检查输入参数是否有误");
        throw new CodeException("600625", "未匹配到关键字信息，请检查输入参数是否有误");
      }
      // All matches are signed in one pass, and the output comes from baos.
      result = AsyncSignatureUtil.signCoordinates(bais, baos, appearanceList, signInfo);
      byte[] resultSourceData = baos.toByteArray();
      result.setSignedPDFData(resultSourceData);
      result.setSignFieldName(appearanceList.get(0).getSignFieldName());
    }
    long end = System.currentTimeMillis();
    sysLog.info("CommonSealTool autoSign end...costTime = " + (end - start) + " ms");
    return result;
  }

  /**
   * Collects the keyword's matches, from every page when pageNumber is 0 or from that page only,
   * and keeps those whose 1-based position is in the index list. Matches are counted in the
   * extraction map's iteration order. No match at all throws CodeException "600625".
   */
  private static List<KeySignLocation> getKeySignLocations(int pageNumber, byte[] sourceData,
      String keyword, String keywordPositionIndex) throws SealException, CodeException {
    List<KeySignLocation> tempKeySignLocations = new ArrayList<KeySignLocation>();
    HashMap<Integer, List<Rectangle>> locationMap =
        PDFUtil.locationExtraction(sourceData, keyword);
    List<KeySignLocation> keySignLocations = new ArrayList<KeySignLocation>();
    Set<Map.Entry<Integer, List<Rectangle>>> entrySet = locationMap.entrySet();

    // Page 0 means search every page. Any other value keeps only the matches on that page.
    if (pageNumber == 0) {
      for (Map.Entry<Integer, List<Rectangle>> me : entrySet) {
        KeySignLocation keySignLocation = null;
        Integer pageNo = me.getKey();
        List<Rectangle> rectangles = me.getValue();
        for (Rectangle rectangle : rectangles) {
          keySignLocation = new KeySignLocation();
          keySignLocation.setPageNo(pageNo);
          keySignLocation.setRectangle(rectangle);
          keySignLocations.add(keySignLocation);
        }
      }
    } else {
      for (Map.Entry<Integer, List<Rectangle>> me : entrySet) {
        KeySignLocation keySignLocation = null;
        Integer pageNo = me.getKey();
        if (pageNo == pageNumber) {
          List<Rectangle> rectangles = me.getValue();
          for (Rectangle rectangle : rectangles) {
            keySignLocation = new KeySignLocation();
            keySignLocation.setPageNo(pageNo);
            keySignLocation.setRectangle(rectangle);
            keySignLocations.add(keySignLocation);
          }
        }
      }
    }
    int size = keySignLocations.size();
    if (size == 0) {
      sysLog.info("未匹配到关键字信息，请检查输入参数是否有误");
      throw new CodeException("600625", "未匹配到关键字信息，请检查输入参数是否有误");
    }

    // The index list is checked against the number of matches before it is used.
    String tempKeywordPositionIndex = ValidityUtil.checkKeywordPositionIndex(keywordPositionIndex,
        "KeywordPositionIndex", size);
    // Commas are added around the list so that each position is tested as a whole number. For
    // example, ",12," contains ",12," but not ",1,", so index 12 does not select match 1.
    tempKeywordPositionIndex = "," + tempKeywordPositionIndex + ",";
    for (int i = 0; i < size; i++) {
      // Positions are 1-based, so i + 1 is the number looked up, and matches come out in the order
      // they were found.
      if (tempKeywordPositionIndex.indexOf("," + (i + 1) + ",") >= 0) {
        tempKeySignLocations.add(keySignLocations.get(i));
      }
    }
    return tempKeySignLocations;
  }

  /**
   * Works like calHashAutoSignTextAppearance, with the same index normalisation, naming and
   * single-pass coordinate signing, but for graphic and mixed appearances.
   */
  private static SealResultInfo calHashAutoSignGraphicAppearance(ByteArrayInputStream bais,
      ByteArrayOutputStream baos, byte[] sourceData, GraphicAppearance appearance,
      SignInfoConfig signInfo, String keyword, String keywordPositionIndex, float offsetX,
      float offsetY, String signFieldName, float imageWidth, float imageHeight)
      throws SealException, CodeException, IOException, CloneNotSupportedException {
    sysLog.info("autoSign is start ...");
    long start = System.currentTimeMillis();
    SealResultInfo result = null;
    sysLog.info(
        "keyword is..." + keyword + ",keywordPositionIndex:" + keywordPositionIndex);// 自动做关键字签章
    if (StringUtil.isNotEmpty(keywordPositionIndex)) {
      if (!StringUtil.isNaturalNumber(keywordPositionIndex)) {
        keywordPositionIndex = "0";
      }
      try {
        int temp = Integer.parseInt(keywordPositionIndex);
        keywordPositionIndex = String.valueOf(temp);
      } catch (Exception e) {
        keywordPositionIndex = "0";
      }
    }

    if (StringUtil.isEmpty(keywordPositionIndex) || "0".equals(keywordPositionIndex)) {
      if (appearance instanceof GraphicAppearance) {
        // keywordPositionIndex为空时，直接签章
        result = AsyncSignatureUtil.signKeyword(bais, baos, appearance, signInfo, keyword, true);
        result.setSignFieldName(appearance.getSignFieldName());
      }
    } else {
      // keywordPositionIndex不为空时，批量签章
      List<KeySignLocation> tempKeySignLocations = getKeySignLocations(
          appearance.getPageNum(), sourceData, keyword, keywordPositionIndex);
      int firstSign = 0;
      List<AbstractAppearance> appearanceList = new ArrayList<AbstractAppearance>();
      for (KeySignLocation keySignLocation : tempKeySignLocations) {
        appearance.setPageNum(keySignLocation.getPageNo());
        Rectangle rectangle =
            CoordinateUtil.getKeywordRect(keySignLocation.getRectangle(),
                new Rectangle(imageWidth, imageHeight), offsetX, offsetY);
        appearance.setRectangle(rectangle);
        appearance.setSignFieldName(signFieldName + '_' + keySignLocation.getPageNo() + '_'
            + (firstSign + 1) + '_' + GUIDUtil.generateId());
        // MixAppearance is tested before its parent type so that the clone keeps the text strip
        // and its settings.
        if (appearance instanceof MixAppearance) {
          MixAppearance mixAppearance = (MixAppearance) appearance.clone();
          appearanceList.add(mixAppearance);
        } else if (appearance instanceof GraphicAppearance) {
          GraphicAppearance graphicAppearance = (GraphicAppearance) appearance.clone();
          appearanceList.add(graphicAppearance);
        }
        firstSign++;
      }
      if (CollectionUtils.isEmpty(appearanceList)) {
        sysLog.info("未匹配到关键字信息，请检查输入参数是否有误");
        throw new CodeException("600625", "未匹配到关键字信息，请检查输入参数是否有误");
      }
      // The output of the single signing pass becomes the signed PDF, and the first generated name
      // is reported.
      result = AsyncSignatureUtil.signCoordinates(bais, baos, appearanceList, signInfo);
      byte[] resultSourceData = baos.toByteArray();
      result.setSignedPDFData(resultSourceData);
      result.setSignFieldName(appearanceList.get(0).getSignFieldName());
    }
    long end = System.currentTimeMillis();
    sysLog.info("CommonSealTool autoSign end...costTime = " + (end - start) + " ms");
    return result;
  }
}
