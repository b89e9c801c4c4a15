/*
 * Abstract strategy bean adding sealCode and sealPassword to BaseProofStrategy4002; both default
 * to empty strings yet carry @NotBlank, so a validated bean is rejected until they are set, within
 * 32 and 64 characters.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4002;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

/**
 * 印章基本策略：在保全策略的签章位置、日期、业务码、文字字段之上，增加印章编码和印章密码。
 */
public abstract class BaseStrategy4002 extends BaseProofStrategy4002 {

	/**
	 * 印章编码
	 */
	@NotBlank
	@Size(max = 32)
	private String sealCode = "";

	/**
	 * 印章密码，原样保存，不做加密
	 */
	@NotBlank
	@Size(max = 64)
	private String sealPassword = "";

	public String getSealCode() {
		return sealCode;
	}

	public void setSealCode(String sealCode) {
		this.sealCode = sealCode;
	}

	public String getSealPassword() {
		return sealPassword;
	}

	public void setSealPassword(String sealPassword) {
		this.sealPassword = sealPassword;
	}
}
