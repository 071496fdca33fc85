// Stand-in for an obfuscated Google datatransport dagger factory (compile-only): a value (kind 1)
// or a factory over another (kind 0).
package i6;

public class d_2 {
    public d_2(Object value, int kind) {
    }
}
