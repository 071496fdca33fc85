// Stand-in for an ad adapter's AdEventForwarderBanner (an ad adapter is not served on Maven Central): an ad adapter's
// banner event forwarder; FullScreenAdCallback forwards to its listener in types nobody constructs;
// compile-only, called members only.
package adapters;

public class AdEventForwarderBanner {
    public adapters.AdEventListener listener;
}
