// Stand-in for Material's obfuscated AdjustedCornerSize (compile-only): an adjustment added to
// another corner size.
package r7;

public class b_2 implements d_2 {
    public b_2(float adjustment, d_2 other) {
    }
}
