// Stand-in for gRPC's restartable delay timer (an obfuscated library internal that only library kinds of merged
// classes name), compile-only.
package timing;

public class DelayTimer {
    public boolean cancelled;

    public void restart() {
    }
}
