/*
 * Hands an activity result to SplashActivity, which requests consent info whatever the boolean
 * says; a null result throws NullPointerException from the getClass check first.
 */
package app.listeners;

import app.result.ResultCallback;
import com.dalrorex.video.chat.activities.SplashActivity;

public final class SplashActivityResultCallback implements ResultCallback {
    public final SplashActivity activity;

    public SplashActivityResultCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onActivityResult(Boolean result) {
        ((Boolean) result).getClass();
        SplashActivity splashActivity = this.activity;
        splashActivity.requestConsentInfo();
    }
}
