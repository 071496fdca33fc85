/*
 * When the consent form fails to load, this logs the error, clears the manager's form flag and
 * finalizes consent with the held callback. It does not call applyConsentStatus, so the ad
 * networks' consent flag is left as it was.
 */
package app.ads;

import android.util.Log;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import app.listeners.SplashActivityResultCallback;

public final class ConsentFormLoadErrorListener implements
        UserMessagingPlatform.OnConsentFormLoadFailureListener {

    public final AdsConsentManager manager;
    public final SplashActivityResultCallback callback;

    public ConsentFormLoadErrorListener(AdsConsentManager manager, SplashActivityResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onConsentFormLoadFailure(FormError error) {
        Log.e("AdsConsentManager", "Failed to load consent form: " + error.getMessage());
        manager.formShowing = false;
        manager.finalizeConsent(callback);
    }
}
