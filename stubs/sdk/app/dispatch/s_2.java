// Stand-in for Material's obfuscated BottomSheetDialog as the dispatch code names it unqualified
// (compile-only): n = its edge-to-edge callback, g = its behavior (Y = the callback list),
// j = the container view.
package app.dispatch;

import android.view.View;
import android.view.Window;

import java.util.ArrayList;

public class s_2 {
    public r_2 n;
    public Behavior g = new Behavior();
    public View j;

    public Window getWindow() {
        throw new UnsupportedOperationException("library internal");
    }

    public static class Behavior {
        public final ArrayList<r_2> Y = new ArrayList<>();
    }
}
