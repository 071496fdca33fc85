// Stand-in for emoji2's obfuscated metadata-loader callback wrapper (compile-only).
package emoji;

import java.util.concurrent.Executor;

import com.facebook.applinks.b_2;

public class FontLoadCallback {
    public FontLoadCallback(b_2 callback, Executor executor) {
    }
}
