// Stand-in for AndroidX navigationevent's API-34 back-animation callback (invented name); compile-only.
package ui.back;

import android.window.OnBackInvokedCallback;

public final class BackCallback implements OnBackInvokedCallback {
    public final PlatformBackHandler handler;
    public BackCallback(PlatformBackHandler handler) { this.handler = handler; }
    @Override public void onBackInvoked() { }
}
