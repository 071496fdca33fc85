// Stand-in for an obfuscated serial executor (compile-only): runNext starts the next queued task.
package executor;

public class SequentialExecutor {
    public void runNext() {
    }
}
