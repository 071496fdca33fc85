// Stand-in for AppCompat's default tint mode under the name the report binding's merged library
// code reads (AppCompatDrawableManager keeps it private).
package app.databinding.views;

import android.graphics.PorterDuff;

public final class DrawableTint {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    private DrawableTint() {
    }
}
