// Stand-in for core's obfuscated AccessibilityViewCommand (compile-only): j = perform.
package t0;

import android.view.View;

public interface n_2 {
    boolean j(View view);
}
