// Stand-in for AndroidX navigationevent's platform input handler base (invented name); compile-only.
package ui.back;

public abstract class BackHandler {
    public abstract void setEnabled(boolean enabled);
}
