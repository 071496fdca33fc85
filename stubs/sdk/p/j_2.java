// Stand-in for appcompat's obfuscated ActionMenuPresenter (compile-only): c = its menu, e = the
// presenter callback, k() = overflow state.
package p;

public class j_2 {
    public o.m c;
    public o.x_2 e;

    public boolean k() {
        return false;
    }
}
