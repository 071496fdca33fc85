// Stand-in for core's obfuscated ViewCompat statics; setViewListener hands on to
// ViewCompat.setOnApplyWindowInsetsListener.
package viewsupport;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class IdleState {
    private IdleState() {
    }

    public static void setViewListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
