package cfca.paperless;

/**
 * 客户端全局配置，取自系统属性
 */
public class SysClientEnv {

	/**
	 * 验章时是否检查未知类型的签名（系统属性 paperless.checkUnknownSig，默认 false）
	 */
	public static boolean isCheckUnknownSig = Boolean.parseBoolean(System.getProperty("paperless.checkUnknownSig", "false"));
}
