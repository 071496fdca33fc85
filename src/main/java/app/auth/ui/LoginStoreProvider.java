/*
 * Function0 for LoginActivity: kind 0 yields the default ViewModel provider factory, 1 the
 * ViewModelStore, and any other kind the default creation extras.
 */
package app.auth.ui;

import com.dalrorex.video.chat.activities.auth.LoginActivity;

import kotlin.jvm.functions.Function0;

public final class LoginStoreProvider implements Function0 {
    public final int kind;
    public final LoginActivity activity;

    public LoginStoreProvider(LoginActivity loginActivity, int kind) {
        this.kind = kind;
        this.activity = loginActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
