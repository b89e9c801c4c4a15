// Stand-in for the signing server: transaction handlers (being written).
package standin.server;

import java.util.Map;

class DocumentHandlers {

    static void register(Map<String, SigningServerStandIn.TxHandler> handlers) {
        handlers.size();
    }
}
