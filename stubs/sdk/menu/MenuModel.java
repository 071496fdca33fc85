// Stand-in for appcompat's MenuBuilder under an obfuscated name (compile-only): a Menu.
package menu;

public abstract class MenuModel implements android.view.Menu {
    public void close(boolean closeAllMenus) {
    }

    public boolean performItemAction(MenuItemEntry item, Object presenter, int flags) {
        return false;
    }
}
