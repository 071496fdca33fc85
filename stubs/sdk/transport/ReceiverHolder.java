// Stand-in for gRPC's receiver of a stream-closed callback (an obfuscated library internal that only library kinds of merged
// classes name), compile-only.
package transport;

import rpc.RequestData;
import rpc.ResponseInfo;

public class ReceiverHolder {
    public void deliver(RequestData status, Options progress, ResponseInfo trailers) {
    }
}
