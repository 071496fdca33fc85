// Stand-in for activity's obfuscated SystemBarStyle (the style of one system bar for edge-to-edge);
// holds the real SystemBarStyle.
package f;

import androidx.activity.SystemBarStyle;

public final class e0_2 {
    public final SystemBarStyle style;

    public e0_2(SystemBarStyle style) {
        this.style = style;
    }
}
