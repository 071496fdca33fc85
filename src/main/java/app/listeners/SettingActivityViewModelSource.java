package app.listeners;

import com.dalrorex.video.chat.activities.SettingActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one ViewModel dependency of SettingActivity by variant: 0 gives the provider factory,
 * 1 the store, and any other value the creation extras.
 */
public final class SettingActivityViewModelSource implements Function0 {
    public final int variant;
    public final SettingActivity activity;

    public SettingActivityViewModelSource(SettingActivity settingActivity, int variant) {
        this.variant = variant;
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
