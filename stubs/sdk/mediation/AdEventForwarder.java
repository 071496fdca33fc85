// Stand-in for an ad adapter's AdEventForwarder (an ad adapter is not served on Maven Central): an ad adapter's
// full-screen event forwarder; FullScreenAdCallback forwards to its listener in types nobody constructs;
// compile-only, called members only.
package mediation;

public class AdEventForwarder {
    public adapters.AdEventListener listener;
}
