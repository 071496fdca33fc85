// Stand-in for gRPC's stream record with its listener and closed flag (an obfuscated library internal that only library kinds of merged
// classes name), compile-only.
package transport;

public class ChannelRecord {
    public boolean closed;
    public ExecutorHolder.Listener listener;
}
