// Stand-in for emoji2's obfuscated FontRequestMetadataLoader (compile-only).
package emoji;

import java.util.concurrent.Executor;

public class FontMetadataLoader {
    public final Object lock = new Object();
    public Executor loadingExecutor;

    public void load(FontLoadCallback callback) {
    }
}
