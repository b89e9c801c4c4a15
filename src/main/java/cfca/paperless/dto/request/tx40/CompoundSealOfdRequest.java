/*
 * Request envelope for transaction Tx4102 with a CompoundSealOfdRequestBody payload.
 */
package cfca.paperless.dto.request.tx40;

import cfca.paperless.dto.RequestDto;
import cfca.paperless.dto.request.requestbody.tx40.CompoundSealOfdRequestBody;

public class CompoundSealOfdRequest extends RequestDto {

  private CompoundSealOfdRequestBody body;

  public CompoundSealOfdRequest() {
    super.setTxCode("Tx4102");
  }

  public CompoundSealOfdRequestBody getBody() {
    return body;
  }

  public void setBody(CompoundSealOfdRequestBody body) {
    this.body = body;
  }

  @Override
  public String toString() {
    // The body text and RequestDto's toString are joined with no separator, so a null body shows
    // as body=null followed directly by the parent's text.
    return "CompoundSealOfdRequest [body=" + body + super.toString() + "]";
  }
}
