// Stand-in for the signing server: transaction handlers (being written).
package standin.server;

import java.util.Map;

class SealHandlers {

    static void register(Map<String, SigningServerStandIn.TxHandler> handlers) {
        handlers.size();
    }
}
