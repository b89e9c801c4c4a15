/*
 * Validates request bodies before they are sent and gathers their file bytes. Each doCheckTx
 * method first runs checkBean. checkBean walks every non-static field of the object and its
 * superclasses, enforces @NotBlank, @NotNull and @Size, and recurses into nested project objects
 * and their list items. Bodies that carry a file then go through moveFile. moveFile takes the
 * bytes from the path in inputSource or from a data field, appends them to the caller's list and
 * clears that field. Any failure is thrown as a plain Exception whose message names the failing
 * field, such as body.sealStrategy.serialNo is blank.
 */
package cfca.paperless.client.util;

import cfca.paperless.dto.bean.Organization;
import cfca.paperless.dto.bean.PdfBean;
import cfca.paperless.dto.bean.ProofSealStrategy;
import cfca.paperless.dto.bean.SealInfoBean;
import cfca.paperless.dto.bean.SealStrategy;
import cfca.paperless.dto.request.requestbody.tx10.AddCrossToPdfRequestBody;
import cfca.paperless.dto.request.requestbody.tx10.AddOrganizationRequestBody;
import cfca.paperless.dto.request.requestbody.tx10.AddWaterMarkToPdfRequestBody;
import cfca.paperless.dto.request.requestbody.tx10.ConcatOfdListRequestBody;
import cfca.paperless.dto.request.requestbody.tx10.ConcatPdfListRequestBody;
import cfca.paperless.dto.request.requestbody.tx10.DownloadTemplateRequestBody;
import cfca.paperless.dto.request.requestbody.tx10.SynthesizeBusinessDataRequestBody;
import cfca.paperless.dto.request.requestbody.tx10.SynthesizeDocxBusinessDataRequestBody;
import cfca.paperless.dto.request.requestbody.tx10.SynthesizeMultiData2OfdRequestBody;
import cfca.paperless.dto.request.requestbody.tx10.SynthesizeMultiDataRequestBody;
import cfca.paperless.dto.request.requestbody.tx10.SynthesizeOfdBusinessDataRequestBody;
import cfca.paperless.dto.request.requestbody.tx10.UploadTemplateRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.ApplyAndDownloadCertRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.CalculateOfdHashRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.CalculatePdfHashCrossRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.CalculatePdfHashRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.CompoundSealOfdRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.CompoundSealPdfListRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.CompoundSealPdfRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.CrossPdfRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.GbCompoundSealPdfListRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.GbCompoundSealPdfRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.GbSealPdfRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.MessageSealRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.RevokePdfSealRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.SealOfdRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.SealPdfRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.SignPdfHashRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.SignPdfProofHashRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.SynthesizeOfdOuterSignatureRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.SynthesizeOuterSignatureAndSealPdfRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.SynthesizeOuterSignatureRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.VerifyMessageSealRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.VerifyOfdSealRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.VerifyPdfSealRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.VerifyWebSealRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.WebSealRequestBody;
import cfca.paperless.dto.request.requestbody.tx50.CheckNetWorkConnRequestBody;
import cfca.paperless.dto.request.requestbody.tx50.GetP10AmountRequestBody;
import cfca.paperless.dto.request.requestbody.tx50.GetSceneCertAmountRequestBody;
import cfca.paperless.dto.request.requestbody.tx50.HeartBeatRequestBody;
import cfca.paperless.dto.request.requestbody.tx60.DownloadProofFileRequestBody;
import cfca.paperless.dto.request.requestbody.tx60.GetSealLogRequestBody;
import cfca.paperless.dto.request.requestbody.tx60.QueryProofInfoListRequestBody;
import cfca.paperless.dto.request.requestbody.tx80.GbSynthesizeAndCompoundSealPdfRequestBody;
import cfca.paperless.dto.request.requestbody.tx80.SynthesizeAndCompoundSealPdfRequestBody;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.apache.commons.io.FileUtils;

/**
 * 请求报文参数合法性检查。规则来自报文对象上的注解（@NotBlank、@NotNull、@Size），
 * 并递归检查其中的策略对象和列表。带文件的交易按inputType取文件：1 读取inputSource路径下的文件，
 * 2 取报文中的文件内容；文件放入待发送的文件列表，并从报文中移除。检查不通过时抛出异常，异常信息为字段名。
 */
public class ValidateUtil {

    /**
     * With inputType "1" the file at inputSource is read, and with "2" the bytes in templateData
     * are taken. Either way one entry is appended to fileDataList and templateData is set to null.
     */
    public static void doCheckTx1001(UploadTemplateRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        checkWithFile(requestBody, "templateData", fileDataList);
    }

    public static void doCheckTx1002(DownloadTemplateRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        // Runs annotation checks only; nothing is appended to fileDataList.
        checkBean(requestBody, "body");
    }

    public static void doCheckTx1003(SynthesizeBusinessDataRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        checkWithFile(requestBody, "pdfData", fileDataList);
    }

    public static void doCheckTx1004(SynthesizeMultiDataRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        checkWithFile(requestBody, "pdfData", fileDataList);
    }

    public static void doCheckTx1005(ConcatPdfListRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        checkPdfBeans(requestBody, "pdfBeans", fileDataList);
    }

    public static void doCheckTx1006(AddWaterMarkToPdfRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        checkWithFile(requestBody, "pdfData", fileDataList);
    }

    public static void doCheckTx1007(AddCrossToPdfRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        checkWithFile(requestBody, "pdfData", fileDataList);
    }

    public static void doCheckTx1008(AddOrganizationRequestBody requestBody) throws Exception {
        checkBean(requestBody, "body");
    }

    public static void doCheckTx1009(Organization requestBody) throws Exception {
        checkBean(requestBody, "body");
    }

    public static void doCheckTx1010(Organization requestBody) throws Exception {
        checkBean(requestBody, "body");
    }

    public static void doCheckTx1011(SynthesizeMultiData2OfdRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        checkWithFile(requestBody, "ofdData", fileDataList);
    }

    public static void doCheckTx1013(SynthesizeDocxBusinessDataRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        checkWithFile(requestBody, "docxData", fileDataList);
    }

    public static void doCheckTx1014(SynthesizeOfdBusinessDataRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        checkWithFile(requestBody, "ofdData", fileDataList);
    }

    public static void doCheckTx1020(ConcatOfdListRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        checkPdfBeans(requestBody, "ofdBeans", fileDataList);
    }

    public static void doCheckTx4001(SealPdfRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        checkWithFile(requestBody, "pdfData", fileDataList);
    }

    public static void doCheckTx4002(CompoundSealPdfRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        checkWithFile(requestBody, "pdfData", fileDataList);
    }

    public static void doCheckTx4003(CompoundSealPdfListRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        checkPdfBeans(requestBody, "pdfBeans", fileDataList);
    }

    public static void doCheckTx4005(VerifyPdfSealRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        checkWithFile(requestBody, "pdfData", fileDataList);
    }

    public static void doCheckTx4006(RevokePdfSealRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        checkWithFile(requestBody, "pdfData", fileDataList);
    }

    public static void doCheckTx4007(CalculatePdfHashRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        checkWithFile(requestBody, "pdfData", fileDataList);
    }

    public static void doCheckTx4008(SynthesizeOuterSignatureRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        checkBean(requestBody, "body");
    }

    public static void doCheckTx4009(SynthesizeOuterSignatureAndSealPdfRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        checkBean(requestBody, "body");
    }

    public static void doCheckTx4011(ApplyAndDownloadCertRequestBody requestBody) throws Exception {
        checkBean(requestBody, "body");
    }

    public static void doCheckTx4012(CrossPdfRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        checkWithFile(requestBody, "pdfData", fileDataList);
    }

    public static void doCheckTx4013(SignPdfProofHashRequestBody requestBody) throws Exception {
        checkBean(requestBody, "body");
    }

    public static void doCheckTx4014(SignPdfHashRequestBody requestBody) throws Exception {
        checkBean(requestBody, "body");
    }

    public static void doCheckTx4016(WebSealRequestBody requestBody) throws Exception {
        checkBean(requestBody, "body");
    }

    public static void doCheckTx4017(MessageSealRequestBody requestBody) throws Exception {
        checkBean(requestBody, "body");
    }

    public static void doCheckTx4018(VerifyWebSealRequestBody requestBody) throws Exception {
        checkBean(requestBody, "body");
    }

    public static void doCheckTx4019(VerifyMessageSealRequestBody requestBody) throws Exception {
        checkBean(requestBody, "body");
    }

    public static void doCheckTx4020(CalculatePdfHashCrossRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        checkWithFile(requestBody, "pdfData", fileDataList);
    }

    /**
     * Here the codes are 0 for a path and 1 for data, not 1 and 2, so an inputType of "2" is
     * rejected by moveFile.
     */
    public static void doCheckTx4101(SealOfdRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        // 此报文inputType为0时读取inputSource，为1时取ofdData
        checkBean(requestBody, "body");
        moveFile(requestBody, "ofdData", fileDataList, "0", "1");
    }

    public static void doCheckTx4102(CompoundSealOfdRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        checkWithFile(requestBody, "ofdData", fileDataList);
    }

    public static void doCheckTx4105(VerifyOfdSealRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        checkWithFile(requestBody, "ofdData", fileDataList);
    }

    public static void doCheckTx4107(CalculateOfdHashRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        // 此报文inputType为0时读取inputSource，为1时取ofdData
        checkBean(requestBody, "body");
        moveFile(requestBody, "ofdData", fileDataList, "0", "1");
    }

    public static void doCheckTx4108(SynthesizeOfdOuterSignatureRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        checkBean(requestBody, "body");
    }

    public static void doCheckTx4201(GbSealPdfRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        checkWithFile(requestBody, "pdfData", fileDataList);
    }

    public static void doCheckTx4202(GbCompoundSealPdfRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        checkWithFile(requestBody, "pdfData", fileDataList);
    }

    public static void doCheckTx4203(GbCompoundSealPdfListRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        checkPdfBeans(requestBody, "pdfBeans", fileDataList);
    }

    public static void doCheckTx5001(CheckNetWorkConnRequestBody requestBody) throws Exception {
        checkBean(requestBody, "body");
    }

    public static void doCheckTx5002(HeartBeatRequestBody requestBody) throws Exception {
        checkBean(requestBody, "body");
    }

    public static void doCheckTx5004(GetP10AmountRequestBody requestBody) throws Exception {
        checkBean(requestBody, "body");
    }

    public static void doCheckTx5005(GetSceneCertAmountRequestBody requestBody) throws Exception {
        checkBean(requestBody, "body");
    }

    public static void doCheckTx6001(QueryProofInfoListRequestBody requestBody) throws Exception {
        checkBean(requestBody, "body");
    }

    public static void doCheckTx6002(DownloadProofFileRequestBody requestBody) throws Exception {
        checkBean(requestBody, "body");
    }

    public static void doCheckTx6003(SealInfoBean requestBody) throws Exception {
        checkBean(requestBody, "body");
    }

    public static void doCheckTx6006(GetSealLogRequestBody requestBody) throws Exception {
        checkBean(requestBody, "body");
    }

    public static void doCheckTx8001(SynthesizeAndCompoundSealPdfRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        checkWithFile(requestBody, "pdfData", fileDataList);
    }

    public static void doCheckTx8201(GbSynthesizeAndCompoundSealPdfRequestBody requestBody, List<byte[]> fileDataList) throws Exception {
        checkWithFile(requestBody, "pdfData", fileDataList);
    }

    /**
     * 检查本地盖章或外部签名使用的印章策略（本地盖章，sealCode可为空）。
     */
    public static void checkSealStrategy4Asyn(SealStrategy sealStrategy, boolean isLocal) throws Exception {
        // Runs checkBean with sealStrategy as the path root, so a null strategy fails as
        // sealStrategy is null and nested project objects are checked recursively.
        checkBean(sealStrategy, "sealStrategy");
    }

    /**
     * 检查证据策略
     */
    public static void checkProofSealStrategy(ProofSealStrategy proofSealStrategy) throws Exception {
        // A null strategy fails as proofSealStrategy is null; nested project objects are checked
        // recursively.
        checkBean(proofSealStrategy, "proofSealStrategy");
    }

    /**
     * 检查报文，并按inputType取出文件放入文件列表
     */
    private static void checkWithFile(Object requestBody, String dataFieldName, List<byte[]> fileDataList) throws Exception {
        // Validation runs before moveFile, so the annotations are checked on the body as given,
        // before its data field is cleared.
        checkBean(requestBody, "body");
        moveFile(requestBody, dataFieldName, fileDataList, "1", "2");
    }

    /**
     * 检查报文，并依次取出每个文件对象中的文件
     */
    @SuppressWarnings("unchecked")
    private static void checkPdfBeans(Object requestBody, String beansFieldName, List<byte[]> fileDataList) throws Exception {
        checkBean(requestBody, "body");
        // The list is read by reflection because requestBody is typed as Object. The cast is
        // unchecked, so elements that are not PdfBean only fail when the loop below reads them.
        List<PdfBean> pdfBeans = (List<PdfBean>) getField(requestBody, beansFieldName).get(requestBody);
        // An empty list would move no files, so both null and empty lists are rejected with the
        // message body.pdfBeans is empty (or body.ofdBeans is empty).
        if (pdfBeans == null || pdfBeans.isEmpty()) {
            throw new Exception("body." + beansFieldName + " is empty");
        }
        // Files are appended in list order, so with an initially empty list, index i of
        // fileDataList holds the file of the i-th bean. Each bean is judged by its own inputType.
        for (PdfBean pdfBean : pdfBeans) {
            moveFile(pdfBean, "pdfData", fileDataList, "1", "2");
        }
    }

    /**
     * inputType为pathType（一般为1）时读取inputSource路径下的文件，为dataType（一般为2）时取报文中的文件内容；文件放入列表后从报文中移除
     */
    private static void moveFile(Object holder, String dataFieldName, List<byte[]> fileDataList, String pathType, String dataType) throws Exception {
        // A null inputType matches neither code and ends in the exception below; a value that is
        // not a String fails the cast.
        String inputType = (String) getField(holder, "inputType").get(holder);
        // The data field is looked up before branching, so a holder lacking it fails even when the
        // file comes from a path.
        Field dataField = getField(holder, dataFieldName);
        byte[] fileData;
        if (pathType.equals(inputType)) {
            String inputSource = (String) getField(holder, "inputSource").get(holder);
            // Only an existing regular file passes; a directory or a missing path fails before any
            // read.
            if (inputSource == null || !new File(inputSource).isFile()) {
                throw new Exception("inputSource file not found: " + inputSource);
            }
            // The whole file is read into memory at once.
            fileData = FileUtils.readFileToByteArray(new File(inputSource));
        } else if (dataType.equals(inputType)) {
            fileData = (byte[]) dataField.get(holder);
            // A zero-length array is treated the same as a missing one.
            if (fileData == null || fileData.length == 0) {
                throw new Exception(dataFieldName + " is empty");
            }
        } else {
            throw new Exception("inputType must be " + pathType + " or " + dataType + ": " + inputType);
        }
        // The entry is appended only after this holder passes its checks. In a bean list, if the
        // second bean fails, the first bean's bytes stay in fileDataList and its data field stays
        // cleared.
        fileDataList.add(fileData);
        // Clearing the data field leaves the bytes held only in fileDataList; with a path input
        // the field is set to null as well.
        dataField.set(holder, null);
    }

    private static Field getField(Object holder, String name) throws Exception {
        // Searches from the concrete class upward, so a field redeclared in a subclass shadows the
        // inherited one.
        for (Class<?> c = holder.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                // Needed because the DTO fields are private.
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // 在父类中继续查找
            }
        }
        // Reached only when no class in the chain declares the name; the message gives the name
        // and the holder's simple class name.
        throw new Exception(name + " not found in " + holder.getClass().getSimpleName());
    }

    /**
     * 按注解检查对象的各字段，项目内的对象及其列表递归检查
     */
    private static void checkBean(Object bean, String path) throws Exception {
        // Only a root object can be null here, because nested calls are made only for non-null
        // values.
        if (bean == null) {
            throw new Exception(path + " is null");
        }
        // Stops before Object. The class's own fields are checked before those of its
        // superclasses, and the first violation ends the whole check.
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Static fields are skipped because they are not per-instance data.
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(bean);
                String name = path + "." + field.getName();
                // Blank means null or whitespace only after toString().trim(), so "  " fails
                // @NotBlank. Both @NotBlank and @NotNull violations share the is blank message.
                if ((field.isAnnotationPresent(NotBlank.class) && (value == null || value.toString().trim().isEmpty()))
                        || (field.isAnnotationPresent(NotNull.class) && value == null)) {
                    throw new Exception(name + " is blank");
                }
                // @Size applies only to text values, so a null value, a list or other non-text
                // value skips it. With max 32, a 33-character serialNo gives sealStrategy.serialNo
                // size must be between 0 and 32, using the annotation's default min of 0.
                Size size = field.getAnnotation(Size.class);
                if (size != null && value instanceof CharSequence
                        && (((CharSequence) value).length() < size.min() || ((CharSequence) value).length() > size.max())) {
                    throw new Exception(name + " size must be between " + size.min() + " and " + size.max());
                }
                // Items are checked one by one with an index in the path, e.g.
                // body.pdfBeans[1].sealStrategy.hashAlg. Null items and items from other packages,
                // such as String, are skipped, but the index still counts them.
                if (value instanceof Collection) {
                    int i = 0;
                    for (Object item : (Collection<?>) value) {
                        if (item != null && item.getClass().getName().startsWith("cfca.paperless")) {
                            checkBean(item, name + "[" + i + "]");
                        }
                        i++;
                    }
                } else if (value != null && value.getClass().getName().startsWith("cfca.paperless") && !value.getClass().isEnum()) {
                    checkBean(value, name);
                }
            }
        }
    }
}
