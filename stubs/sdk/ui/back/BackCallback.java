// Stand-in for AndroidX navigationevent's API-34 back-animation callback (invented name); compile-only.
package ui.back;

import android.window.OnBackInvokedCallback;

public final class BackCallback implements OnBackInvokedCallback {
    public BackCallback(PlatformBackHandler handler) {}
    @Override public void onBackInvoked() { }
}
