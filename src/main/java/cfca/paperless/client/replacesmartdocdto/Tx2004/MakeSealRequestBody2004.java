/*
 * Holds the body of a seal-making request: the seal image, the seal type, optional raw image
 * bytes, certificate settings in SealCertBean2004, seal details in SealInfoBean, and two RA field
 * beans. The nested beans are created with the object, so a caller can fill them through the
 * getters without setting them first. toString gives a short summary that shows the image's length
 * but not its content.
 */
package cfca.paperless.client.replacesmartdocdto.Tx2004;

import cfca.paperless.base.bean.RA4BaseFiledsProducerCert;
import cfca.paperless.base.bean.RA4BaseFiledsSealCert;
import cfca.paperless.dto.bean.SealInfoBean;

import javax.validation.constraints.NotBlank;

/**
 * 制章请求体
 *
 */
public class MakeSealRequestBody2004 {

    @NotBlank
    private String sealImage = "";

    /**
     * Defaults to "1" when the caller never sets a type.
     */
    private String sealType = "1";

    /**
     * Stays null unless set, and toString does not include it.
     */
    private byte[] sealImageData = null;

    private SealCertBean2004 sealCert = new SealCertBean2004();

    private SealInfoBean sealInfo = new SealInfoBean();

    private RA4BaseFiledsSealCert ra4BaseFiledsSealCert = new RA4BaseFiledsSealCert();

    private RA4BaseFiledsProducerCert raBaseFiledsProducerCert = new RA4BaseFiledsProducerCert();

    public MakeSealRequestBody2004() {
    }

    public RA4BaseFiledsSealCert getRa4BaseFiledsSealCert() {
        return ra4BaseFiledsSealCert;
    }

    public void setRa4BaseFiledsSealCert(RA4BaseFiledsSealCert ra4BaseFiledsSealCert) {
        this.ra4BaseFiledsSealCert = ra4BaseFiledsSealCert;
    }

    /**
     * This getter and setter pair, named Ra4BaseFiledsProducerCert, reads and writes the field
     * raBaseFiledsProducerCert.
     */
    public RA4BaseFiledsProducerCert getRa4BaseFiledsProducerCert() {
        return raBaseFiledsProducerCert;
    }

    public void setRa4BaseFiledsProducerCert(RA4BaseFiledsProducerCert ra4BaseFiledsProducerCert) {
        this.raBaseFiledsProducerCert = ra4BaseFiledsProducerCert;
    }

    public String getSealImage() {
        return sealImage;
    }

    public void setSealImage(String sealImage) {
        this.sealImage = sealImage;
    }

    public SealCertBean2004 getSealCert() {
        return sealCert;
    }

    public void setSealCert(SealCertBean2004 sealCert) {
        this.sealCert = sealCert;
    }

    public SealInfoBean getSealInfo() {
        return sealInfo;
    }

    public void setSealInfo(SealInfoBean sealInfo) {
        this.sealInfo = sealInfo;
    }

    public byte[] getSealImageData() {
        return sealImageData;
    }

    public void setSealImageData(byte[] sealImageData) {
        this.sealImageData = sealImageData;
    }

    public String getSealType() {
        return sealType;
    }

    public void setSealType(String sealType) {
        this.sealType = sealType;
    }

    @Override
    public String toString() {
        // Writes only sealImage's length, not its content, and leaves out the byte data and both
        // RA beans; a null sealImage makes this call throw NullPointerException.
        StringBuffer strBuffer = new StringBuffer("MakeSealRequest");
        strBuffer.append(" [sealImage.length=").append(this.sealImage.length())
            .append(", sealCert=").append(sealCert)
            .append(", sealInfo=").append(sealInfo)
            .append("]");
        return strBuffer.toString();
    }
}
