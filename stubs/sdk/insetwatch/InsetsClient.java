// Stand-in for an obfuscated library inset consumer (compile-only): receives the system and stable
// insets, then refresh().
package insetwatch;

import androidx.core.graphics.Insets;

public class InsetsClient {
    public Insets systemInsets = Insets.NONE;
    public Insets stableInsets = Insets.NONE;

    public void refresh() {
    }
}
