// Stand-in for core's obfuscated WindowInsetsControllerCompat Impl26 (compile-only).
package s0;

import android.view.Window;

public class b2_2 extends a2_2 {
    public b2_2(Window window, Object keyboardController, int kind) {
        super(window, keyboardController, kind);
    }
}
