// Stand-in for appcompat's MenuItemHoverListener (compile-only).
package widgets;

import android.view.MenuItem;

import menu.MenuEntry;
import menu.MenuModel;

public interface MenuHoverListener {
    void cancelPendingCallbacks(MenuModel menu, MenuItem item);

    void postDelayedShow(MenuModel menu, MenuEntry entry);
}
