/*
 * Checks ValidateUtil's request checks and the bean-validation rules on request bodies. Each
 * doCheckTx method takes a body and a shared list of byte arrays. When the body passes, its
 * document bytes are appended to the list, and a PDF that travelled inside the body is cleared
 * from it. When a rule fails, the method throws an exception whose message names the offending
 * field, using dotted paths for nested strategies. The last test runs a default Validator over
 * freshly built bodies to see that unset binary fields are reported as violations.
 */
package cfca.paperless.client.util;

import cfca.paperless.TestSupport;
import cfca.paperless.dto.bean.PdfBean;
import cfca.paperless.client.replacesmartdocdto.Tx4207.GbCalculatePdfHashLocalRequestBody4207;
import cfca.paperless.client.replacesmartdocdto.Tx4208.GbSynthesizeOuterSignatureLocalRequestBody4208;
import cfca.paperless.client.replacesmartdocdto.Tx4209.GbSynthesizeOuterSignatureAndSealPdfRequestBody4209;
import cfca.paperless.dto.request.requestbody.tx10.ConcatPdfListRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.CalculateOfdHashRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.CalculatePdfHashLocalRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.CompoundSealPdfLocalRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.SealPdfRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.SynthesizeOfdOuterSignatureRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.SynthesizeOuterSignatureAndSealPdfRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.SynthesizeOuterSignatureLocalRequestBody;
import cfca.paperless.dto.request.requestbody.tx40.SynthesizeOuterSignatureRequestBody;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import javax.validation.Validation;
import javax.validation.Validator;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ValidateUtilTest {

    /**
     * Fills the seal-strategy fields the tests rely on but sets neither pdfData nor inputSource,
     * so each caller adds the document source that matches the inputType it passed.
     */
    private static SealPdfRequestBody sealBody(String inputType) {
        SealPdfRequestBody body = new SealPdfRequestBody();
        body.setInputType(inputType);
        body.getSealStrategy().setType("1");
        body.getSealStrategy().setSerialNo("1");
        body.getSealStrategy().setSealPerson("p");
        body.getSealStrategy().setHashAlg("SHA256");
        body.getSealStrategy().setSealType("2");
        return body;
    }

    @Test
    void filesMoveOutOfTheBodyIntoTheListForBothInputTypes(@TempDir Path dir) throws Exception {
        byte[] pdf = TestSupport.pdf("one");
        // With inputType 2 the PDF is carried in pdfData; after the check the bytes sit at index 0
        // of files and pdfData is null.
        SealPdfRequestBody fromBody = sealBody("2");
        fromBody.setPdfData(pdf);
        List<byte[]> files = new ArrayList<>();
        ValidateUtil.doCheckTx4001(fromBody, files);
        assertArrayEquals(pdf, files.get(0));
        assertNull(fromBody.getPdfData());

        // The concat request names the same file twice by path, so the check reads it from disk
        // and appends two entries: files already held one, giving size 3 with the file's bytes at
        // index 2.
        Path path = Files.write(dir.resolve("in.pdf"), pdf);
        ConcatPdfListRequestBody list = new ConcatPdfListRequestBody();
        list.setPdfBeans(Arrays.asList(new PdfBean(path.toString(), "1"), new PdfBean(path.toString(), "1")));
        ValidateUtil.doCheckTx1005(list, files);
        assertEquals(3, files.size());
        assertArrayEquals(pdf, files.get(2));
    }

    @Test
    void brokenRulesAreRefusedNamingTheField() {
        List<byte[]> files = new ArrayList<>();
        // An empty inputType is refused, and the message must name the field.
        Exception blank = assertThrows(Exception.class, () -> ValidateUtil.doCheckTx4001(sealBody(""), files));
        assertTrue(blank.getMessage().contains("inputType"), blank.getMessage());

        SealPdfRequestBody noType = sealBody("2");
        // A rule broken inside the nested strategy is reported under the dotted path
        // sealStrategy.type.
        noType.getSealStrategy().setType("");
        Exception nested = assertThrows(Exception.class, () -> ValidateUtil.doCheckTx4001(noType, files));
        assertTrue(nested.getMessage().contains("sealStrategy.type"), nested.getMessage());

        SealPdfRequestBody tooLong = sealBody("2");
        // A 33-character bizTypeCode is refused as too long, again naming the field.
        tooLong.setBizTypeCode("x".repeat(33));
        Exception size = assertThrows(Exception.class, () -> ValidateUtil.doCheckTx4001(tooLong, files));
        assertTrue(size.getMessage().contains("bizTypeCode"), size.getMessage());

        // inputType 3 is refused by value, unlike the 1 and 2 used in the passing cases.
        Exception wrongType = assertThrows(Exception.class, () -> ValidateUtil.doCheckTx4001(sealBody("3"), files));
        assertTrue(wrongType.getMessage().contains("inputType"), wrongType.getMessage());

        // A valid inputType 2 with no pdfData is refused, and the message names pdfData.
        Exception noData = assertThrows(Exception.class, () -> ValidateUtil.doCheckTx4001(sealBody("2"), files));
        assertTrue(noData.getMessage().contains("pdfData"), noData.getMessage());

        // inputType 1 reads the document from inputSource; a path that does not exist is refused,
        // naming inputSource.
        SealPdfRequestBody missingFile = sealBody("1");
        missingFile.setInputSource("/no/such/file.pdf");
        Exception missing = assertThrows(Exception.class, () -> ValidateUtil.doCheckTx4001(missingFile, files));
        assertTrue(missing.getMessage().contains("inputSource"), missing.getMessage());
        // None of the refused checks appended anything to the shared list.
        assertTrue(files.isEmpty());
    }

    @Test
    void bodiesWithBinaryFieldsCanBeCheckedByABeanValidator() throws Exception {
        Validator validator = Validation.buildDefaultValidatorFactory().getValidator();
        // 未填写的签文、证书或文档报告为违反规则，而不是因注解不适用于该类型而抛出异常
        Map<Class<?>, String> unset = Map.of(SynthesizeOuterSignatureRequestBody.class, "signature",
                SynthesizeOuterSignatureAndSealPdfRequestBody.class, "signature",
                SynthesizeOuterSignatureLocalRequestBody.class, "signature",
                SynthesizeOfdOuterSignatureRequestBody.class, "signature",
                CalculatePdfHashLocalRequestBody.class, "x509Cert",
                CalculateOfdHashRequestBody.class, "x509Cert",
                CompoundSealPdfLocalRequestBody.class, "pdfData",
                GbCalculatePdfHashLocalRequestBody4207.class, "x509Cert",
                GbSynthesizeOuterSignatureLocalRequestBody4208.class, "signature",
                GbSynthesizeOuterSignatureAndSealPdfRequestBody4209.class, "signature");
        // Each class is built through its no-argument constructor with nothing set, then
        // validated; the violations' property paths are collected as strings.
        for (Map.Entry<Class<?>, String> body : unset.entrySet()) {
            Set<String> refused = validator.validate(body.getKey().getDeclaredConstructor().newInstance()).stream()
                    .map(v -> v.getPropertyPath().toString()).collect(Collectors.toSet());
            // The expected unset field must be among the refused paths; on failure, the message
            // shows the class name and every path refused.
            assertTrue(refused.contains(body.getValue()), body.getKey().getSimpleName() + " " + refused);
        }
    }
}
