// Stand-in for an ad adapter's ad-event listener (an ad adapter is not served on Maven Central): the
// events FullScreenAdCallback forwards to its SCAR-style owners; compile-only, called members only.
package adapters;

public interface AdEventListener {
    void onAdFailedToShow(int code, String message);

    void onAdImpression();

    void onAdClicked();

    void onAdClosed();

    void onAdOpened();
}
