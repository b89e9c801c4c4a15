/*
 * Response for sealing a message. It returns the signature value as a base64 string, which is
 * empty by default, next to the inherited ResponseDto fields.
 */
package cfca.paperless.dto.response.tx40;

import cfca.paperless.dto.ResponseDto;

/**
 * 报文签章的响应
 */
public class MessageSealResponse extends ResponseDto {

    /** 签名值，base64编码 **/
    private String signature = "";

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public String toString() {
        // Writes the whole signature string into the output. A null signature set through the
        // setter prints as "null".
        return new StringBuffer("MessageSealResponse")
                .append(" [signature=").append(signature)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
