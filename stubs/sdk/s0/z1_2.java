// Stand-in for core's obfuscated WindowInsetsCompat: wraps the real one. a = its impl; a.f(typeMask)
// = getInsets, a.p(typeMask) = isVisible; the returned Inset has b/d = top/bottom.
package s0;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class z1_2 {
    public final Impl a;

    public z1_2(WindowInsetsCompat insets) {
        a = new Impl(insets);
    }

    public WindowInsetsCompat toWindowInsetsCompat() {
        return a.insets;
    }

    public static class Impl {
        final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public Inset f(int typeMask) {
            return new Inset(insets.getInsets(typeMask));
        }

        public boolean p(int typeMask) {
            return insets.isVisible(typeMask);
        }
    }

    public static final class Inset {
        public final int b;
        public final int d;

        public Inset(Insets insets) {
            b = insets.top;
            d = insets.bottom;
        }
    }
}
