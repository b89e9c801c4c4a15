// Stand-in for the shaded BouncyCastle JCA provider. BouncyCastle's provider class is final, so
// this one only carries its name; loading the class registers BouncyCastle's own provider, so
// adding this one afterwards is ignored as a duplicate name.
package cfca.sadk.org.bouncycastle.jce.provider;

import java.security.Provider;
import java.security.Security;

public class BouncyCastleProvider extends Provider {

  private static final long serialVersionUID = 1L;

  private static final Provider BC = new org.bouncycastle.jce.provider.BouncyCastleProvider();

  static {
    if (Security.getProvider(BC.getName()) == null) {
      Security.addProvider(BC);
    }
  }

  public BouncyCastleProvider() {
    super(BC.getName(), BC.getVersionStr(), BC.getInfo());
  }
}
