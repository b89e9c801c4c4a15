/*
 * Result bean extending ResponseDto with a pdf byte array, null until setPdf is called.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4010;

import cfca.paperless.dto.ResponseDto;

/**
 * Tx4010本地调用的返回对象：签章后的PDF
 */
public class Tx4010Response extends ResponseDto {

    /** 签章后的PDF **/
    private byte[] pdf = null;

    public byte[] getPdf() {
        return pdf;
    }

    public void setPdf(byte[] pdf) {
        this.pdf = pdf;
    }
}
