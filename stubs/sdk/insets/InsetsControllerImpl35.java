// Stand-in for core's obfuscated WindowInsetsControllerCompat.Impl35 (API 35+); same hand-on as
// InsetsControllerImpl.
package insets;

import android.view.Window;

import support.BidSplashHolder;

public class InsetsControllerImpl35 extends InsetsControllerImpl {
    public InsetsControllerImpl35(Window window, BidSplashHolder holder, int kind) {
        super(window, holder, kind);
    }
}
