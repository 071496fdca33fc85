// Stand-in for an obfuscated Facebook gaming-action id table (compile-only): e(n) = the ids 1..n.
package x;

public final class e_2 {
    private e_2() {
    }

    public static int[] e(int count) {
        int[] ids = new int[count];
        for (int i = 0; i < count; i++) {
            ids[i] = i + 1;
        }
        return ids;
    }
}
