// Stand-in for Material's package-private DropdownMenuEndIconDelegate (compile-only).
package ui.profile;

public class DropdownIconDelegate {
    public boolean editTextHasFocus;
    public boolean dropdownPopupDirty;

    public void refreshIconState() {
    }

    public void setEndIconChecked(boolean checked) {
    }
}
