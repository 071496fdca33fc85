// Stand-in for an ad adapter's AdEventForwarderInterstitial (an ad adapter is not served on Maven Central): an ad adapter's
// interstitial event forwarder; FullScreenAdCallback forwards to its listener in types nobody constructs;
// compile-only, called members only.
package mediation;

public class AdEventForwarderInterstitial {
    public adapters.AdEventListener listener;
}
