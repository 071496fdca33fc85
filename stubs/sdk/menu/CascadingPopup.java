// Stand-in for appcompat's CascadingMenuPopup (compile-only): its handler and shown submenus.
package menu;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class CascadingPopup {
    public Handler handler;
    public final List<ShownMenu> shownMenus = new ArrayList<>();
}
