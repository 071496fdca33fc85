// Stand-in for androidx.core's OnApplyWindowInsetsListener under an obfuscated name (compile-only).
package insets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder insets);
}
