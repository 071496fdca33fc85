// Stand-in for core's obfuscated ColorUtils; compositeColors(fg, bg) hands on to the real one.
package graphics;

import androidx.core.graphics.ColorUtils;

public final class ColorMixer {
    private ColorMixer() {
    }

    // fg drawn over bg, alpha included
    public static int compositeColors(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
