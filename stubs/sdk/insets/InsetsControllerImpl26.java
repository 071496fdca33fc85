// Stand-in for core's obfuscated WindowInsetsControllerCompat.Impl26 (API 26-29); same hand-on as
// InsetsControllerImpl.
package insets;

import android.view.Window;

import support.BidSplashHolder;

public class InsetsControllerImpl26 extends InsetsControllerImpl {
    public InsetsControllerImpl26(Window window, BidSplashHolder holder, int kind) {
        super(window, holder, kind);
    }
}
