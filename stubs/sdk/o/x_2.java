// Stand-in for appcompat's obfuscated MenuPresenter.Callback (compile-only): b = onCloseMenu,
// l = onOpenSubMenu. o.m is the obfuscated MenuBuilder.
package o;

public interface x_2 {
    void b(m menu, boolean allMenusAreClosing);

    boolean l(m menu);
}
