package cfca.paperless.client.replacesmartdocdto.Tx4105;

import cfca.paperless.dto.ResponseDto;

/**
 * 验章的返回对象
 */
public class VerifyOfdSealResponse4105 extends ResponseDto {

    /**
     * 返回报文体
     */
    private VerifyPdfSealResponseBody4105 body;

    /**
     * Holds the body; it is null until setBody is called, since no default is assigned here.
     */
    public VerifyPdfSealResponseBody4105 getBody() {
        return body;
    }

    public void setBody(VerifyPdfSealResponseBody4105 body) {
        this.body = body;
    }

    @Override
    public String toString() {
        // The label reads VerifyPdfSealResponse even though the class handles OFD, so log searches
        // should use that text.
        return "VerifyPdfSealResponse [body=" + body + ", toString()="
                + super.toString() + "]";
    }
}
