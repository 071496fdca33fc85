// Stand-in for Facebook core's obfuscated view-indexing timer task (compile-only).
package indexing;

import java.util.TimerTask;

public class IndexingTask extends TimerTask {
    @Override
    public void run() {
    }
}
