/*
 * Extends CalculatePdfHashLocalResult with the signature bytes, a signature type and a verify
 * flag, so the inherited fields travel with the signature in one object. toString prints the
 * signature's length and then the parent's own summary.
 */
package cfca.paperless.dto.request.requestbody.tx40;

import cfca.paperless.service.CalculatePdfHashLocalResult;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class SynthesizeOuterSignatureLocalRequestBody extends CalculatePdfHashLocalResult
{
	/**
	 * 签名值<br/>
	 * 签名值的字节数组<br/>
	 */
	@NotNull
	private byte[] signature = null;

	/**
	 * 签名方式<br/>
	 */
	@NotBlank
	private String signatureType = "1";

	/**
	 * 验证标志<br/>
	 */
    @Size (max = 1)
	private String verifyFlag = "1";

	/**
	 * verifyFlag的getter函数
	 * @return
	 */
	public String getVerifyFlag()
	{
		return this.verifyFlag;
	}

	/**
	 * verifyFlag的setter函数
	 * @param verifyFlag
	 */
	public void setVerifyFlag(String verifyFlag)
	{
		this.verifyFlag = verifyFlag;
	}

	/**
	 * signature的getter函数
	 * @return
	 */
	public byte[] getSignature()
	{
		// Returns the stored array itself. It is null until set, and @NotNull lets a zero-length
		// array through.
		return this.signature;
	}

	/**
	 * signature的setter函数
	 * @param signature
	 */
	public void setSignature(byte[] signature)
	{
		this.signature = signature;
	}

	/**
	 * signatureType的getter函数
	 * @return
	 */
	public String getSignatureType()
	{
		// Defaults to "1", which satisfies @NotBlank. Setting null, "" or " " makes validation
		// fail.
		return this.signatureType;
	}

	/**
	 * signatureType的setter函数
	 * @param signatureType
	 */
	public void setSignatureType(String signatureType)
	{
		this.signatureType = signatureType;
	}

	/**
	 * Shows the signature only as its length and then appends the parent class's toString with no
	 * separator. verifyFlag is not printed.
	 */
	@Override
	public String toString()
	{
		StringBuffer strBuffer = new StringBuffer("SynthesizeOuterSignatureRequest");
    	// Starts at 0, so a missing signature prints signature.length=0 instead of throwing.
    	int length = 0;
    	if(this.signature != null)
    	{
    		length = this.signature.length;
    	}
        return strBuffer.append(" [signature.length=").append(length)
        		       .append(", signatureType=").append(this.signatureType)
        		       .append(super.toString())
    				   .append("]")
    				   .toString();
	}
}
