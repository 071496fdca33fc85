// Stand-in for appcompat's ToolbarActionBar menu-click relay (compile-only).
package actionbar;

public class MenuClickRelay {
    public ToolbarBar bar;
}
