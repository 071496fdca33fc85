// Stand-in for core's obfuscated WindowInsetsControllerCompat Impl20/Impl30 (compile-only):
// window, its soft-keyboard controller, and 1 from API 30 on.
package s0;

import android.view.Window;

public class a2_2 {
    public final Window a;
    public final Object b;
    public final int c;

    public a2_2(Window window, Object keyboardController, int kind) {
        this.a = window;
        this.b = keyboardController;
        this.c = kind;
    }
}
