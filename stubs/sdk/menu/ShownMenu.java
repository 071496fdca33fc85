// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (compile-only): the shown menu.
package menu;

public class ShownMenu {
    public MenuModel menu;
}
