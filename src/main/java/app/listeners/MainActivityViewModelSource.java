/*
 * Wraps a MainActivity and a variant in a Kotlin Function0, so ViewModel lookup code can fetch the
 * activity's factory, store or extras only when needed.
 */
package app.listeners;

import com.dalrorex.video.chat.activities.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one ViewModel dependency of MainActivity, chosen by variant each time it is invoked.
 */
public final class MainActivityViewModelSource implements Function0 {
    public final int variant;
    public final MainActivity activity;

    public MainActivityViewModelSource(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        // 0 and 3 give the factory, 1 and 4 the store; every other value, such as 2 or 5, gives
        // the creation extras.
        switch (this.variant) {
            case 0:
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
            case 4:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
