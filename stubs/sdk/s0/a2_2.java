// Stand-in for core's obfuscated WindowInsetsControllerCompat Impl20/Impl30 (compile-only).
package s0;

import android.view.Window;

public class a2_2 {
    public a2_2(Window window, Object keyboardController, int kind) {
    }
}
