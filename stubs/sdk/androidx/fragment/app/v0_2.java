// Stand-in for fragment's obfuscated FragmentManager menu-provider (compile-only): a = its
// FragmentManager, a.s(menu) = dispatchPrepareOptionsMenu, which the real class keeps package-private.
package androidx.fragment.app;

public class v0_2 {
    public Manager a;

    public static class Manager {
        public void s(Object menu) {
        }
    }
}
