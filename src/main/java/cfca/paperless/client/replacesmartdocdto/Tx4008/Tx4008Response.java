package cfca.paperless.client.replacesmartdocdto.Tx4008;

import cfca.paperless.dto.ResponseDto;

/**
 * Tx4008本地调用的返回对象（本地合成外部签名见SealPdfService）
 */
public class Tx4008Response extends ResponseDto {
}
