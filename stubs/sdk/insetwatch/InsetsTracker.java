// Stand-in for an obfuscated library inset tracker (compile-only): last insets seen and the clients
// to tell about changes.
package insetwatch;

import java.util.ArrayList;
import java.util.List;

import graphicsupport.InsetsValues;

public class InsetsTracker {
    public final List<Object> listeners = new ArrayList<>();
    public InsetsValues systemInsets = InsetsValues.NONE;
    public InsetsValues stableInsets = InsetsValues.NONE;
}
