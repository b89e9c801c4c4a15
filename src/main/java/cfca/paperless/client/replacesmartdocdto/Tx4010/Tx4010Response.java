package cfca.paperless.client.replacesmartdocdto.Tx4010;

import cfca.paperless.dto.ResponseDto;

/**
 * Tx4010本地调用的返回对象（本地签章见SealPdfService）
 */
public class Tx4010Response extends ResponseDto {
}
