// Stand-in for the shaded BouncyCastle JCA provider. BouncyCastle's provider class is final, so
// this one carries its name and hands every service lookup to it; loading the class registers
// BouncyCastle's own provider, so adding this one afterwards is ignored as a duplicate name.
package cfca.sadk.org.bouncycastle.jce.provider;

import java.security.Provider;
import java.security.Security;
import java.util.Set;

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

  @Override
  public Service getService(String type, String algorithm) {
    return BC.getService(type, algorithm);
  }

  @Override
  public Set<Service> getServices() {
    return BC.getServices();
  }
}
