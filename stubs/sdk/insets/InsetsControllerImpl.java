// Stand-in for core's obfuscated WindowInsetsControllerCompat implementation (Impl20/Impl30 role);
// hands on to the real WindowInsetsControllerCompat over the window and the holder's decor view,
// which picks its own implementation for the API level.
package insets;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import support.BidSplashHolder;

public class InsetsControllerImpl {
    protected final WindowInsetsControllerCompat controller;

    public InsetsControllerImpl(Window window, BidSplashHolder holder, int kind) {
        controller = new WindowInsetsControllerCompat(window, holder.view);
    }

    // light = dark icons on light status and navigation bars; false gives light icons
    public void setLightBars(boolean light) {
        controller.setAppearanceLightStatusBars(light);
        controller.setAppearanceLightNavigationBars(light);
    }
}
