// Stand-in for appcompat's ToolbarActionBar internals (compile-only): window callback and decor toolbar.
package actionbar;

import android.view.Window;

public class ToolbarBar {
    public Window.Callback windowCallback;
    public Decor decor;

    public static class Decor {
        public DecorToolbar toolbar;
    }

    public interface DecorToolbar {
        // isOverflowMenuShowing
        boolean o();
    }
}
