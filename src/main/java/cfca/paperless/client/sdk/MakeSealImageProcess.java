/*
 * Renders a seal image as PNG bytes and returns it Base64-encoded in a response that carries the
 * request's transaction number. Each of the three overloaded process methods handles one shape
 * family: square, rectangle or circle. Each one parses the numeric strategy fields from strings
 * and converts millimetres to pixels when the unit is "1". It then picks a renderer by the exact
 * imageShape code, encodes the bytes and wraps them. The only state the methods share is the
 * static logger; the circle overload also reads a template image path from a parameter map.
 */
package cfca.paperless.client.sdk;

import cfca.paperless.base.util.StringUtil;
import cfca.paperless.client.util.OutPictureUtil;
import cfca.paperless.dto.ResponseHead;
import cfca.paperless.dto.bean.CircleImageStrategy;
import cfca.paperless.dto.bean.RectangleImageStrategy;
import cfca.paperless.dto.bean.SquareImageStrategy;
import cfca.paperless.dto.request.requestbody.tx20.MakeCircleSealImageRequestBody;
import cfca.paperless.dto.request.requestbody.tx20.MakeRectangleSealImageRequestBody;
import cfca.paperless.dto.request.requestbody.tx20.MakeSquareSealImageRequestBody;
import cfca.paperless.dto.request.tx20.MakeCircleSealImageRequest;
import cfca.paperless.dto.request.tx20.MakeRectangleSealImageRequest;
import cfca.paperless.dto.request.tx20.MakeSquareSealImageRequest;
import cfca.paperless.dto.response.responsebody.tx20.MakeCircleSealImageResponseBody;
import cfca.paperless.dto.response.responsebody.tx20.MakeRectangleSealImageResponseBody;
import cfca.paperless.dto.response.responsebody.tx20.MakeSquareSealImageResponseBody;
import cfca.paperless.dto.response.tx20.MakeCircleSealImageResponse;
import cfca.paperless.dto.response.tx20.MakeRectangleSealImageResponse;
import cfca.paperless.dto.response.tx20.MakeSquareSealImageResponse;
import cfca.sadk.ofd.base.common.ImageUtil;
import cfca.sadk.util.Base64;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 制作印章图片
 * 
 */
public class MakeSealImageProcess {

    /**
     * Shared by all three overloads, which log the same "process" start and end text, so these log
     * lines alone don't show which shape was drawn.
     */
    private static final Logger logger = LoggerFactory.getLogger(MakeSealImageProcess.class);

    /**
     * 制作印章图片-方形
     * 
     * @param requestBean 请求数据
     * @return
     * @throws Exception
     */
    public MakeSquareSealImageResponse process(
            MakeSquareSealImageRequest requestBean) throws Exception {
        // Start time for the elapsed-time log line written just before returning.
        long start = System.currentTimeMillis();
        logger.info("MakeSealImageProcess.process start.");
        // The strategy holds every value as a string, and Integer.parseInt below throws
        // NumberFormatException on null, empty or non-integer text. So a bad fontSize, width,
        // height or dpi fails before anything is rendered.
        MakeSquareSealImageRequestBody requestBody = requestBean.getBody();

        // This initial empty array is never returned: each shape branch below either assigns real
        // image bytes or throws.
        byte[] imageData = new byte[0];
        // 抽出
        SquareImageStrategy imageStrategy = requestBody.getImageStrategy();
        // 字体大小
        int fontSize = Integer.parseInt(imageStrategy.getFontSize());
        // 图片宽
        int newWidth = Integer.parseInt(imageStrategy.getImageWidth());
        // 图片高
        int newHeight = Integer.parseInt(imageStrategy.getImageHeight());
        // 单位
        String unit = imageStrategy.getUnit();
        // 分辨率
        int dpi = Integer.parseInt(imageStrategy.getDpi());
        // 单位 : 1:mm 2:px -->如果为mm 那么转化为px
        if ("1".equals(unit)) {
            // Only unit "1" means millimetres, converted at the given dpi. Any other unit,
            // including "2" or null, leaves width and height as pixel counts.
            newWidth = ImageUtil.mmConvertToPx(newWidth, dpi);
            newHeight = ImageUtil.mmConvertToPx(newHeight, dpi);
        }

        // 1：无底框正方形
        if ("1".equals(imageStrategy.getImageShape())) {
            // The square renderer takes height before width, the opposite order to the rectangle
            // renderer. The boolean is the border-frame flag, false for shape "1".
            imageData = OutPictureUtil.getNamePngToByte(imageStrategy.getImageName(), newHeight,
                    newWidth, fontSize, imageStrategy.getColor(), imageStrategy.getFamily(), false,
                    dpi);

            // 11：带底框正方形
        } else if ("11".equals(imageStrategy.getImageShape())) {
            // Same call with the frame flag true. Codes are compared as exact strings, so values
            // such as "01" or " 11" reach the exception.
            imageData = OutPictureUtil.getNamePngToByte(imageStrategy.getImageName(), newHeight,
                    newWidth, fontSize, imageStrategy.getColor(), imageStrategy.getFamily(), true,
                    dpi);
        } else {
            // imageShape 取值不符合要求
            throw new Exception("imageShape 取值只能是1或者11");
        }

        // 图片数据转Base64
        String imageBase64String = new String(Base64.encode(imageData), "UTF-8");

        // 组装返回数据
        ResponseHead head = new ResponseHead();
        // Only the transaction number is copied from the request head. A null head throws
        // NullPointerException here, after the image has already been rendered.
        head.setTransactionNo(requestBean.getHead().getTransactionNo());

        MakeSquareSealImageResponseBody body = new MakeSquareSealImageResponseBody();
        // Base64 output is pure ASCII, so decoding it as UTF-8 above gives the exact Base64 text
        // of the PNG bytes.
        body.setImage(imageBase64String);

        MakeSquareSealImageResponse responseBean = new MakeSquareSealImageResponse();
        responseBean.setHead(head);
        responseBean.setBody(body);

        long end = System.currentTimeMillis();
        // Elapsed wall-clock milliseconds since start.
        logger.info("MakeSealImageProcess.process end. time-taken={}ms", end - start);
        return responseBean;
    }

    /**
     * 制作印章图片-长方形
     * 
     * @param requestBean 请求数据
     * @return
     * @throws Exception
     */
    public MakeRectangleSealImageResponse process(
            MakeRectangleSealImageRequest requestBean) throws Exception {
        long start = System.currentTimeMillis();
        logger.info("MakeSealImageProcess.process start.");
        // Field parsing and unit handling below match the square overload: every numeric field
        // must parse as an integer, and unit "1" means millimetres.
        MakeRectangleSealImageRequestBody requestBody = requestBean.getBody();

        // Never returned as is: the shape branch below either replaces it or throws.
        byte[] imageData = new byte[0];
        // 获取用户传入处理数据
        // 抽出
        RectangleImageStrategy imageStrategy = requestBody.getImageStrategy();
        // 字体大小
        int fontSize = Integer.parseInt(imageStrategy.getFontSize());
        // 图片宽
        int newWidth = Integer.parseInt(imageStrategy.getImageWidth());
        // 图片高
        int newHeight = Integer.parseInt(imageStrategy.getImageHeight());
        // 单位
        String unit = imageStrategy.getUnit();
        // 分辨率
        int dpi = Integer.parseInt(imageStrategy.getDpi());
        // 单位 : 1:mm 2:px -->如果为mm 那么转化为px
        if ("1".equals(unit)) {
            // Width and height are converted independently at the same dpi. Any unit other than
            // "1" keeps them as pixels.
            newWidth = ImageUtil.mmConvertToPx(newWidth, dpi);
            newHeight = ImageUtil.mmConvertToPx(newHeight, dpi);
        }

        // 2：无底框长方形
        if ("2".equals(imageStrategy.getImageShape())) {
            // The rectangle renderer takes width before height, unlike the square call. Swapping
            // them would draw a wrongly proportioned image. The frame flag is false for shape "2".
            imageData = OutPictureUtil.getRectanglePng(imageStrategy.getImageName(), newWidth,
                    newHeight, fontSize, imageStrategy.getColor(), imageStrategy.getFamily(),
                    false, dpi);

            // 21：带底框长方形
        } else if ("21".equals(imageStrategy.getImageShape())) {
            // Shape "21" uses the same renderer with the frame flag true; any other code, null
            // included, throws.
            imageData = OutPictureUtil.getRectanglePng(imageStrategy.getImageName(), newWidth,
                    newHeight, fontSize, imageStrategy.getColor(), imageStrategy.getFamily(), true,
                    dpi);
        } else {
            // imageShape 取值不符合要求
            throw new Exception("imageShape 取值只能是2或者21");
        }

        // 图片数据转Base64
        String imageBase64String = new String(Base64.encode(imageData), "UTF-8");

        // 组装返回数据
        ResponseHead head = new ResponseHead();
        // Only the transaction number is echoed back from the request head.
        head.setTransactionNo(requestBean.getHead().getTransactionNo());

        MakeRectangleSealImageResponseBody body = new MakeRectangleSealImageResponseBody();
        body.setImage(imageBase64String);

        MakeRectangleSealImageResponse responseBean = new MakeRectangleSealImageResponse();
        responseBean.setHead(head);
        responseBean.setBody(body);

        long end = System.currentTimeMillis();
        // Same log text as the other overloads; only the timing value differs.
        logger.info("MakeSealImageProcess.process end. time-taken={}ms", end - start);
        return responseBean;
    }

    /**
     * 制作印章图片-圆形
     * 
     * @param requestBean 请求数据
     * @param parameterMap
     * @return
     * @throws Exception
     */
    public MakeCircleSealImageResponse process(MakeCircleSealImageRequest requestBean,
            Map<String, String> parameterMap) throws Exception {
        long start = System.currentTimeMillis();
        logger.info("MakeSealImageProcess.process start.");

        // 印章样式图片文件路径
        String sealModelImageFilePath = parameterMap.get("sealModelImageFilePath");

        // The sealModelImageFilePath read just above comes from parameterMap, not from the
        // request. A null map throws NullPointerException before any parsing, and a missing key
        // leaves the path null for the renderer.
        MakeCircleSealImageRequestBody requestBody = requestBean.getBody();

        // Replaced by rendered bytes in every branch that does not throw.
        byte[] imageData = new byte[0];
        // 获取用户传入处理数据
        // 抽出
        CircleImageStrategy imageStrategy = requestBody.getImageStrategy();
        // 字体大小
        int fontSize = Integer.parseInt(imageStrategy.getFontSize());
        // 图片宽
        int newWidth = Integer.parseInt(imageStrategy.getImageWidth());
        // 图片高
        int newHeight = Integer.parseInt(imageStrategy.getImageHeight());
        // 单位
        String unit = imageStrategy.getUnit();
        // 分辨率
        int dpi = Integer.parseInt(imageStrategy.getDpi());
        // 单位 : 1:mm 2:px -->如果为mm 那么转化为px
        if ("1".equals(unit)) {
            // Unit "1" converts millimetres to pixels at the given dpi; otherwise the values are
            // already pixels.
            newWidth = ImageUtil.mmConvertToPx(newWidth, dpi);
            newHeight = ImageUtil.mmConvertToPx(newHeight, dpi);
        }

        // 字体类型
        String centFont = imageStrategy.getFamily();
        // 字体大小
        int centFontSize = Integer.parseInt(imageStrategy.getImageName2FontSize());
        // 字体位置 调整
        int centHeight = 0;
        // The centre-text offsets stay 0 when imageName2 is empty. imageName2FontSize is still
        // parsed unconditionally above, so it must be a valid integer even without a second text
        // line.
        int centWidth = 0;
        if (StringUtil.isNotEmpty(imageStrategy.getImageName2())) {
            // The ratio is mapped onto offsets and truncated toward zero. For ratioX 0.5,
            // centWidth is -180 + 230 = 50. For ratioX 0, it is -180. For ratioX 0.301, it is
            // -41.54, which becomes -41.
            centWidth = (int) (-180 + 460 * Double.parseDouble(imageStrategy.getImageName2RatioX()));
            // For ratioY 0.5, centHeight is -380 + (230 + 30) = -120. For ratioY 0, it is -350.
            // For ratioY 1, it is -380 + 490 = 110.
            centHeight = (int) (-380
                    + (460 * Double.parseDouble(imageStrategy.getImageName2RatioY()) + 30));
        }

        // 3
        if ("3".equals(imageStrategy.getImageShape())) {
            // 有设置 特殊印章编码
            if (StringUtil.isNotEmpty(imageStrategy.getBusinessCode())) {
                // A non-empty businessCode selects the overload with the extra business-code text.
                // In that case businessFontSize, businessRatioX and businessRatioY must each parse
                // as floats, or Float.parseFloat throws. When the code is empty, those fields are
                // never read. Both overloads receive height before width.
                imageData = OutPictureUtil.getCirclePngToByte(imageStrategy.getImageName(),
                        imageStrategy.getFamily(), imageStrategy.getImageName2(), centFont,
                        centFontSize, centHeight, centWidth, newHeight, newWidth, fontSize,
                        imageStrategy.getBusinessCode(), imageStrategy.getBusinessFamily(),
                        Float.parseFloat(imageStrategy.getBusinessFontSize()),
                        Float.parseFloat(imageStrategy.getBusinessRatioX()),
                        Float.parseFloat(imageStrategy.getBusinessRatioY()), sealModelImageFilePath,
                        dpi);
            } else {
                // 没有 合成标准圆形章
                imageData = OutPictureUtil.getCirclePngToByte(imageStrategy.getImageName(),
                        imageStrategy.getFamily(), imageStrategy.getImageName2(), centFont,
                        centFontSize, centHeight, centWidth, newHeight, newWidth, fontSize,
                        sealModelImageFilePath, dpi);
            }
        } else if ("4".equals(imageStrategy.getImageShape())) { // 4
            // 有设置 特殊印章编码
            if (StringUtil.isNotEmpty(imageStrategy.getBusinessCode())) {
                // Shape "4" uses the star renderer with the same argument layout and the same
                // businessCode rule as shape "3"; only the renderer differs.
                imageData = OutPictureUtil.getCircleStarPngToByte(imageStrategy.getImageName(),
                        imageStrategy.getFamily(), imageStrategy.getImageName2(), centFont,
                        centFontSize, centHeight, centWidth, newHeight, newWidth, fontSize,
                        imageStrategy.getBusinessCode(), imageStrategy.getBusinessFamily(),
                        Float.parseFloat(imageStrategy.getBusinessFontSize()),
                        Float.parseFloat(imageStrategy.getBusinessRatioX()),
                        Float.parseFloat(imageStrategy.getBusinessRatioY()), sealModelImageFilePath,
                        dpi);
            } else {
                // 没有 合成标准圆形章
                imageData = OutPictureUtil.getCircleStarPngToByte(imageStrategy.getImageName(),
                        imageStrategy.getFamily(), imageStrategy.getImageName2(), centFont,
                        centFontSize, centHeight, centWidth, newHeight, newWidth, fontSize,
                        sealModelImageFilePath, dpi);
            }
        } else {
            // imageShape 取值不符合要求
            throw new Exception("imageShape 取值只能是3或者4");
        }

        // 图片数据转Base64
        String imageBase64String = new String(Base64.encode(imageData), "UTF-8");

        // 组装返回数据
        ResponseHead head = new ResponseHead();
        // Only the transaction number is copied; a null request head throws here after rendering.
        head.setTransactionNo(requestBean.getHead().getTransactionNo());

        MakeCircleSealImageResponseBody body = new MakeCircleSealImageResponseBody();
        body.setImage(imageBase64String);

        MakeCircleSealImageResponse responseBean = new MakeCircleSealImageResponse();
        responseBean.setHead(head);
        responseBean.setBody(body);

        long end = System.currentTimeMillis();
        // Elapsed milliseconds, logged with the same text as the square and rectangle overloads.
        logger.info("MakeSealImageProcess.process end. time-taken={}ms", end - start);
        return responseBean;
    }

}
