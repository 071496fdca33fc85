// Stand-in for core's obfuscated OnApplyWindowInsetsListener: it IS the real listener (so
// ViewCompat.setOnApplyWindowInsetsListener accepts it); the real callback wraps the insets in a z1_2,
// calls k and hands the result back.
package s0;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public interface s_2 extends OnApplyWindowInsetsListener {
    z1_2 k(View view, z1_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return k(view, new z1_2(insets)).toWindowInsetsCompat();
    }
}
