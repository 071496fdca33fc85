// Stand-in for an obfuscated library inset tracker (compile-only): last insets seen and the clients
// to tell about changes.
package insetwatch;

import java.util.ArrayList;
import java.util.List;

import androidx.core.graphics.Insets;

public class InsetsTracker {
    public final List<Object> listeners = new ArrayList<>();
    public Insets systemInsets = Insets.NONE;
    public Insets stableInsets = Insets.NONE;
}
