// Stand-in for an obfuscated Google datatransport dagger factory over two providers
// (compile-only).
package i6;

public class f_2 {
    public f_2(Object first, Object second, int kind) {
    }
}
