// Stand-in for an obfuscated library inset consumer (compile-only): receives the system and stable
// insets, then refresh().
package insetwatch;

import graphicsupport.InsetsValues;

public class InsetsClient {
    public InsetsValues systemInsets = InsetsValues.NONE;
    public InsetsValues stableInsets = InsetsValues.NONE;

    public void refresh() {
    }
}
