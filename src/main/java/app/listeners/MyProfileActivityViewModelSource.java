package app.listeners;

import com.dalrorex.video.chat.activities.MyProfileActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one ViewModel dependency of MyProfileActivity by variant: 0 gives the provider
 * factory, 1 the store, and any other value the creation extras.
 */
public final class MyProfileActivityViewModelSource implements Function0 {
    public final int variant;
    public final MyProfileActivity activity;

    public MyProfileActivityViewModelSource(MyProfileActivity myProfileActivity, int variant) {
        this.variant = variant;
        this.activity = myProfileActivity;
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
