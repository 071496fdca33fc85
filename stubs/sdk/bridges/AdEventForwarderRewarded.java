// Stand-in for an ad adapter's AdEventForwarderRewarded (an ad adapter is not served on Maven Central): an ad adapter's rewarded event forwarder; FallbackLoadCallback reads its fields in a mode nobody constructs; compile-only, called members only.
package bridges;

import adapters.AdEventForwarder;
import com.google.android.gms.ads.FullScreenContentCallback;
import callbacks.AdLoadedListener;

public class AdEventForwarderRewarded {
    public AdEventForwarder.AdCallback adCallback;
    public FullScreenContentCallback fullScreenCallback;
    public AdEventForwarder.AdHolder adHolder;
    public AdLoadedListener loadedListener;
}
