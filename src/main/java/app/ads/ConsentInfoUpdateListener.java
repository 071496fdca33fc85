/*
 * Handles the result of the consent-information update. When the status is REQUIRED, it loads the
 * consent form, at most once while a form is pending, and the form listeners finalize later. Any
 * other status is applied and finalized at once. A failed update finalizes without applying any
 * status.
 */
package app.ads;

import android.os.Bundle;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.mbridge.msdk.config.component.common.express.node.SharedHelpers;

import app.listeners.SplashActivityResultCallback;

public final class ConsentInfoUpdateListener implements
        ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final AdsConsentManager consentManager;
    public final SplashActivityResultCallback callback;

    public ConsentInfoUpdateListener(AdsConsentManager consentManager, SplashActivityResultCallback callback) {
        this.consentManager = consentManager;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        Log.d("AdsConsentManager", "Consent info update success.");
        int status = consentManager.consentInfo.getConsentStatus();
        SharedHelpers.logValue(status, "Current consent status: ", "AdsConsentManager");

        if (status == ConsentInformation.ConsentStatus.REQUIRED) {
            Log.d("AdsConsentManager", "Consent required — showing consent form...");

                // A second success while a form is loading or showing returns without finalizing.
                // The first form's dismiss or failure path does the finalizing.
                if (consentManager.formShowing) return;

            // Set before the asynchronous load starts, so the guard above already holds while
            // loading is in progress.
            consentManager.formShowing = true;

            UserMessagingPlatform.loadConsentForm(
                    consentManager.activity,
                    new ConsentFormLoadListener(consentManager, callback),
                    new ConsentFormLoadErrorListener(consentManager, callback)
            );
        } else {
            Log.d("AdsConsentManager", "Consent already obtained or not required, skipping form.");
            consentManager.applyConsentStatus();
            consentManager.finalizeConsent(callback);
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        Log.e("AdsConsentManager", "Consent info update failed: " + error.getMessage());
        Bundle bundle = new Bundle();
        bundle.putInt("error_code", error.getErrorCode());
        bundle.putString("error_msg", error.getMessage());
        // The failure path skips applyConsentStatus, so analytics and the ad networks receive no
        // new consent value. Ads are still initialized inside finalizeConsent.
        consentManager.finalizeConsent(callback);
    }
}
