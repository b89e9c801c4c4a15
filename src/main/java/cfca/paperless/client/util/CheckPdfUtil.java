/*
 * Validates PDF bytes by first checking that they form a PDF and then, only when isVerify is set,
 * verifying the seal signatures, reporting every failure by throwing. Whether unknown signatures
 * are checked comes from the global SysClientEnv setting.
 */
package cfca.paperless.client.util;

import cfca.paperless.SysClientEnv;
import cfca.paperless.base.util.validity.ValidityUtil;
import cfca.sadk.seal.base.bean.sign.SealVerifyResult;
import cfca.sadk.seal.base.bean.sign.VerifyConfig;
import cfca.sadk.seal.util.VerifyUtil;

public class CheckPdfUtil {
	/**
	 * 检查pdf文件
	 * 
	 * @param pdfData
	 * @param isVerify
	 *            是否需要验签
	 * @throws Exception
	 *             pdf文件不合法抛异常
	 */
	public static void checkPdfData(byte[] pdfData, boolean isVerify) throws Exception {
		/* 检查是否为pdf文件 */
		ValidityUtil.checkIsPdfFile(pdfData);

		if (isVerify) {
			/* 验签 */
			VerifyConfig verifyConfig = new VerifyConfig();
			// The shared setting is read on each call, so changing it affects later checks.
			verifyConfig.setCheckUnknownSig(SysClientEnv.isCheckUnknownSig);
			SealVerifyResult verifyResult = VerifyUtil.verify(pdfData, verifyConfig);
			if (!verifyResult.getVerifyResult()) {
				// Falls back to a generic message when the verifier supplies no reason.
				if (null == verifyResult.getFailReason()) {
					throw new Exception("验签失败");
				} else {
					throw new Exception(verifyResult.getFailReason());
				}
			}
		}
	}

}
