/*
 * Response for sealing a web page. It returns the signature value and the seal image, both as
 * base64 strings that default to empty, next to the ResponseDto fields.
 */
package cfca.paperless.dto.response.tx40;

import cfca.paperless.dto.ResponseDto;

/**
 * 网页签章的响应
 */
public class WebSealResponse extends ResponseDto {

    /** 签名值，base64编码 **/
    private String signature = "";

    /** 印章图片，base64编码 **/
    private String sealImage = "";

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSealImage() {
        return sealImage;
    }

    public void setSealImage(String sealImage) {
        this.sealImage = sealImage;
    }

    @Override
    public String toString() {
        // Both base64 strings are printed in full. A large seal image therefore makes the log line
        // grow with the image size, and a null value prints as "null".
        return new StringBuffer("WebSealResponse")
                .append(" [signature=").append(signature)
                .append(", sealImage=").append(sealImage)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
