// Stand-in for appcompat's MenuBuilder.Callback (compile-only): onMenuModeChange / onMenuItemSelected.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    void notifyMenuClosed(MenuModel menu);

    boolean dispatchMenuItem(MenuModel menu, MenuItem item);
}
