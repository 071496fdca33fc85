/*
 * Runnable that starts the forgot-password activity's resend timer when it runs.
 */
package app.auth.ui;

import com.dalrorex.video.chat.activities.auth.ForgotPasswordActivity;

public final class ForgotPasswordTask implements Runnable {
    public final int action;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordTask(ForgotPasswordActivity forgotPasswordActivity, int action) {
        this.action = action;
        this.activity = forgotPasswordActivity;
    }

    @Override
    public final void run() {
        int action = this.action;
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        // Both branches call startResendTimer, so every action value leads to the same call; the
        // field is read but does not change the outcome.
        switch (action) {
            case 0: {
                forgotPasswordActivity.startResendTimer();
                return;
            }
            default: {
                forgotPasswordActivity.startResendTimer();
                return;
            }
        }
    }
}
