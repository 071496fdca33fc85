// Stand-in for an obfuscated Google datatransport internal (not served on Maven Central): a holder of
// four values (a ClientMetrics builder, the scheduler's context/store/work-scheduler triple), compile-only.
package support;

public final class SlotHolder {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public SlotHolder(int kind, boolean unused) {
    }
}
