// Stand-in for Material's obfuscated BottomSheetDialog.EdgeToEdgeCallback (compile-only):
// e(window) = setWindow.
package app.dispatch;

import android.view.View;
import android.view.Window;

import s0.z1_2;

public class r_2 {
    public r_2(View bottomSheet, z1_2 insets) {
    }

    public void e(Window window) {
    }
}
