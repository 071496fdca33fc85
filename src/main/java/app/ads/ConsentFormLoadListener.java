/*
 * Shows the loaded consent form over the manager's activity and passes the dismissal to a
 * ConsentFormDismissListener that reads this listener's manager and callback. formShowing stays
 * true until that dismissal.
 */
package app.ads;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import app.listeners.SplashActivityResultCallback;

public final class ConsentFormLoadListener implements
        UserMessagingPlatform.OnConsentFormLoadSuccessListener {

    public final AdsConsentManager manager;
    public final SplashActivityResultCallback callback;

    public ConsentFormLoadListener(AdsConsentManager manager, SplashActivityResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm form) {
        Log.d("AdsConsentManager", "Consent form loaded successfully.");
        form.show(manager.activity, new ConsentFormDismissListener(this));
    }
}
