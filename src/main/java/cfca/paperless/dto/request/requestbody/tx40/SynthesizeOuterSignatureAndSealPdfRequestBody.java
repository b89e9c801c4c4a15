/*
 * Holds an external signature's bytes together with a PDF id, a signature type, an output path, a
 * timestamp channel, a list of SealStrategy entries and a verify flag. Validation requires a
 * non-null signature and a non-blank pdfId of at most 32 characters. Unlike the sibling bodies,
 * its toString prints every signature byte.
 */
package cfca.paperless.dto.request.requestbody.tx40;

import cfca.paperless.dto.bean.SealStrategy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class SynthesizeOuterSignatureAndSealPdfRequestBody
{
	/**
	 * 签文二进制值<br/>
	 */
	@NotNull
	private byte[] signature = null;

    /**
     * 文档id<br/>
     */
    @Size (max = 32)
    @NotBlank
    private String pdfId = "";

	/**
	 * 签名方式<br/>
	 */
    @Size (max = 1)
	private String signatureType = "1";

	/**
	 * 输出结果路径<br/>
	 */
    @Size (max = 256)
	private String outputFilepath = "";

	/**
	 * 时间戳渠道<br/>
	 */
    @Size (max = 1)
	private String timestampChannel = "0";

	/**
	 * 盖章策略数组信息
	 */
	List<SealStrategy> sealStrategies = new ArrayList<SealStrategy>();

    /**
    * 验证标志
    */
    @Size(max = 1)

    private String verifyFlag = "1";

    public String getVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(String verifyFlag) {
        this.verifyFlag = verifyFlag;
    }

    public byte[] getSignature()
	{
		return signature;
	}

	public void setSignature(byte[] signature)
	{
		this.signature = signature;
	}

	public String getPdfId()
	{
		return pdfId;
	}

	public void setPdfId(String pdfId)
	{
		this.pdfId = pdfId;
	}

	public String getSignatureType()
	{
		return signatureType;
	}

	public void setSignatureType(String signatureType)
	{
		this.signatureType = signatureType;
	}

	public String getOutputFilepath()
	{
		return outputFilepath;
	}

	public void setOutputFilepath(String outputFilepath)
	{
		this.outputFilepath = outputFilepath;
	}

	public String getTimestampChannel()
	{
		return timestampChannel;
	}

	public void setTimestampChannel(String timestampChannel)
	{
		this.timestampChannel = timestampChannel;
	}

	/**
	 * The field has package access, so classes in this package can reach the list without this
	 * getter. The getter returns that same list, which starts empty.
	 */
	public List<SealStrategy> getSealStrategies()
	{
		return sealStrategies;
	}

	public void setSealStrategies(List<SealStrategy> sealStrategies)
	{
		this.sealStrategies = sealStrategies;
	}

	/**
	 * Arrays.toString renders each byte as a signed decimal, so bytes 1 and -2 become "[1, -2]",
	 * and a null array becomes "null". A 256-byte signature therefore produces a long line.
	 * verifyFlag is not included.
	 */
	@Override
	public String toString()
	{
		StringBuffer strBuffer = new StringBuffer("SynthesizeOuterSignatureAndSealPdfRequest");
        // sealStrategies is appended through the list's own toString, which prints each
        // SealStrategy in turn. super.toString() adds Object's class-name@hash text just before
        // the bracket.
        return strBuffer.append(" [signature=").append(Arrays.toString(this.signature))
        		       .append(", pdfId=").append(this.pdfId)
        		       .append(", signatureType=").append(this.signatureType)
        		       .append(", outputFilepath=").append(this.outputFilepath)
        		       .append(", timestampChannel=").append(this.timestampChannel)
        		       .append(", sealStrategies=").append(this.sealStrategies)
        		       .append(super.toString())
    				   .append("]")
    				   .toString();
	}
}
