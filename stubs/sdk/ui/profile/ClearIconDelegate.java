// Stand-in for Material's package-private ClearTextEndIconDelegate (compile-only).
package ui.profile;

public class ClearIconDelegate {
    public void animateIcon(boolean show) {
    }

    public boolean shouldBeVisible() {
        return false;
    }
}
