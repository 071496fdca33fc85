package app.listeners;

import com.dalrorex.video.chat.activities.EditProfileActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one ViewModel dependency of EditProfileActivity by variant: 0 gives the provider
 * factory, 1 the store, and any other value the creation extras.
 */
public final class EditProfileActivityViewModelSource implements Function0 {
    public final int variant;
    public final EditProfileActivity activity;

    public EditProfileActivityViewModelSource(EditProfileActivity editProfileActivity, int variant) {
        this.variant = variant;
        this.activity = editProfileActivity;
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
