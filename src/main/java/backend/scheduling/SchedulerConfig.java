/*
 * Holds a clock and a per-key map of DelayConfig values, computes clamped backoff delays from
 * them, and bases equality, hashing and text on both fields.
 */
package backend.scheduling;

import java.util.HashMap;

import model.ScheduleKey;
import time.Clock;

public final class SchedulerConfig {
    public final Clock clock;
    public final HashMap values;

    public SchedulerConfig(Clock clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    /**
     * Backoff delay for the given attempt: grows by powers of three from the key's base delay,
     * never ends before targetTime and never exceeds the key's maximum delay.
     */
    public final long computeDelay(ScheduleKey key, long targetTime, int attempt) {
        // Time left until targetTime; it is negative once that time has passed, and then the
        // backoff wins the max.
        long minDelay = targetTime - clock.getTime();
        // A key missing from values gives null and a NullPointerException on the next line.
        DelayConfig delayConfig = (DelayConfig) values.get(key);
        long baseDelay = delayConfig.baseDelay;
        // Growth factor, at least 1: for baseDelay 1000 and attempt 2 it is ln 10000 / ln 1000,
        // about 1.33, so the raw delay is 3 x 1000 x 1.33, about 4000.
        double max = Math.max(1.0d, Math.log(10000.0d) / Math.log((baseDelay > 1 ? baseDelay : 2L) * (attempt - 1)));
        return Math.min(Math.max((long) (Math.pow(3.0d, attempt - 1) * baseDelay * max), minDelay), delayConfig.maxDelay);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SchedulerConfig) {
            SchedulerConfig other = (SchedulerConfig) o;
            return clock.equals(other.clock) && values.equals(other.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (clock.hashCode() ^ 0xf4243) * 1000003 ^ values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + clock + ", values=" + values + "}";
    }
}
