// Stand-in for appcompat's CascadingMenuPopup as a merged class's submenu runnable names it (its
// close-immediately flag; the same role as CascadingPopup under another name), compile-only.
package menu;

public class MenuPopup {
    public boolean suppressClose;
}
