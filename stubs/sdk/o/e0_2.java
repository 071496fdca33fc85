// Stand-in for appcompat's obfuscated SubMenuBuilder (compile-only): z = parent menu, whose k() is
// the root menu and c(allMenusAreClosing) = close.
package o;

public class e0_2 extends m {
    public Parent z;

    public static class Parent {
        public Parent k() {
            return this;
        }

        public void c(boolean allMenusAreClosing) {
        }
    }
}
