package cfca.paperless.client.replacesmartdocdto.Tx4102;

import cfca.paperless.dto.RequestDto;

/**
 * Request DTO for transaction Tx4102; the transaction code is fixed by the constructor, so callers
 * only supply the body.
 */
public class CompoundSealOfdRequest4102 extends RequestDto {

  private CompoundSealOfdRequestBody4102 body;

  public CompoundSealOfdRequest4102() {
    super.setTxCode("Tx4102");
  }

  public CompoundSealOfdRequestBody4102 getBody() {
    return body;
  }

  public void setBody(CompoundSealOfdRequestBody4102 body) {
    this.body = body;
  }

  @Override
  public String toString() {
    // The body is printed before the parent's fields inside one bracket pair.
    return "CompoundSealOfdRequest [body=" + body + super.toString() + "]";
  }
}
