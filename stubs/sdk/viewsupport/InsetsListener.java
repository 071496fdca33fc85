// Stand-in for core's obfuscated OnApplyWindowInsetsListener: it IS the real listener, so
// ViewCompat.setOnApplyWindowInsetsListener accepts it; the real callback wraps the insets in an
// InsetsSnapshot, calls the app's overload and hands its result back.
package viewsupport;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface InsetsListener extends OnApplyWindowInsetsListener {
    InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return onApplyWindowInsets(view, new InsetsSnapshot(insets)).toWindowInsetsCompat();
    }
}
