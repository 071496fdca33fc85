// Stand-in for activity's obfuscated SystemBarStyle (the style of one system bar for edge-to-edge);
// compile-only.
package f;

import androidx.activity.SystemBarStyle;

public final class e0_2 {
    public e0_2(SystemBarStyle style) {
    }
}
