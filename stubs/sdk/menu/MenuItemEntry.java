// Stand-in for appcompat's MenuItemImpl as a merged class's submenu runnable names it (the same role
// as MenuEntry under another name), compile-only.
package menu;

public class MenuItemEntry {
    public boolean isEnabled() {
        return false;
    }

    public boolean hasSubMenu() {
        return false;
    }
}
