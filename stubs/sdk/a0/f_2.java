// Stand-in for an obfuscated static helper merged into this package: w = debug-log a + b under tag.
package a0;

import android.util.Log;

public final class f_2 {
    private f_2() {
    }

    public static void w(String a, String b, String tag) {
        Log.d(tag, a + b);
    }
}
