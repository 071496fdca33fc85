/*
 * Delays showing a loaded interstitial until its activity resumes. Registered as a lifecycle
 * observer, it logs every event. On ON_RESUME it shows the ad and unregisters itself. If the ad is
 * null it logs that and stays registered, so the next resume tries again. Both modes run the same
 * steps.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.InterstitialAdListener;

public final class ResumeAdShower implements LifecycleEventObserver {
    public final int mode;
    /**
     * Must be an AppCompatActivity, because it is cast to that class to reach its lifecycle when
     * the observer removes itself.
     */
    public final Activity activity;
    public final InterstitialAd ad;

    public ResumeAdShower(InterstitialAdLoadCallback loadCallback, InterstitialAdListener listener, Activity activity, InterstitialAd ad, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.ad = ad;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.mode) {
            case 0:
                Log.d("AdDebug", "Lifecycle event: " + event);
                // Only ON_RESUME leads to any action; every other event is just logged.
                if (event == Lifecycle.Event.ON_RESUME) {
                    Log.d("AdDebug", "App resumed → try to show ad");
                    InterstitialAd interstitialAd = this.ad;
                    if (interstitialAd != null) {
                        Activity activity = this.activity;
                        // The observer is removed right after show, so a later resume does not
                        // show the same ad again.
                        interstitialAd.show(activity);
                        ((AppCompatActivity) activity).getLifecycle().removeObserver(this);
                        return;
                    }
                    Log.d("AdDebug", "Interstitial not ready");
                    return;
                }
                return;
            default:
                Log.d("AdDebug", "Lifecycle event: " + event);
                if (event == Lifecycle.Event.ON_RESUME) {
                    Log.d("AdDebug", "App resumed → try to show ad");
                    InterstitialAd interstitialAd2 = this.ad;
                    if (interstitialAd2 != null) {
                        Activity activity2 = this.activity;
                        interstitialAd2.show(activity2);
                        ((AppCompatActivity) activity2).getLifecycle().removeObserver(this);
                        return;
                    }
                    Log.d("AdDebug", "Interstitial not ready");
                    return;
                }
                return;
        }
    }
}
