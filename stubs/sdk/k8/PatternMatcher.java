// Stand-in for re2j's Machine (obfuscated package; invented name); compile-only.
package k8;

import androidx.datastore.preferences.protobuf.n_2;
import app.flow.OverrideCallback;

public final class PatternMatcher {
    public PatternInfo a;
    public n_2 b;
    public OverrideCallback c;
    public OverrideCallback d;
    public PatternSlot[] e = new PatternSlot[0];
    public int f;
    public boolean g;
    public int[] h = new int[0];
    public int i;

    public PatternMatcher(PatternInfo re2) {
        this.a = re2;
    }

    /**
     * Returns t unchanged; re2j's Machine.add follows instructions and queues threads.
     */
    public PatternSlot a(OverrideCallback queue, int pc, int pos, int[] cap, int cond, PatternSlot t) {
        return t;
    }

    public void b(OverrideCallback queue, int from) {
    }

    public void c(PatternSlot t) {
    }
}
