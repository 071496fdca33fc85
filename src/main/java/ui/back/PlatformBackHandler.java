/*
 * Handles back navigation through the platform OnBackInvokedDispatcher on API 33 and later.
 * Enabling registers its callback at a fixed priority, and disabling unregisters it.
 */
package ui.back;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.RequiresApi;

import com.ironsource.sdk.controller.w_2;

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
public final class PlatformBackHandler
        extends BackHandler {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public final OnBackInvokedCallback callback;
    /**
     * Tracks whether the callback is currently registered with the dispatcher, so repeated
     * setEnabled calls with the same value do nothing.
     */
    public boolean registered;

    public PlatformBackHandler(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        // Only API 33 takes the first branch; every later level uses BackCallback.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            // Android 13 gets its own callback implementation.
            callback = new w_2(this, 5);
        } else {
            callback = new BackCallback(this);
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        if (enabled && !registered) {
            dispatcher.registerOnBackInvokedCallback(priority, callback);
            registered = true;
        } else if (!enabled && registered) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
            registered = false;
        }
    }
}
