// Stand-in for core's obfuscated WindowInsetsCompat as the app's inset listeners receive it: wraps
// the real WindowInsetsCompat; impl.insetsOf(typeMask) = getInsets, impl.insetsIgnoringVisibilityOf
// = getInsetsIgnoringVisibility (type bits as in WindowInsetsCompat.Type: 1 status bars, 8 IME, ...).
package viewsupport;

import androidx.core.view.WindowInsetsCompat;

import graphicsupport.InsetsValues;

public final class InsetsSnapshot {
    public final Impl impl;

    public InsetsSnapshot(WindowInsetsCompat insets) {
        impl = new Impl(insets);
    }

    public WindowInsetsCompat toWindowInsetsCompat() {
        return impl.insets;
    }

    public static final class Impl {
        final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public InsetsValues insetsOf(int typeMask) {
            return InsetsValues.of(insets.getInsets(typeMask));
        }

        // insetsOf under the name the guest-signup insets listener calls
        public InsetsValues getInsets(int typeMask) {
            return insetsOf(typeMask);
        }

        public InsetsValues insetsIgnoringVisibilityOf(int typeMask) {
            return InsetsValues.of(insets.getInsetsIgnoringVisibility(typeMask));
        }
    }
}
