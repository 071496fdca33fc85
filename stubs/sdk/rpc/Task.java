// Stand-in for gRPC's task handed to a task runner (an obfuscated library internal that only library kinds of merged
// classes name), compile-only.
package rpc;

public interface Task {
}
