// Stand-in for appcompat's MenuItemImpl under an obfuscated name (compile-only).
package menu;

public class MenuEntry {
    // Also CascadingMenuInfo's shown menu, as a merged class's submenu runnable names it.
    public MenuModel menu;
}
