// Stand-in for the signing library's table of signature mechanisms.
package cfca.sadk.system;

import cfca.sadk.algorithm.common.Mechanism;

public class Mechanisms {

  public static final Mechanism M_SHA1_RSA = new Mechanism("SHA1withRSA");
  public static final Mechanism M_SHA256_RSA = new Mechanism("SHA256withRSA");
  public static final Mechanism M_SHA512_RSA = new Mechanism("SHA512withRSA");
  public static final Mechanism M_SM3_SM2 = new Mechanism("SM3withSM2");

  public static boolean isSM2WithSM3(Mechanism mechanism) {
    return M_SM3_SM2.equals(mechanism);
  }
}
