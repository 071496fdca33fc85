// Stand-in for an ad adapter's AdEventForwarderRewarded (an ad adapter is not served on Maven Central): an ad adapter's
// rewarded event forwarder; FullScreenAdCallback forwards to its listener in types nobody constructs;
// compile-only, called members only.
package adapters;

public class AdEventForwarderRewarded {
    public adapters.AdEventListener listener;
}
