// Stand-in for gRPC's holder of a client stream listener (an obfuscated library internal that only library kinds of merged
// classes name), compile-only.
package transport;

import rpc.RequestData;
import rpc.ResponseInfo;

public class ExecutorHolder {
    public Listener listener;

    public interface Listener {
        void onClosed(RequestData status, Options progress, ResponseInfo trailers);
    }
}
