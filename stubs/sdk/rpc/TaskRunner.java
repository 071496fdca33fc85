// Stand-in for gRPC's runner of tasks (an obfuscated library internal that only library kinds of merged
// classes name), compile-only.
package rpc;

public interface TaskRunner {
    void execute(Task task);
}
