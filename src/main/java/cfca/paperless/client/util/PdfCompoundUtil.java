/*
 * Composes extra content into PDF contract bytes. It can fill text form fields with optional
 * flattening, stamp free text or Base64 images either at fixed coordinates or next to each match
 * of a keyword, embed a file as an attachment annotation, and count existing signatures. Each
 * public method takes the PDF as a byte array and returns new bytes, so results can be chained by
 * passing one call's output into the next. Text and image placement first build a full list of
 * appearance objects and then hand the whole list to one library call that writes them in a single
 * pass. Failures are rewrapped in a plain Exception with a message, and the original cause is
 * kept.
 */
package cfca.paperless.client.util;

import cfca.paperless.base.exception.CodeException;
import cfca.paperless.base.util.StringUtil;
import cfca.paperless.base.util.TextUtil;
import cfca.paperless.dto.bean.ImageInfoBean;
import cfca.paperless.dto.bean.TextBean;
import cfca.paperless.font.ttf.util.GB18030FontsFactory;
import cfca.sadk.pdftoolkit.core.color.Color;
import cfca.sadk.pdftoolkit.core.color.DeviceRgb;
import cfca.sadk.pdftoolkit.core.font.PdfFont;
import cfca.sadk.pdftoolkit.core.font.PdfFontFactory;
import cfca.sadk.pdftoolkit.core.geom.Rectangle;
import cfca.sadk.pdftoolkit.core.pdf.PdfReader;
import cfca.sadk.pdftoolkit.rw.font.FontProgram;
import cfca.sadk.pdftoolkit.rw.font.FontProgramFactory;
import cfca.sadk.seal.base.bean.annotation.Annotation;
import cfca.sadk.seal.base.bean.annotation.AnnotationList;
import cfca.sadk.seal.base.bean.appearance.GraphicAppearance;
import cfca.sadk.seal.base.bean.appearance.TextAppearance;
import cfca.sadk.seal.base.bean.form.FormFieldInfo;
import cfca.sadk.seal.base.util.FontUtil;
import cfca.sadk.seal.base.util.FontsFactory;
import cfca.sadk.seal.base.util.PDFUtil;
import cfca.sadk.seal.util.AnnotationUtil;
import cfca.sadk.seal.util.ContentUtil;
import cfca.sadk.seal.util.FlattenUtil;
import cfca.sadk.seal.util.FormFieldUtil;
import cfca.sadk.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 *  Pdf电子合同合成
 * 
 */
public class PdfCompoundUtil {

    public static final String fontTagName = "textfont";

    /**
     * pdf文本域合成
     * 
     * @param pdfData
     * @param textfieldBeanList
     * @param partialFlattening
     * @return
     */
    public static byte[] compoundPdfTextfield(byte[] pdfData, List<FormFieldInfo> textfieldBeanList, String partialFlattening) throws Exception {
        try {
            // A blank mode defaults to "0", which flattens after filling.
            if (StringUtil.isEmpty(partialFlattening)) {
                partialFlattening = "0";
            }

            String[] flattenFields = null;
            // Mode "2" builds the flatten list from the names of the fields being filled, in list
            // order, so only those fields are named for flattening; every other mode passes null
            // here.
            if ("2".equalsIgnoreCase(partialFlattening)) {
                flattenFields = new String[textfieldBeanList.size()];
                for (int i = 0; i < textfieldBeanList.size(); i++) {
                    FormFieldInfo formFieldInfo = textfieldBeanList.get(i);
                    flattenFields[i] = formFieldInfo.getFieldName();
                }
            }
            // The filled bytes replace pdfData, so the flatten step below works on the document
            // with the values already in place.
            pdfData = FormFieldUtil.fillAndCheckTextFormField(pdfData, textfieldBeanList, flattenFields, false, true);
            // For any mode other than "0" and "2", no flatten list is passed and no flatten step
            // follows.
            if ("0".equalsIgnoreCase(partialFlattening)) {
                // Mode "0" runs a separate flatten pass with null as the field selection, after
                // all values have been written.
                pdfData = FlattenUtil.flattenFields(pdfData, null);
            }

            return pdfData;
        } catch (Exception e) {
            // Any failure is wrapped here with the cause kept, including a null field list under
            // mode "2".
            throw new Exception("pdf合成文本域出错", e);
        }
    }

    /**
     * Builds one TextAppearance per coordinate-placed bean and one per keyword match for
     * keyword-placed beans, then writes them all in one ContentUtil call. Beans whose type is
     * neither "2" nor "3" still resolve a font but add nothing.
     */
    public static byte[] addTextToPdf(byte[] pdfData, List<TextBean> textBeanList) throws Exception {

        try {
            // Output buffer for the single library write at the end; if it stays empty, the input
            // bytes are returned unchanged.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            List<TextAppearance> appearanceList = new ArrayList<TextAppearance>();

            for (TextBean textBean : textBeanList) {
                TextAppearance appearance = new TextAppearance();

                // 文本字体大小
                float fontSize = 12;
                if (StringUtil.isNotEmptyAndNull(textBean.getTextFontSize())) {
                    // A non-empty size string is parsed as a float. Zero or negative values fall
                    // back to 12, while a non-numeric string throws and is wrapped below.
                    fontSize = Float.parseFloat(textBean.getTextFontSize());
                    if (fontSize <= 0) {
                        fontSize = 12;// 默认字体大小
                    }
                }
                // 文本字体颜色
                Color fontColor = Color.BLACK;
                if (StringUtil.isNotEmptyAndNull(textBean.getTextColor())) {
                    // The hex colour is parsed to RGB and then converted to CMYK before use;
                    // without a colour, black is used.
                    DeviceRgb rgbColor = cfca.paperless.base.util.ImageUtil.hex2RGB(textBean.getTextColor());
                    fontColor = Color.convertRgbToCmyk(rgbColor);
                }
                // 文本字体样式
                String fontName = textBean.getTextFontName();
                PdfFont pdfFont = null;

                // 如果有生僻字则使用内置的GB18030字体
                if (TextUtil.containsUCS4Glyph(textBean.getTextValue())) {
                    // Text with characters outside the basic plane gets a font built from the
                    // bundled GB18030 font bytes for this text. When the configured shifting
                    // prefix is non-empty, it is prepended to the text used for font selection
                    // only; the drawn text stays the original value.
                    String fieldText = textBean.getTextValue();
                    if (StringUtil.isNotEmpty(GB18030FontRegistryUtil.uncommonFontShifting)) {
                        fieldText = GB18030FontRegistryUtil.uncommonFontShifting + textBean.getTextValue();
                    }
                    byte[] fontBytes = GB18030FontsFactory.getInstance().getTextFontBytes(fieldText);
                    FontProgram fontProgtam = FontProgramFactory.createFont(fontBytes, false);
                    pdfFont = PdfFontFactory.createFont(fontProgtam, "Identity-H", false);
                } else if (StringUtil.isNotEmpty(fontName)) {
                    // 指定字体样式
                    pdfFont = FontsFactory.getInstance().getSubSetFont(fontName, textBean.getTextValue(), false);
                } else {
                    // Without rare characters or a named font, a default subset font for the text
                    // is used.
                    pdfFont = FontUtil.getInstance().subsetFont(textBean.getTextValue());
                }

                // 按文本长度直接给出足够的宽和高
                int len = textBean.getTextValue().length();
                // Width is one font size per char plus one spare, and height is the size plus 3.
                // For example, 10 chars at size 14 give a 154 by 17 box, and every placement of
                // this bean uses that box. length() counts UTF-16 units, so each supplementary
                // character adds two.
                float width = (len + 1) * fontSize;
                float height = fontSize + 3;

                // pageNo is parsed, checked and used only for type "2".
                int pageNo = "2".equals(textBean.getType()) ? Integer.parseInt(textBean.getPageNo()) : 0;
                // 定位类型. 2-坐标定位; 3-关键字定位
                if ("2".equals(textBean.getType())) {
                    int num = PDFUtil.getPageNums(pdfData);
                    // A page number above the document's page count aborts the whole call before
                    // anything is written, so no text from any bean is added.
                    if (pageNo > num) {
                        throw new Exception("页码超出模板文档范围");
                    }
                    appearance.setPageNum(pageNo);// 页码
                    
                    // lx and ly are parsed as floats and become the box corner; a non-numeric
                    // value throws and fails the call.
                    appearance.setRectangle(new Rectangle(Float.parseFloat(textBean.getLx()), Float.parseFloat(textBean.getLy()), width, height));// 坐标
                    appearance.setTransparency(1.0f);
                    appearance.setSignText(textBean.getTextValue());
                    appearance.setFontColor(fontColor);
                    appearance.setFontSize(fontSize);
                    appearance.setFont(pdfFont);
                    // With upper-left coordinates off, the rectangle's x and y are read as its
                    // lower-left corner.
                    appearance.setUpperLeftCoordinate(false);
                    
                    appearanceList.add(appearance);
                } else if ("3".equals(textBean.getType())) {

                    String keyword = textBean.getKeyword();
                    // Offsets are parsed as integers, so a value such as "1.5" throws and fails
                    // the whole call.
                    int offsetX = Integer.parseInt(textBean.getOffsetX());
                    int offsetY = Integer.parseInt(textBean.getOffsetY());

                    // 得到所有页数
                    int num = PDFUtil.getPageNums(pdfData);
                    // 逐页查找关键字
                    for (int j = 1; j <= num; j++) {
                        // 根据关键字拿到所有坐标
                        List<Rectangle> locationList = PDFUtil.locationExtraction(pdfData, keyword, j);
                        // Every match on every page gets its own appearance, so a keyword found
                        // three times produces three copies of the text. A keyword with no match
                        // adds nothing and raises no error.
                        if (locationList != null && locationList.size() > 0) {
                            for (int n = 0; n < locationList.size(); n++) {
                                // A fresh appearance per match is needed because each one is kept
                                // in the list; the outer appearance object is not used on this
                                // path.
                                TextAppearance keywordAppearance = new TextAppearance();
                                Rectangle rect = locationList.get(n);

                                // 获取关键字左下角x坐标
                                float llx = rect.getX();
                                // 获取关键字左下角y坐标
                                float lly = rect.getY();
                                // The offsets shift the match's lower-left corner. For example, a
                                // match at (100, 500) with offsets 20 and -15 places the text box
                                // at (120, 485).
                                llx = llx + offsetX;
                                lly = lly + offsetY;

                                //文本所在页码
                                keywordAppearance.setPageNum(j);
                                keywordAppearance.setRectangle(new Rectangle(llx, lly, width, height));
                                keywordAppearance.setTransparency(1.0f);
                                keywordAppearance.setSignText(textBean.getTextValue());
                                keywordAppearance.setFontColor(fontColor);
                                keywordAppearance.setFontSize(fontSize);
                                keywordAppearance.setFont(pdfFont);
                                keywordAppearance.setUpperLeftCoordinate(false);
                                
                                appearanceList.add(keywordAppearance);
                            }
                        }
                    }
                }
            }

            // All collected appearances are written in one pass from the original bytes into baos.
            ContentUtil.addTextToPdf(pdfData, baos, appearanceList);

            // 合成文本成功
            if (null != baos && baos.size() > 0) {
                // Only a non-empty output replaces the input bytes.
                pdfData = baos.toByteArray();
            }

            return pdfData;
        } catch (Exception e) {
            throw new Exception("pdf合成文本出错", e);
        }
    }

    /**
     * pdf添加图片
     * 
     * @param pdfData
     * @param imageBeanInfos
     * @return
     * @throws Exception
     */
    public static byte[] compoundPdfDataByImage(byte[] pdfData, List<ImageInfoBean> imageBeanInfos) throws Exception {

        PdfReader pdfReader = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            List<GraphicAppearance> appearanceList = new ArrayList<GraphicAppearance>();
            // The page count is read once from the original bytes and reused for every image. This
            // holds because pdfData is not changed until after the loop.
            pdfReader = new PdfReader(pdfData);

            //pdf总页数
            int pages = PDFUtil.getPageNums(pdfReader);
            // The appearance list accumulates across images; all of them are written in one pass
            // after the loop.
            for (ImageInfoBean imageBeanInfo : imageBeanInfos) {

                // One appearance object is reused for all placements of this image, and each
                // placement is added as a clone. Later setPageNum and setRectangle calls therefore
                // act on the object being prepared, not on entries already listed.
                GraphicAppearance appearance = new GraphicAppearance();
                pdfReader = new PdfReader(pdfData);
                // The page number is parsed for every image, so a non-numeric value fails the call
                // even for types that do not use it.
                int pageNo = Integer.parseInt(imageBeanInfo.getPageNo());

                //图片数据
                String ImageDataStr = imageBeanInfo.getImageSource();

                // The image source is Base64 text decoded from its UTF-8 bytes, and the decoded
                // image is measured for its natural size.
                byte[] imageData = Base64.decode(ImageDataStr.getBytes("UTF-8"));
                float[] imageWidthAndHeight = cfca.paperless.base.util.ImageUtil.getImageSize(imageData);
                float width = Float.parseFloat(imageBeanInfo.getWidth());
                float height = Float.parseFloat(imageBeanInfo.getHeight());
                // If either requested dimension is zero, both are replaced by the measured size.
                // For example, width 0 and height 80 on a 200 by 100 image give 200 by 100.
                if (width == 0 || height == 0) {
                    width = imageWidthAndHeight[0];
                    height = imageWidthAndHeight[1];
                }

                appearance.setStamperSr(imageData);
                appearance.setTransparency(1.0f);
                appearance.setUpperLeftCoordinate(false);

                //图片定位方式进行设置
                // 定位类型. 2-坐标定位; 3-关键字定位
                if ("2".equals(imageBeanInfo.getType())) {
                    //若页码超过PDF总页数抛出异常
                    if (pages < pageNo) {
                        // An out-of-range page aborts the whole call before any image is written.
                        throw new Exception("pageNo不能超过pdf总页数: pageNo=" + pageNo + " pdf总页数=" + pages);
                    }
                    appearance.setPageNum(pageNo);
                    
                    // The placed box is 0.75 times the given size in each dimension, so a 200 by
                    // 100 request becomes 150 by 75.
                    appearance.setRectangle(new Rectangle(Float.parseFloat(imageBeanInfo.getLx()), Float.parseFloat(imageBeanInfo.getLy()),
                            width * 0.75f, height * 0.75f));// 坐标

                    appearanceList.add((GraphicAppearance) appearance.clone());
                } else if ("3".equals(imageBeanInfo.getType())) {

                    String keyword = imageBeanInfo.getKeyword();
                    int offsetX = Integer.parseInt(imageBeanInfo.getOffsetX());
                    int offsetY = Integer.parseInt(imageBeanInfo.getOffsetY());
                    pageNo = Integer.parseInt(imageBeanInfo.getPageNo());

                    // Records whether any match was found, on the chosen page or on any page.
                    boolean flag = false;
                    // A non-zero pageNo restricts the search to that page; zero searches every
                    // page from 1 to the page count.
                    if (pageNo != 0) {
                        // 在指定页查找关键字
                        List<Rectangle> locationList = PDFUtil.locationExtraction(pdfData, keyword, pageNo);
                        if (locationList != null && locationList.size() > 0) {
                            flag = true;
                            for (int n = 0; n < locationList.size(); n++) {
                                Rectangle rect = locationList.get(n);
                                // 获取关键字左下角x坐标
                                float llx = rect.getX();
                                // 获取关键字左下角y坐标
                                float lly = rect.getY();
                                llx = llx + offsetX;
                                lly = lly + offsetY;
                                appearance.setPageNum(pageNo);
                                appearance.setRectangle(new Rectangle(llx, lly, width * 0.75f, height * 0.75f));
                                appearanceList.add((GraphicAppearance) appearance.clone());
                            }
                        }
                    } else {
                        // 逐页查找关键字
                        for (int j = 1; j <= pages; j++) {
                            // 根据关键字拿到所有坐标
                            List<Rectangle> locationList = PDFUtil.locationExtraction(pdfData, keyword, j);
                            if (locationList != null && locationList.size() > 0) {
                                flag = true;
                                for (int n = 0; n < locationList.size(); n++) {
                                    Rectangle rect = locationList.get(n);

                                    // 获取关键字左下角x坐标
                                    float llx = rect.getX();
                                    // 获取关键字左下角y坐标
                                    float lly = rect.getY();
                                    llx = llx + offsetX;
                                    lly = lly + offsetY;
                                    appearance.setPageNum(j);
                                    appearance.setRectangle(new Rectangle(llx, lly, width * 0.75f, height * 0.75f));
                                    appearanceList.add((GraphicAppearance) appearance.clone());
                                }
                            }
                        }
                    }
                    // Unlike text placement, a keyword with no match anywhere fails the call with
                    // code 600612.
                    if (!flag) {
                        throw new CodeException("600612", "，PDF文档中找不到关键字" + keyword);
                    }
                }
            }//for end
            // Images from all beans are written together in one pass from the original bytes.
            ContentUtil.addImageToPdf(pdfData, baos, appearanceList);

            //合成业务数据成功
            if (null != baos && baos.size() > 0) {
                // Only a non-empty output replaces the input bytes.
                pdfData = baos.toByteArray();
            }
            return pdfData;
        } catch (Exception e) {
            throw new Exception("pdf合成图片出错", e);
        }
    }

    /**
     * Adds the attachment without checking for existing signatures.
     */
    public static byte[] compoundPdfDataByAttachment(byte[] pdfData, byte[] fileData, String fileName) throws Exception {
        return compoundPdfDataByAttachment(pdfData, fileData, fileName, false);
    }

    /**
     * 合成附件：检查签名时，已有签名则不能继续合成
     * 
     * @param pdfData
     * @param fileData
     * @param fileName
     * @param checkPdfSignature
     * @return
     * @throws Exception
     */
    public static byte[] compoundPdfDataByAttachment(byte[] pdfData, byte[] fileData, String fileName, boolean checkPdfSignature) throws Exception {
        try {

            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(pdfData);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            if (checkPdfSignature) {
                // 如果pdf文档已有签名，抛出异常
                int sigLen = PDFUtil.getSignatureNum(byteArrayInputStream);
                // With checking on, a document that already has one or more signatures is refused
                // before anything is added.
                if (sigLen > 0) {
                    throw new Exception("pdf中已经存在签名不能继续合成数据 ");
                }
            }
           
            AnnotationList annotationList = new AnnotationList();
            Annotation annotation = new Annotation();
            // The attachment annotation sits at a fixed rectangle at x 100 and y 200, 50 wide and
            // 20 high, with fileName set as its display name.
            annotation.setRect(new Rectangle(100f, 200f, 50f, 20f));
            annotation.setFileDisplay(fileName);
            annotation.setFileData(fileData);
            annotationList.add(annotation);
            AnnotationUtil.addAnnotationList(byteArrayInputStream, byteArrayOutputStream, annotationList);
           

            // The output buffer is returned as is, without the non-empty check used by the text
            // and image methods.
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            throw new Exception("pdf文档合成业务数据异常", e);
        }
    }

    /**
     * 获取PDF签名个数
     * 
     * @param pdfData
     * @return
     * @throws Exception
     */
    public static int getPdfSignatureLength(byte[] pdfData) throws Exception {
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(pdfData);
            // The library count is wrapped so callers get one failure type with a message.
            return PDFUtil.getSignatureNum(bais);
        } catch (Exception e) {
            throw new Exception("获取PDF签名个数出错", e);
        }
    }
}
