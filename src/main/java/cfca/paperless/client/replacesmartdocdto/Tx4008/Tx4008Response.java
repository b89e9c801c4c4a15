/*
 * Result bean extending ResponseDto with a pdf byte array that stays null until setPdf is called.
 */
package cfca.paperless.client.replacesmartdocdto.Tx4008;

import cfca.paperless.dto.ResponseDto;

/**
 * Tx4008本地调用的返回对象：合成外部签名后的PDF
 */
public class Tx4008Response extends ResponseDto {

    /** 合成外部签名后的PDF **/
    private byte[] pdf = null;

    public byte[] getPdf() {
        return pdf;
    }

    public void setPdf(byte[] pdf) {
        this.pdf = pdf;
    }
}
