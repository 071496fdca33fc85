// Stand-in for Facebook core's obfuscated codeless ViewIndexer (compile-only): timer, last tree hash,
// scheduleIndexing(request, hash).
package indexing;

import java.util.Timer;

public class IndexingScheduler {
    public static final String TAG = "ViewIndexer";
    public Timer timer;
    public String lastHash;

    public void scheduleIndexing(Object request, String hash) {
    }
}
