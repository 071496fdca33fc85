// Stand-in for core's obfuscated SoftwareKeyboardControllerCompat as WindowInsetsControllerCompat
// builds it from the decor view (the real class is final); keeps the view for the insets controllers.
package support;

import android.view.View;

public class BidSplashHolder {
    public final View view;

    public BidSplashHolder(View view) {
        this.view = view;
    }
}
