package app.listeners;

import com.dalrorex.video.chat.activities.FriendRequestActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one ViewModel dependency of FriendRequestActivity by variant: 0 gives the provider
 * factory, 1 the store, and any other value the creation extras.
 */
public final class FriendRequestActivityViewModelSource implements Function0 {
    public final int variant;
    public final FriendRequestActivity activity;

    public FriendRequestActivityViewModelSource(FriendRequestActivity friendRequestActivity, int variant) {
        this.variant = variant;
        this.activity = friendRequestActivity;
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
