// Stand-in for Google's UMP UserMessagingPlatform (the User Messaging Platform is not served on Maven
// Central): the form loads at once (on the main looper); showing it records consent as OBTAINED and
// reports it dismissed without error.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;

public final class UserMessagingPlatform {
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return ConsentInformation.INSTANCE;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        ConsentForm form = (Activity activity, ConsentForm.OnConsentFormDismissedListener listener) -> {
            ConsentInformation.INSTANCE.setConsentStatus(ConsentInformation.ConsentStatus.OBTAINED);
            Task.MAIN.execute(() -> listener.onConsentFormDismissed(null));
        };
        Task.MAIN.execute(() -> onSuccess.onConsentFormLoadSuccess(form));
    }
}
