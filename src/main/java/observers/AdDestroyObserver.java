package observers;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Kind 4: when the screen that loaded an interstitial is destroyed, the ad's callbacks are
 * dropped, so they no longer reach the dead screen.
 */
public final class AdDestroyObserver implements DefaultLifecycleObserver {
    public final InterstitialAd ad;

    public AdDestroyObserver(InterstitialAd ad, int kind) {
        this.ad = ad;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        ad.setFullScreenContentCallback(null);
        ad.setOnPaidEventListener(null);
        owner.getLifecycle().removeObserver(this);
    }
}
