// Stand-in for appcompat's obfuscated MenuBuilder.Callback (compile-only): a = onMenuItemSelected,
// n = onMenuModeChange.
package o;

import android.view.MenuItem;

public interface k_2 {
    boolean a(m menu, MenuItem item);

    void n(m menu);
}
