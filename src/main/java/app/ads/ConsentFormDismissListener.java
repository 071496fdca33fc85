/*
 * Handles the consent form closing, with or without an error, by clearing the form flag, applying
 * the resulting consent status and finalizing. It uses the manager and callback held by the load
 * listener that showed the form.
 */
package app.ads;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final ConsentFormLoadListener parentListener;

    public ConsentFormDismissListener(ConsentFormLoadListener parent) {
        this.parentListener = parent;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        // Cleared first, so that a later consent update is allowed to load a form again.
        parentListener.manager.formShowing = false;

        if (error != null) {
            Log.e("AdsConsentManager", "Form dismissed with error: " + error.getMessage());
        } else {
            Log.d("AdsConsentManager", "Form dismissed successfully.");
        }

        // Applying the status before finalizing means the ad networks receive the consent flag
        // before ads are initialized.
        parentListener.manager.applyConsentStatus();
        parentListener.manager.finalizeConsent(parentListener.callback);
    }
}
