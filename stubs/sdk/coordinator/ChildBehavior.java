// Stand-in for CoordinatorLayout.Behavior as obfuscated code reads it (compile-only).
package coordinator;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import insets.WindowInsetsHolder;

public class ChildBehavior {
    public WindowInsetsHolder onApplyWindowInsets(CoordinatorLayout parent, View child, WindowInsetsHolder insets) {
        return insets;
    }
}
