// Stand-in for an ad adapter's AdEventForwarder (an ad adapter is not served on Maven Central): an ad adapter's interstitial event forwarder; FallbackLoadCallback reads its fields in modes nobody constructs; compile-only, called members only.
package adapters;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import callbacks.AdLoadedListener;

public class AdEventForwarder {
    public interface AdCallback { void onAdLoaded(); void onAdFailedToLoad(int code, String message); }
    public static class AdHolder { public InterstitialAd interstitialAd; }
    public AdCallback adCallback;
    public FullScreenContentCallback fullScreenCallback;
    public AdHolder adHolder;
    public AdLoadedListener loadedListener;
}
