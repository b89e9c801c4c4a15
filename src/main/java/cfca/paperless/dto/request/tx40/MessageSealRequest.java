/*
 * Request envelope for transaction Tx4017 whose MessageSealRequestBody payload starts as null and
 * is replaced whole by setBody.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.MessageSealRequestBody;

/**
 * 报文签章的请求报文
 */
public class MessageSealRequest extends RequestDto {

    /** 请求报文体 **/
    private MessageSealRequestBody body = null;

    public MessageSealRequest() {
        setTxCode("Tx4017");
    }

    public MessageSealRequestBody getBody() {
        return body;
    }

    /**
     * Stores the given reference with no null check.
     */
    public void setBody(MessageSealRequestBody body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // Yields MessageSealRequest [body=..., toString()=...], and StringBuffer writes a null
        // body as null.
        return new StringBuffer("MessageSealRequest")
                .append(" [body=").append(body)
                .append(", toString()=").append(super.toString()).append("]").toString();
    }
}
