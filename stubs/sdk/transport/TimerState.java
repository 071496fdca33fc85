// Stand-in for gRPC's delay timer state (started, delay, timer, scheduled) (an obfuscated library internal that only library kinds of merged
// classes name), compile-only.
package transport;

import timing.DelayTimer;

public class TimerState {
    public boolean started;
    public boolean scheduled;
    public long delay;
    public DelayTimer timer;
}
