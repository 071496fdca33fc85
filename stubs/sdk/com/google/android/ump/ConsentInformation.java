// Stand-in for Google's UMP ConsentInformation (the User Messaging Platform is not served on Maven
// Central): one per process; an update always succeeds, on the main looper, and leaves the status
// NOT_REQUIRED unless a test set requiredStatusForTests (REQUIRED makes the app load and show the form,
// whose dismissal turns the status to OBTAINED).
package com.google.android.ump;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public class ConsentInformation {
    public @interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    /** Test switch of the stand-in: the status the next update settles on. */
    public static volatile int requiredStatusForTests = ConsentStatus.NOT_REQUIRED;

    static final ConsentInformation INSTANCE = new ConsentInformation();

    private volatile int consentStatus = ConsentStatus.UNKNOWN;

    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // A choice once made stays, as UMP keeps it.
        if (consentStatus != ConsentStatus.OBTAINED) consentStatus = requiredStatusForTests;
        Task.MAIN.execute(onSuccess::onConsentInfoUpdateSuccess);
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    void setConsentStatus(int status) {
        consentStatus = status;
    }
}
