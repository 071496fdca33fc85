// Stand-in for re2j's Utils/Unicode statics (obfuscated package; invented name); compile-only.
package k8;

public final class PatternUtil {
    public static final int[] a = new int[0];

    public static int a(int before, int after) {
        return 0;
    }

    public static int f(int rune) {
        return rune;
    }
}
